/*
 * Builds ActiveMapPresenter objects for Dagger from a load controller and a dispatcher provider.
 * The constructor and create only hold the two providers, so nothing is resolved until get. get
 * pulls one value from each provider and passes them to newInstance, which calls the presenter
 * constructor in the same order.
 */
package com.jaldazo.freighttracker.ui.activeMap;

import com.jaldazo.freighttracker.apis.trax.LoadController;
import com.jaldazo.freighttracker.util.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveMapPresenter_Factory<V extends IActiveMapView> implements Factory<ActiveMapPresenter<V>> {
  public final Provider<LoadController> loadControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public ActiveMapPresenter_Factory(Provider<LoadController> loadControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.loadControllerProvider = loadControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ActiveMapPresenter<V> get() {
    // Every call constructs a new presenter, even when the providers hand back the same controller
    // each time.
    return newInstance(loadControllerProvider.get(), dispatcherProvider.get());
  }

  public static <V extends IActiveMapView> ActiveMapPresenter_Factory<V> create(
      Provider<LoadController> loadControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ActiveMapPresenter_Factory<>(loadControllerProvider, dispatcherProvider);
  }

  /**
   * Builds a presenter directly from ready values, bypassing the providers.
   */
  public static <V extends IActiveMapView> ActiveMapPresenter<V> newInstance(
      LoadController loadController, DispatcherProvider dispatcherProvider) {
    return new ActiveMapPresenter<V>(loadController, dispatcherProvider);
  }
}
