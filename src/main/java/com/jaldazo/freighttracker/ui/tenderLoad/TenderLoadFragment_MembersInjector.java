/*
 * Gives a TenderLoadFragment its presenter by taking one value from the stored provider and
 * assigning it to the fragment's presenter field. injectMembers resolves the provider and hands
 * the value to the static injectPresenter, which performs the assignment.
 */
package com.jaldazo.freighttracker.ui.tenderLoad;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TenderLoadFragment_MembersInjector implements MembersInjector<TenderLoadFragment> {
  public final Provider<TenderLoadPresenter<ITenderLoadView>> presenterProvider;

  public TenderLoadFragment_MembersInjector(
      Provider<TenderLoadPresenter<ITenderLoadView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TenderLoadFragment> create(
      Provider<TenderLoadPresenter<ITenderLoadView>> presenterProvider) {
    return new TenderLoadFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TenderLoadFragment instance) {
    // The provider is asked again on every injectMembers call, not once per injector.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadFragment.presenter")
  public static void injectPresenter(TenderLoadFragment instance,
      TenderLoadPresenter<ITenderLoadView> presenter) {
    // The generic argument is ITenderLoadView so that the value matches the fragment field's
    // declared type.
    instance.presenter = presenter;
  }
}
