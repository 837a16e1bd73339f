/*
 * Produces TrailerController objects from a TrailerService provider. create builds the factory,
 * get resolves the service on each call, and newInstance passes it to the controller constructor,
 * so the controller itself never depends on the provider type.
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
public final class TrailerController_Factory implements Factory<TrailerController> {
  public final Provider<TrailerService> trailerServiceProvider;

  public TrailerController_Factory(Provider<TrailerService> trailerServiceProvider) {
    this.trailerServiceProvider = trailerServiceProvider;
  }

  @Override
  public TrailerController get() {
    // Repeated calls re-query the provider, so shared or separate services follow from the
    // provider's scope.
    return newInstance(trailerServiceProvider.get());
  }

  public static TrailerController_Factory create(
      Provider<TrailerService> trailerServiceProvider) {
    return new TrailerController_Factory(trailerServiceProvider);
  }

  public static TrailerController newInstance(TrailerService trailerService) {
    return new TrailerController(trailerService);
  }
}
