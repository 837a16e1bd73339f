/*
 * Produces CustomerController instances that need two dependencies, a CustomerService and a Gson
 * instance. The factory keeps one provider for each, and get resolves both and forwards them to
 * newInstance, which calls the two-argument controller constructor.
 */
package com.jaldazo.freighttracker.apis.trax;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerController_Factory implements Factory<CustomerController> {
  public final Provider<CustomerService> customerServiceProvider;

  public final Provider<Gson> gsonProvider;

  public CustomerController_Factory(Provider<CustomerService> customerServiceProvider,
      Provider<Gson> gsonProvider) {
    this.customerServiceProvider = customerServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomerController get() {
    // The service provider is resolved before the Gson provider, and both are queried again on
    // every call. Sharing between controllers therefore depends on how each provider is scoped.
    return newInstance(customerServiceProvider.get(), gsonProvider.get());
  }

  public static CustomerController_Factory create(
      Provider<CustomerService> customerServiceProvider, Provider<Gson> gsonProvider) {
    return new CustomerController_Factory(customerServiceProvider, gsonProvider);
  }

  public static CustomerController newInstance(CustomerService customerService, Gson gson) {
    return new CustomerController(customerService, gson);
  }
}
