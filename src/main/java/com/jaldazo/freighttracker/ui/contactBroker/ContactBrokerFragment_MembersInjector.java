/*
 * Fills a ContactBrokerFragment's broker controller and presenter fields from two Dagger
 * providers. create or the constructor store the providers. Each injectMembers call asks each
 * provider once, broker controller first, and passes the results to two static setters. The
 * setters assign the fields directly, so those fields must be reachable from this package. The
 * setters overwrite any earlier value and can also be called on their own with objects obtained
 * elsewhere.
 */
package com.jaldazo.freighttracker.ui.contactBroker;

import com.jaldazo.freighttracker.apis.trax.BrokerController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactBrokerFragment_MembersInjector implements MembersInjector<ContactBrokerFragment> {
  public final Provider<BrokerController> brokerControllerProvider;

  public final Provider<ContactBrokerPresenter<IContactBrokerView>> presenterProvider;

  public ContactBrokerFragment_MembersInjector(
      Provider<BrokerController> brokerControllerProvider,
      Provider<ContactBrokerPresenter<IContactBrokerView>> presenterProvider) {
    this.brokerControllerProvider = brokerControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactBrokerFragment> create(
      Provider<BrokerController> brokerControllerProvider,
      Provider<ContactBrokerPresenter<IContactBrokerView>> presenterProvider) {
    return new ContactBrokerFragment_MembersInjector(brokerControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactBrokerFragment instance) {
    // If the broker provider throws, the presenter provider is never asked and the presenter field
    // keeps its old value.
    injectBrokerController(instance, brokerControllerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.contactBroker.ContactBrokerFragment.brokerController")
  public static void injectBrokerController(ContactBrokerFragment instance,
      BrokerController brokerController) {
    instance.brokerController = brokerController;
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.contactBroker.ContactBrokerFragment.presenter")
  public static void injectPresenter(ContactBrokerFragment instance,
      ContactBrokerPresenter<IContactBrokerView> presenter) {
    // No null check: whatever the provider returned, null included, becomes the field value.
    instance.presenter = presenter;
  }
}
