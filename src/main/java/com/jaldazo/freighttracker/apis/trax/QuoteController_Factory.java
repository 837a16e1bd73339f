/*
 * Supplies QuoteController objects to the injection graph. create wraps a QuoteService provider,
 * and each get call resolves a service and routes it through newInstance into the controller
 * constructor.
 */
package com.jaldazo.freighttracker.apis.trax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuoteController_Factory implements Factory<QuoteController> {
  public final Provider<QuoteService> quoteServiceProvider;

  public QuoteController_Factory(Provider<QuoteService> quoteServiceProvider) {
    this.quoteServiceProvider = quoteServiceProvider;
  }

  @Override
  public QuoteController get() {
    // The provider is queried on each call, so whether services are shared depends entirely on the
    // provider's scope.
    return newInstance(quoteServiceProvider.get());
  }

  public static QuoteController_Factory create(Provider<QuoteService> quoteServiceProvider) {
    return new QuoteController_Factory(quoteServiceProvider);
  }

  public static QuoteController newInstance(QuoteService quoteService) {
    return new QuoteController(quoteService);
  }
}
