/*
 * Builds TenderLoadPresenter objects for Dagger from a LoadController and a DispatcherProvider.
 * create wraps the two providers in a factory. get resolves both and passes them to newInstance,
 * which calls the presenter constructor. V exists only at compile time, so one factory type serves
 * every ITenderLoadView subtype.
 */
package com.jaldazo.freighttracker.ui.tenderLoad;

import com.jaldazo.freighttracker.apis.trax.LoadController;
import com.jaldazo.freighttracker.util.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TenderLoadPresenter_Factory<V extends ITenderLoadView> implements Factory<TenderLoadPresenter<V>> {
  public final Provider<LoadController> loadControllerProvider;

  /**
   * This is a Provider around a DispatcherProvider; calling get() on it returns the
   * DispatcherProvider that the presenter receives.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public TenderLoadPresenter_Factory(Provider<LoadController> loadControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.loadControllerProvider = loadControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TenderLoadPresenter<V> get() {
    // No caching happens here, so each get call constructs a separate presenter.
    return newInstance(loadControllerProvider.get(), dispatcherProvider.get());
  }

  public static <V extends ITenderLoadView> TenderLoadPresenter_Factory<V> create(
      Provider<LoadController> loadControllerProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new TenderLoadPresenter_Factory<V>(loadControllerProvider, dispatcherProvider);
  }

  /**
   * Builds the presenter straight from dependencies already in hand, bypassing the providers.
   */
  public static <V extends ITenderLoadView> TenderLoadPresenter<V> newInstance(
      LoadController loadController, DispatcherProvider dispatcherProvider) {
    return new TenderLoadPresenter<V>(loadController, dispatcherProvider);
  }
}
