/*
 * Supplies a LocationController built from a LocationService. get() pulls the service from its
 * provider on each call and delegates to the static locationController, so the factory itself
 * keeps only that provider.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.LocationController;
import com.jaldazo.freighttracker.apis.trax.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_LocationControllerFactory implements Factory<LocationController> {
  public final Provider<LocationService> locationServiceProvider;

  public NetworkModule_LocationControllerFactory(
      Provider<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationController get() {
    return locationController(locationServiceProvider.get());
  }

  public static NetworkModule_LocationControllerFactory create(
      Provider<LocationService> locationServiceProvider) {
    return new NetworkModule_LocationControllerFactory(locationServiceProvider);
  }

  public static LocationController locationController(LocationService locationService) {
    // NetworkModule.locationController is reached statically, not through NetworkModule.INSTANCE,
    // so this factory needs no module reference. Preconditions turns a null return into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.locationController(locationService));
  }
}
