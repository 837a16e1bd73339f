/*
 * Fills the two injected fields of an ActiveMapFragment with values pulled from two Dagger
 * providers. create and the constructor only store the providers. Each injectMembers call draws
 * one value from each provider and hands it to a static setter, which writes the fragment field
 * directly, so those fields must be reachable from this package. The load controller is set before
 * the presenter.
 */
package com.jaldazo.freighttracker.ui.activeMap;

import com.jaldazo.freighttracker.apis.trax.LoadController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ActiveMapFragment_MembersInjector implements MembersInjector<ActiveMapFragment> {
  public final Provider<LoadController> loadControllerProvider;

  public final Provider<ActiveMapPresenter<IActiveMapView>> presenterProvider;

  public ActiveMapFragment_MembersInjector(Provider<LoadController> loadControllerProvider,
      Provider<ActiveMapPresenter<IActiveMapView>> presenterProvider) {
    this.loadControllerProvider = loadControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveMapFragment> create(
      Provider<LoadController> loadControllerProvider,
      Provider<ActiveMapPresenter<IActiveMapView>> presenterProvider) {
    return new ActiveMapFragment_MembersInjector(loadControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActiveMapFragment instance) {
    injectLoadController(instance, loadControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.activeMap.ActiveMapFragment.loadController")
  public static void injectLoadController(ActiveMapFragment instance,
      LoadController loadController) {
    // Plain assignment that overwrites any earlier value and stores null as is.
    instance.loadController = loadController;
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.activeMap.ActiveMapFragment.presenter")
  public static void injectPresenter(ActiveMapFragment instance,
      ActiveMapPresenter<IActiveMapView> presenter) {
    instance.presenter = presenter;
  }
}
