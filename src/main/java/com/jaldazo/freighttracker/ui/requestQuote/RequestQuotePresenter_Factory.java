/*
 * Builds RequestQuotePresenter objects for Dagger from a QuoteController and a DispatcherProvider.
 * create wraps the two providers in a factory. get resolves both providers and forwards the
 * results to newInstance, which calls the presenter constructor. V is erased at runtime, so the
 * same factory code serves any IRequestQuoteView subtype.
 */
package com.jaldazo.freighttracker.ui.requestQuote;

import com.jaldazo.freighttracker.apis.trax.QuoteController;
import com.jaldazo.freighttracker.util.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RequestQuotePresenter_Factory<V extends IRequestQuoteView> implements Factory<RequestQuotePresenter<V>> {
  public final Provider<QuoteController> quoteControllerProvider;

  /**
   * This is a Provider that wraps a DispatcherProvider, so calling get() on it yields the
   * DispatcherProvider object passed to the presenter.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public RequestQuotePresenter_Factory(Provider<QuoteController> quoteControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.quoteControllerProvider = quoteControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RequestQuotePresenter<V> get() {
    // Builds a new presenter on every call, because nothing is cached in this factory.
    return newInstance(quoteControllerProvider.get(), dispatcherProvider.get());
  }

  public static <V extends IRequestQuoteView> RequestQuotePresenter_Factory<V> create(
      Provider<QuoteController> quoteControllerProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new RequestQuotePresenter_Factory<V>(quoteControllerProvider, dispatcherProvider);
  }

  /**
   * Builds the presenter directly from dependencies already in hand, with no providers involved.
   */
  public static <V extends IRequestQuoteView> RequestQuotePresenter<V> newInstance(
      QuoteController quoteController, DispatcherProvider dispatcherProvider) {
    return new RequestQuotePresenter<V>(quoteController, dispatcherProvider);
  }
}
