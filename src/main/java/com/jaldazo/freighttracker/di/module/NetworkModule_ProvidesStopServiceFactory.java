/*
 * Builds a StopService from a Retrofit instance. On each call, get() resolves the Retrofit through
 * retrofitProvider and passes it to NetworkModule.providesStopService. create() builds the
 * factory, and the static providesStopService lets callers skip the provider and call the module
 * path directly.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.StopService;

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
public final class NetworkModule_ProvidesStopServiceFactory implements Factory<StopService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesStopServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StopService get() {
    return providesStopService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesStopServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesStopServiceFactory(retrofitProvider);
  }

  public static StopService providesStopService(Retrofit retrofit) {
    // A null StopService from the module makes this throw rather than return.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesStopService(retrofit));
  }
}
