/*
 * Creates the LoadService from a Retrofit instance. get() resolves Retrofit from its provider and
 * delegates to the static providesLoadService, which null-checks the service.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.LoadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesLoadServiceFactory implements Factory<LoadService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesLoadServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoadService get() {
    return providesLoadService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesLoadServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesLoadServiceFactory(retrofitProvider);
  }

  public static LoadService providesLoadService(Retrofit retrofit) {
    // NetworkModule.providesLoadService is called statically, not through NetworkModule.INSTANCE
    // as the admin, broker, customer, document and email service factories do, so no module object
    // is needed here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesLoadService(retrofit));
  }
}
