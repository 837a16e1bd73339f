/*
 * Turns a QuoteService into a QuoteController. get() resolves the service from
 * quoteServiceProvider and passes it to NetworkModule.quoteController. Because the service is
 * fetched on every call, each get() also repeats whatever work the service provider does.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.QuoteController;
import com.jaldazo.freighttracker.apis.trax.QuoteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_QuoteControllerFactory implements Factory<QuoteController> {
  public final Provider<QuoteService> quoteServiceProvider;

  public NetworkModule_QuoteControllerFactory(Provider<QuoteService> quoteServiceProvider) {
    this.quoteServiceProvider = quoteServiceProvider;
  }

  @Override
  public QuoteController get() {
    return quoteController(quoteServiceProvider.get());
  }

  public static NetworkModule_QuoteControllerFactory create(
      Provider<QuoteService> quoteServiceProvider) {
    return new NetworkModule_QuoteControllerFactory(quoteServiceProvider);
  }

  public static QuoteController quoteController(QuoteService quoteService) {
    // checkNotNullFromProvides turns a null controller into an exception here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.quoteController(quoteService));
  }
}
