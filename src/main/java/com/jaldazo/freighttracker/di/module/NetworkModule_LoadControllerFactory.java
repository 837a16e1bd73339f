/*
 * Supplies a LoadController built from a LoadService. get() takes the service from its provider
 * and passes it to the static loadController.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.LoadController;
import com.jaldazo.freighttracker.apis.trax.LoadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_LoadControllerFactory implements Factory<LoadController> {
  public final Provider<LoadService> loadServiceProvider;

  public NetworkModule_LoadControllerFactory(Provider<LoadService> loadServiceProvider) {
    this.loadServiceProvider = loadServiceProvider;
  }

  @Override
  public LoadController get() {
    return loadController(loadServiceProvider.get());
  }

  public static NetworkModule_LoadControllerFactory create(
      Provider<LoadService> loadServiceProvider) {
    return new NetworkModule_LoadControllerFactory(loadServiceProvider);
  }

  public static LoadController loadController(LoadService loadService) {
    // Unlike the ControllerModule factories, this calls NetworkModule.loadController as a static
    // method, so no module object or INSTANCE is involved. A null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.loadController(loadService));
  }
}
