/*
 * Turns a BrokerService into a BrokerController for Dagger through ControllerModule.INSTANCE, so
 * no module object is stored. get() obtains the service from its provider and passes it to the
 * static providesBrokerController.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.BrokerController;
import com.jaldazo.freighttracker.apis.trax.BrokerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerModule_ProvidesBrokerControllerFactory implements Factory<BrokerController> {
  public final Provider<BrokerService> brokerServiceProvider;

  public ControllerModule_ProvidesBrokerControllerFactory(
      Provider<BrokerService> brokerServiceProvider) {
    this.brokerServiceProvider = brokerServiceProvider;
  }

  @Override
  public BrokerController get() {
    return providesBrokerController(brokerServiceProvider.get());
  }

  public static ControllerModule_ProvidesBrokerControllerFactory create(
      Provider<BrokerService> brokerServiceProvider) {
    return new ControllerModule_ProvidesBrokerControllerFactory(brokerServiceProvider);
  }

  public static BrokerController providesBrokerController(BrokerService brokerService) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // factory never hands back a null controller.
    return Preconditions.checkNotNullFromProvides(ControllerModule.INSTANCE.providesBrokerController(brokerService));
  }
}
