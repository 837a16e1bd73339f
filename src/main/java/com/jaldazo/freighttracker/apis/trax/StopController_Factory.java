/*
 * Builds StopController instances for the injection graph. get resolves a StopService from the
 * stored provider and passes it through newInstance into the controller constructor, and create
 * builds the factory.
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
public final class StopController_Factory implements Factory<StopController> {
  public final Provider<StopService> stopServiceProvider;

  public StopController_Factory(Provider<StopService> stopServiceProvider) {
    this.stopServiceProvider = stopServiceProvider;
  }

  @Override
  public StopController get() {
    // The provider is asked again for every controller, and no result is kept in this factory.
    return newInstance(stopServiceProvider.get());
  }

  public static StopController_Factory create(Provider<StopService> stopServiceProvider) {
    return new StopController_Factory(stopServiceProvider);
  }

  public static StopController newInstance(StopService stopService) {
    return new StopController(stopService);
  }
}
