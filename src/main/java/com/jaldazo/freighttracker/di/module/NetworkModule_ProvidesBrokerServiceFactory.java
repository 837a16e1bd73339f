/*
 * Creates the BrokerService from a Retrofit instance through NetworkModule.INSTANCE. The factory
 * keeps only a Retrofit provider. get() resolves it and forwards to the static
 * providesBrokerService, which null-checks the service.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.BrokerService;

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
public final class NetworkModule_ProvidesBrokerServiceFactory implements Factory<BrokerService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesBrokerServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrokerService get() {
    // Retrofit is looked up on each get(), so the same Retrofit is reused only if its own provider
    // is scoped.
    return providesBrokerService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesBrokerServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesBrokerServiceFactory(retrofitProvider);
  }

  public static BrokerService providesBrokerService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesBrokerService(retrofit));
  }
}
