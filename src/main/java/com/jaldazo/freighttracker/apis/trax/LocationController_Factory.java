/*
 * Creates LocationController instances from a LocationService provider. The factory keeps the
 * provider, get resolves one service per call, and newInstance passes it to the controller
 * constructor, so callers with a ready service can skip the provider.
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
public final class LocationController_Factory implements Factory<LocationController> {
  public final Provider<LocationService> locationServiceProvider;

  public LocationController_Factory(Provider<LocationService> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public LocationController get() {
    // No caching happens here, so the provider's scoping decides whether controllers share one
    // LocationService.
    return newInstance(locationServiceProvider.get());
  }

  public static LocationController_Factory create(
      Provider<LocationService> locationServiceProvider) {
    return new LocationController_Factory(locationServiceProvider);
  }

  public static LocationController newInstance(LocationService locationService) {
    return new LocationController(locationService);
  }
}
