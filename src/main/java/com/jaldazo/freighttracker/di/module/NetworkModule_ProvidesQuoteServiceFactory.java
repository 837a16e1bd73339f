/*
 * Supplies a QuoteService built from a Retrofit instance: get() pulls the Retrofit from
 * retrofitProvider and hands it to NetworkModule.providesQuoteService. The class keeps no cached
 * service, so every get() call asks the provider again and invokes the module method again.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.QuoteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * These annotations only record scope and qualifier metadata; nothing in this class enforces a
 * single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesQuoteServiceFactory implements Factory<QuoteService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesQuoteServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuoteService get() {
    return providesQuoteService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesQuoteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesQuoteServiceFactory(retrofitProvider);
  }

  public static QuoteService providesQuoteService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // QuoteService.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providesQuoteService(retrofit));
  }
}
