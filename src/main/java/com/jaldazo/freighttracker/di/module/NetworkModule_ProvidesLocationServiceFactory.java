/*
 * Creates the LocationService from a Retrofit instance. get() fetches Retrofit from its provider
 * on every call and hands it to the static providesLocationService.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.LocationService;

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
public final class NetworkModule_ProvidesLocationServiceFactory implements Factory<LocationService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesLocationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationService get() {
    return providesLocationService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesLocationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesLocationServiceFactory(retrofitProvider);
  }

  public static LocationService providesLocationService(Retrofit retrofit) {
    // Like the load service binding, this calls NetworkModule statically, not via INSTANCE. A null
    // from the module becomes a NullPointerException before it reaches any consumer.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesLocationService(retrofit));
  }
}
