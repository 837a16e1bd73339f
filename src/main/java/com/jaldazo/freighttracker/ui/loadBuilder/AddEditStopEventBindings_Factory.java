/*
 * Builds AddEditStopEventBindings objects for Dagger from an Activity, the add/edit-stop view
 * binding, a LoadBuilderRequest, and location and stop controllers. The constructor and create
 * store one provider per input and resolve nothing. get resolves all five and passes them to
 * newInstance, which calls the AddEditStopEventBindings constructor in the same order. Unlike the
 * presenter factories here, the result is not generic. get asks the activity and binding providers
 * on every call, so each new bindings object receives whatever they supply at that moment.
 */
package com.jaldazo.freighttracker.ui.loadBuilder;

import android.app.Activity;

import com.jaldazo.freighttracker.apis.trax.LocationController;
import com.jaldazo.freighttracker.apis.trax.StopController;
import com.jaldazo.freighttracker.databinding.ActivityLbAddEditStopBinding;
import com.jaldazo.freighttracker.models.LoadBuilderRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddEditStopEventBindings_Factory implements Factory<AddEditStopEventBindings> {
  public final Provider<Activity> activityProvider;

  public final Provider<ActivityLbAddEditStopBinding> bindingProvider;

  /**
   * The request object is handed to the bindings as is; this factory neither copies nor checks it.
   */
  public final Provider<LoadBuilderRequest> requestProvider;

  public final Provider<LocationController> locationControllerProvider;

  public final Provider<StopController> stopControllerProvider;

  public AddEditStopEventBindings_Factory(Provider<Activity> activityProvider,
      Provider<ActivityLbAddEditStopBinding> bindingProvider,
      Provider<LoadBuilderRequest> requestProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<StopController> stopControllerProvider) {
    this.activityProvider = activityProvider;
    this.bindingProvider = bindingProvider;
    this.requestProvider = requestProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.stopControllerProvider = stopControllerProvider;
  }

  @Override
  public AddEditStopEventBindings get() {
    // The providers are resolved in argument order, activity first. An exception from one leaves
    // the later ones unasked, and no bindings object is built.
    return newInstance(activityProvider.get(), bindingProvider.get(), requestProvider.get(), locationControllerProvider.get(), stopControllerProvider.get());
  }

  public static AddEditStopEventBindings_Factory create(Provider<Activity> activityProvider,
      Provider<ActivityLbAddEditStopBinding> bindingProvider,
      Provider<LoadBuilderRequest> requestProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<StopController> stopControllerProvider) {
    return new AddEditStopEventBindings_Factory(activityProvider, bindingProvider, requestProvider, locationControllerProvider, stopControllerProvider);
  }

  /**
   * Direct builder for callers that already hold all five values.
   */
  public static AddEditStopEventBindings newInstance(Activity activity,
      ActivityLbAddEditStopBinding binding, LoadBuilderRequest request,
      LocationController locationController, StopController stopController) {
    return new AddEditStopEventBindings(activity, binding, request, locationController, stopController);
  }
}
