/*
 * Fills three fields of an LtlLoadDetailsFragment: presenter, brokerController and
 * emailController. Three Providers are stored at construction. Each injectMembers call pulls one
 * value from each provider, in the order presenter, broker, email, and hands each value to its own
 * static setter, which writes the field directly. The static setters can also be called on their
 * own to replace a single field without touching the providers.
 */
package com.jaldazo.freighttracker.ui.loadInformation;

import com.jaldazo.freighttracker.apis.trax.BrokerController;
import com.jaldazo.freighttracker.apis.trax.EmailController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LtlLoadDetailsFragment_MembersInjector implements MembersInjector<LtlLoadDetailsFragment> {
  /**
   * The type parameter is fixed to IltlLoadDetailsView, matching the declared type of the
   * fragment's presenter field.
   */
  public final Provider<LtlLoadDetailsPresenter<IltlLoadDetailsView>> presenterProvider;

  public final Provider<BrokerController> brokerControllerProvider;

  public final Provider<EmailController> emailControllerProvider;

  public LtlLoadDetailsFragment_MembersInjector(
      Provider<LtlLoadDetailsPresenter<IltlLoadDetailsView>> presenterProvider,
      Provider<BrokerController> brokerControllerProvider,
      Provider<EmailController> emailControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.brokerControllerProvider = brokerControllerProvider;
    this.emailControllerProvider = emailControllerProvider;
  }

  public static MembersInjector<LtlLoadDetailsFragment> create(
      Provider<LtlLoadDetailsPresenter<IltlLoadDetailsView>> presenterProvider,
      Provider<BrokerController> brokerControllerProvider,
      Provider<EmailController> emailControllerProvider) {
    return new LtlLoadDetailsFragment_MembersInjector(presenterProvider, brokerControllerProvider, emailControllerProvider);
  }

  @Override
  public void injectMembers(LtlLoadDetailsFragment instance) {
    // The steps run in sequence. If presenterProvider.get throws, no field is set. If a later
    // provider throws, the fields before it are already assigned and the rest keep their old
    // values.
    injectPresenter(instance, presenterProvider.get());
    injectBrokerController(instance, brokerControllerProvider.get());
    injectEmailController(instance, emailControllerProvider.get());
  }

  /**
   * Stores the argument as given, null included, and overwrites any presenter already on the
   * fragment.
   */
  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.loadInformation.LtlLoadDetailsFragment.presenter")
  public static void injectPresenter(LtlLoadDetailsFragment instance,
      LtlLoadDetailsPresenter<IltlLoadDetailsView> presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.loadInformation.LtlLoadDetailsFragment.brokerController")
  public static void injectBrokerController(LtlLoadDetailsFragment instance,
      BrokerController brokerController) {
    instance.brokerController = brokerController;
  }

  /**
   * Called last in injectMembers, so the email controller is requested only after the presenter
   * and broker controller are in place.
   */
  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.loadInformation.LtlLoadDetailsFragment.emailController")
  public static void injectEmailController(LtlLoadDetailsFragment instance,
      EmailController emailController) {
    instance.emailController = emailController;
  }
}
