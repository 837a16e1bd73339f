/*
 * Builds a CustomerController from two inputs, a CustomerService and a Gson, through
 * ControllerModule.INSTANCE. The factory stores one provider per input. get() resolves both and
 * hands them to the static providesCustomerController, which null-checks the result, and create
 * mirrors the constructor.
 */
package com.jaldazo.freighttracker.di.module;

import com.google.gson.Gson;
import com.jaldazo.freighttracker.apis.trax.CustomerController;
import com.jaldazo.freighttracker.apis.trax.CustomerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerModule_ProvidesCustomerControllerFactory implements Factory<CustomerController> {
  public final Provider<CustomerService> customerServiceProvider;

  public final Provider<Gson> gsonProvider;

  public ControllerModule_ProvidesCustomerControllerFactory(
      Provider<CustomerService> customerServiceProvider, Provider<Gson> gsonProvider) {
    this.customerServiceProvider = customerServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomerController get() {
    // Java evaluates arguments left to right, so the CustomerService provider runs before the Gson
    // provider. If the first throws, the Gson provider is never asked.
    return providesCustomerController(customerServiceProvider.get(), gsonProvider.get());
  }

  public static ControllerModule_ProvidesCustomerControllerFactory create(
      Provider<CustomerService> customerServiceProvider, Provider<Gson> gsonProvider) {
    return new ControllerModule_ProvidesCustomerControllerFactory(customerServiceProvider, gsonProvider);
  }

  public static CustomerController providesCustomerController(CustomerService customerService,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.INSTANCE.providesCustomerController(customerService, gson));
  }
}
