/*
 * Produces a TrailerService. get() fetches a Retrofit from its provider and routes it through
 * providesTrailerService, which delegates to NetworkModule. Nothing is cached here, so two get()
 * calls mean two provider lookups and two module calls.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.TrailerService;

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
public final class NetworkModule_ProvidesTrailerServiceFactory implements Factory<TrailerService> {
  /**
   * The factory holds a provider rather than a Retrofit, so the Retrofit is resolved at get()
   * time, not when the factory is built.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesTrailerServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrailerService get() {
    return providesTrailerService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesTrailerServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesTrailerServiceFactory(retrofitProvider);
  }

  public static TrailerService providesTrailerService(Retrofit retrofit) {
    // Rejects a null result from the module with an exception instead of passing it on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesTrailerService(retrofit));
  }
}
