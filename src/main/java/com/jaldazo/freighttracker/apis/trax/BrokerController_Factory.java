/*
 * Supplies BrokerController instances to the injection graph. create wraps a BrokerService
 * provider in a factory, and each get call resolves a service from it and routes it through
 * newInstance into the controller constructor.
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
public final class BrokerController_Factory implements Factory<BrokerController> {
  public final Provider<BrokerService> brokerServiceProvider;

  public BrokerController_Factory(Provider<BrokerService> brokerServiceProvider) {
    this.brokerServiceProvider = brokerServiceProvider;
  }

  @Override
  public BrokerController get() {
    // A new provider lookup happens on each call, so repeated calls share a BrokerService only if
    // the provider is scoped.
    return newInstance(brokerServiceProvider.get());
  }

  public static BrokerController_Factory create(
      Provider<BrokerService> brokerServiceProvider) {
    return new BrokerController_Factory(brokerServiceProvider);
  }

  public static BrokerController newInstance(BrokerService brokerService) {
    return new BrokerController(brokerService);
  }
}
