/*
 * Puts a LoadController into the loadController field of a LoadDashboardFragment. The constructor
 * or create stores a Provider, and each injectMembers call takes one value from it and passes it
 * to the static injectLoadController, which assigns the field directly.
 */
package com.jaldazo.freighttracker.ui.loadDashboard;

import com.jaldazo.freighttracker.apis.trax.LoadController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoadDashboardFragment_MembersInjector implements MembersInjector<LoadDashboardFragment> {
  /**
   * Read on every injectMembers call, so each fragment gets whatever the provider returns at that
   * moment.
   */
  public final Provider<LoadController> loadControllerProvider;

  public LoadDashboardFragment_MembersInjector(Provider<LoadController> loadControllerProvider) {
    this.loadControllerProvider = loadControllerProvider;
  }

  public static MembersInjector<LoadDashboardFragment> create(
      Provider<LoadController> loadControllerProvider) {
    return new LoadDashboardFragment_MembersInjector(loadControllerProvider);
  }

  @Override
  public void injectMembers(LoadDashboardFragment instance) {
    injectLoadController(instance, loadControllerProvider.get());
  }

  /**
   * Assigns without any null check, and replaces whatever the field held before.
   */
  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.loadDashboard.LoadDashboardFragment.loadController")
  public static void injectLoadController(LoadDashboardFragment instance,
      LoadController loadController) {
    instance.loadController = loadController;
  }
}
