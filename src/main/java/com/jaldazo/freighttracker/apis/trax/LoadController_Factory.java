/*
 * Builds LoadController objects for the injection graph. get pulls a LoadService from the stored
 * provider and passes it through newInstance into the controller constructor, and create is the
 * static entry point that builds the factory.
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
public final class LoadController_Factory implements Factory<LoadController> {
  public final Provider<LoadService> loadServiceProvider;

  public LoadController_Factory(Provider<LoadService> loadServiceProvider) {
    this.loadServiceProvider = loadServiceProvider;
  }

  @Override
  public LoadController get() {
    // The provider is asked again on every call, and this factory keeps no controller instance
    // between calls.
    return newInstance(loadServiceProvider.get());
  }

  public static LoadController_Factory create(Provider<LoadService> loadServiceProvider) {
    return new LoadController_Factory(loadServiceProvider);
  }

  public static LoadController newInstance(LoadService loadService) {
    return new LoadController(loadService);
  }
}
