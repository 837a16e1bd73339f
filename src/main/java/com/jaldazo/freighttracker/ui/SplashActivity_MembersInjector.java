/*
 * Sets the customerController field on an existing SplashActivity. Each time injectMembers runs,
 * it asks customerControllerProvider for a CustomerController and stores it through
 * injectCustomerController. Other code can also call that method directly with its own controller.
 */
package com.jaldazo.freighttracker.ui;

import com.jaldazo.freighttracker.apis.trax.CustomerController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<CustomerController> customerControllerProvider;

  public SplashActivity_MembersInjector(Provider<CustomerController> customerControllerProvider) {
    this.customerControllerProvider = customerControllerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<CustomerController> customerControllerProvider) {
    return new SplashActivity_MembersInjector(customerControllerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectCustomerController(instance, customerControllerProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.SplashActivity.customerController")
  public static void injectCustomerController(SplashActivity instance,
      CustomerController customerController) {
    // This is a plain field assignment. A later call replaces the controller the activity held,
    // and the field must be visible from this package.
    instance.customerController = customerController;
  }
}
