/*
 * Sets two fields on a LoadSearchActivity: loadController and presenter. Both Providers are stored
 * when the injector is built. Each injectMembers call fetches the controller first, then the
 * presenter, and passes each one to a static setter that writes the field directly.
 */
package com.jaldazo.freighttracker.ui.loadSearch;

import com.jaldazo.freighttracker.apis.trax.LoadController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoadSearchActivity_MembersInjector implements MembersInjector<LoadSearchActivity> {
  public final Provider<LoadController> loadControllerProvider;

  public final Provider<LoadSearchPresenter<ILoadSearchView>> presenterProvider;

  public LoadSearchActivity_MembersInjector(
      Provider<LoadController> loadControllerProvider,
      Provider<LoadSearchPresenter<ILoadSearchView>> presenterProvider) {
    this.loadControllerProvider = loadControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoadSearchActivity> create(
      Provider<LoadController> loadControllerProvider,
      Provider<LoadSearchPresenter<ILoadSearchView>> presenterProvider) {
    return new LoadSearchActivity_MembersInjector(loadControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoadSearchActivity instance) {
    // If presenterProvider.get throws, the activity keeps the newly assigned loadController but
    // its presenter field is left unchanged.
    injectLoadController(instance, loadControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.loadSearch.LoadSearchActivity.loadController")
  public static void injectLoadController(LoadSearchActivity instance,
      LoadController loadController) {
    instance.loadController = loadController;
  }

  /**
   * Assigns the presenter field as given, without checking it, so a null from the provider ends up
   * in the field.
   */
  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.loadSearch.LoadSearchActivity.presenter")
  public static void injectPresenter(LoadSearchActivity instance,
      LoadSearchPresenter<ILoadSearchView> presenter) {
    instance.presenter = presenter;
  }
}
