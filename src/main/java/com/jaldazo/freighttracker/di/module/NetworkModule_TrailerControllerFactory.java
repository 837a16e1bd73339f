/*
 * Wraps a TrailerService in a TrailerController. get() resolves the service through
 * trailerServiceProvider and delegates construction to NetworkModule.trailerController. The static
 * trailerController method performs the same step for a caller that already holds a
 * TrailerService.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.TrailerController;
import com.jaldazo.freighttracker.apis.trax.TrailerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_TrailerControllerFactory implements Factory<TrailerController> {
  /**
   * The TrailerService is resolved lazily through this provider on each get(), not once at
   * construction.
   */
  public final Provider<TrailerService> trailerServiceProvider;

  public NetworkModule_TrailerControllerFactory(Provider<TrailerService> trailerServiceProvider) {
    this.trailerServiceProvider = trailerServiceProvider;
  }

  @Override
  public TrailerController get() {
    return trailerController(trailerServiceProvider.get());
  }

  public static NetworkModule_TrailerControllerFactory create(
      Provider<TrailerService> trailerServiceProvider) {
    return new NetworkModule_TrailerControllerFactory(trailerServiceProvider);
  }

  public static TrailerController trailerController(TrailerService trailerService) {
    // checkNotNullFromProvides guarantees that a null controller from the module surfaces as an
    // exception, not as a returned null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.trailerController(trailerService));
  }
}
