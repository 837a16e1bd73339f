/*
 * Builds ContactBrokerPresenter objects for Dagger from a broker controller, an Android Context
 * and a dispatcher provider. The factory holds one provider per dependency and resolves nothing
 * until get. get pulls a value from each provider in turn and hands the three to newInstance,
 * which forwards them unchanged to the presenter constructor. The type parameter V only types the
 * result, so one factory class covers any IContactBrokerView subtype.
 */
package com.jaldazo.freighttracker.ui.contactBroker;

import android.content.Context;

import com.jaldazo.freighttracker.apis.trax.BrokerController;
import com.jaldazo.freighttracker.util.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactBrokerPresenter_Factory<V extends IContactBrokerView> implements Factory<ContactBrokerPresenter<V>> {
  public final Provider<BrokerController> brokerControllerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public ContactBrokerPresenter_Factory(Provider<BrokerController> brokerControllerProvider,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.brokerControllerProvider = brokerControllerProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ContactBrokerPresenter<V> get() {
    // The values are taken left to right: broker controller, then context, then dispatcher. Each
    // get call builds a new presenter from whatever those providers return at that moment.
    return newInstance(brokerControllerProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static <V extends IContactBrokerView> ContactBrokerPresenter_Factory<V> create(
      Provider<BrokerController> brokerControllerProvider, Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ContactBrokerPresenter_Factory<>(brokerControllerProvider, contextProvider, dispatcherProvider);
  }

  /**
   * Builds a presenter straight from the three values, with no providers involved.
   */
  public static <V extends IContactBrokerView> ContactBrokerPresenter<V> newInstance(
      BrokerController brokerController, Context context, DispatcherProvider dispatcherProvider) {
    return new ContactBrokerPresenter<V>(brokerController, context, dispatcherProvider);
  }
}
