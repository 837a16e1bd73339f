/*
 * Assigns a LocationController and a StopController to a QuoteAddEditStopActivity through Dagger's
 * MembersInjector contract. The constructor, or create, only stores the two providers.
 * injectMembers then takes one value from each provider, location first and stop second. It passes
 * each value to a static setter that writes the matching field directly, and either setter can
 * also be called alone to set just that one field.
 */
package com.jaldazo.freighttracker.ui.requestQuote;

import com.jaldazo.freighttracker.apis.trax.LocationController;
import com.jaldazo.freighttracker.apis.trax.StopController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuoteAddEditStopActivity_MembersInjector implements MembersInjector<QuoteAddEditStopActivity> {
  public final Provider<LocationController> locationControllerProvider;

  public final Provider<StopController> stopControllerProvider;

  /**
   * Only the providers are kept, so no controller is fetched until injectMembers runs.
   */
  public QuoteAddEditStopActivity_MembersInjector(Provider<LocationController> locationControllerProvider,
      Provider<StopController> stopControllerProvider) {
    this.locationControllerProvider = locationControllerProvider;
    this.stopControllerProvider = stopControllerProvider;
  }

  public static MembersInjector<QuoteAddEditStopActivity> create(
      Provider<LocationController> locationControllerProvider, Provider<StopController> stopControllerProvider) {
    return new QuoteAddEditStopActivity_MembersInjector(locationControllerProvider, stopControllerProvider);
  }

  @Override
  public void injectMembers(QuoteAddEditStopActivity instance) {
    // Each injectMembers call asks both providers again; whether the activity gets a new or a
    // shared controller depends on how the providers are bound.
    injectLocationController(instance, locationControllerProvider.get());
    injectStopController(instance, stopControllerProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.requestQuote.QuoteAddEditStopActivity.locationController")
  public static void injectLocationController(QuoteAddEditStopActivity instance,
      LocationController locationController) {
    // Plain field assignment, so the activity's field must be visible from this package, and a
    // null argument is stored unchanged.
    instance.locationController = locationController;
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.requestQuote.QuoteAddEditStopActivity.stopController")
  public static void injectStopController(QuoteAddEditStopActivity instance,
      StopController stopController) {
    instance.stopController = stopController;
  }
}
