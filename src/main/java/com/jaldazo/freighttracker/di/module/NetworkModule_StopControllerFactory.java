/*
 * Creates a StopController from a StopService. get() asks stopServiceProvider for the service,
 * then hands it to NetworkModule.stopController through the static stopController method. No
 * result is kept between calls.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.StopController;
import com.jaldazo.freighttracker.apis.trax.StopService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_StopControllerFactory implements Factory<StopController> {
  /**
   * The StopService is not taken when the factory is created; it is obtained through this provider
   * each time get() runs.
   */
  public final Provider<StopService> stopServiceProvider;

  public NetworkModule_StopControllerFactory(Provider<StopService> stopServiceProvider) {
    this.stopServiceProvider = stopServiceProvider;
  }

  @Override
  public StopController get() {
    return stopController(stopServiceProvider.get());
  }

  public static NetworkModule_StopControllerFactory create(
      Provider<StopService> stopServiceProvider) {
    return new NetworkModule_StopControllerFactory(stopServiceProvider);
  }

  public static StopController stopController(StopService stopService) {
    // A null StopController from the module causes an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.stopController(stopService));
  }
}
