/*
 * Gives a RequestQuoteFragment its presenter by taking one value from the stored provider and
 * writing it into the fragment's presenter field. injectMembers is the entry point, and it
 * delegates to the static injectPresenter, which does the write.
 */
package com.jaldazo.freighttracker.ui.requestQuote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RequestQuoteFragment_MembersInjector implements MembersInjector<RequestQuoteFragment> {
  public final Provider<RequestQuotePresenter<IRequestQuoteView>> presenterProvider;

  public RequestQuoteFragment_MembersInjector(
      Provider<RequestQuotePresenter<IRequestQuoteView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RequestQuoteFragment> create(
      Provider<RequestQuotePresenter<IRequestQuoteView>> presenterProvider) {
    return new RequestQuoteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RequestQuoteFragment instance) {
    // The presenter is fetched when injection happens, so every injectMembers call asks the
    // provider again.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.requestQuote.RequestQuoteFragment.presenter")
  public static void injectPresenter(RequestQuoteFragment instance,
      RequestQuotePresenter<IRequestQuoteView> presenter) {
    // The presenter's view type is fixed to IRequestQuoteView to match the field's declared
    // generic type.
    instance.presenter = presenter;
  }
}
