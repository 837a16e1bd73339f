/*
 * Creates LtlLoadDetailsPresenter objects for any view type V that extends IltlLoadDetailsView.
 * Four Providers are captured at construction. Each get() asks them for values in the order
 * context, email, broker, dispatcher, then passes those values to newInstance, which calls the
 * presenter constructor. newInstance can also be called directly with values already in hand,
 * which skips the providers.
 */
package com.jaldazo.freighttracker.ui.loadInformation;

import android.content.Context;

import com.jaldazo.freighttracker.apis.trax.BrokerController;
import com.jaldazo.freighttracker.apis.trax.EmailController;
import com.jaldazo.freighttracker.util.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LtlLoadDetailsPresenter_Factory<V extends IltlLoadDetailsView> implements Factory<LtlLoadDetailsPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<EmailController> emailControllerProvider;

  public final Provider<BrokerController> brokerControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public LtlLoadDetailsPresenter_Factory(Provider<Context> contextProvider,
      Provider<EmailController> emailControllerProvider,
      Provider<BrokerController> brokerControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.emailControllerProvider = emailControllerProvider;
    this.brokerControllerProvider = brokerControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached here. Two get() calls run the constructor twice and return two separate
   * presenter objects.
   */
  @Override
  public LtlLoadDetailsPresenter<V> get() {
    return newInstance(contextProvider.get(), emailControllerProvider.get(), brokerControllerProvider.get(), dispatcherProvider.get());
  }

  public static <V extends IltlLoadDetailsView> LtlLoadDetailsPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<EmailController> emailControllerProvider,
      Provider<BrokerController> brokerControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LtlLoadDetailsPresenter_Factory<V>(contextProvider, emailControllerProvider, brokerControllerProvider, dispatcherProvider);
  }

  /**
   * No view is passed in; the presenter receives only the context, the two controllers and the
   * dispatcher provider.
   */
  public static <V extends IltlLoadDetailsView> LtlLoadDetailsPresenter<V> newInstance(
      Context context, EmailController emailController, BrokerController brokerController,
      DispatcherProvider dispatcherProvider) {
    return new LtlLoadDetailsPresenter<V>(context, emailController, brokerController, dispatcherProvider);
  }
}
