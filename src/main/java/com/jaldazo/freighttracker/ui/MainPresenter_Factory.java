/*
 * Builds MainPresenter instances from eight dependencies: a Context, six controllers and a
 * DispatcherProvider. Each dependency arrives as a Provider stored at construction. get() resolves
 * all eight and passes them to newInstance, which calls the MainPresenter constructor in the same
 * argument order. The class is generic in the view type V, and create() lets the caller fix V. No
 * instance is cached, so each get() builds a fresh presenter.
 */
package com.jaldazo.freighttracker.ui;

import android.content.Context;

import com.jaldazo.freighttracker.apis.trax.AdminController;
import com.jaldazo.freighttracker.apis.trax.BrokerController;
import com.jaldazo.freighttracker.apis.trax.CustomerController;
import com.jaldazo.freighttracker.apis.trax.LoadController;
import com.jaldazo.freighttracker.apis.trax.StopController;
import com.jaldazo.freighttracker.apis.trax.TrailerController;
import com.jaldazo.freighttracker.util.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainPresenter_Factory<V extends IMainView> implements Factory<MainPresenter<V>> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when get() runs,
   * and again on every call.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AdminController> adminControllerProvider;

  public final Provider<BrokerController> brokerControllerProvider;

  public final Provider<CustomerController> customerControllerProvider;

  public final Provider<TrailerController> trailerControllerProvider;

  public final Provider<LoadController> loadControllerProvider;

  public final Provider<StopController> stopControllerProvider;

  /**
   * This field holds a Provider<DispatcherProvider>. get() calls its get() to obtain the
   * DispatcherProvider itself.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public MainPresenter_Factory(Provider<Context> contextProvider,
      Provider<AdminController> adminControllerProvider,
      Provider<BrokerController> brokerControllerProvider,
      Provider<CustomerController> customerControllerProvider,
      Provider<TrailerController> trailerControllerProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<StopController> stopControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.adminControllerProvider = adminControllerProvider;
    this.brokerControllerProvider = brokerControllerProvider;
    this.customerControllerProvider = customerControllerProvider;
    this.trailerControllerProvider = trailerControllerProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.stopControllerProvider = stopControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MainPresenter<V> get() {
    // Arguments are evaluated left to right, from context to dispatcher. If one provider throws,
    // the providers after it are not called and no presenter is built.
    return newInstance(contextProvider.get(), adminControllerProvider.get(), brokerControllerProvider.get(), customerControllerProvider.get(), trailerControllerProvider.get(), loadControllerProvider.get(), stopControllerProvider.get(), dispatcherProvider.get());
  }

  public static <V extends IMainView> MainPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<AdminController> adminControllerProvider,
      Provider<BrokerController> brokerControllerProvider,
      Provider<CustomerController> customerControllerProvider,
      Provider<TrailerController> trailerControllerProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<StopController> stopControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // The providers are passed straight through in constructor order. V comes from the caller's
    // type argument.
    return new MainPresenter_Factory<V>(contextProvider, adminControllerProvider, brokerControllerProvider, customerControllerProvider, trailerControllerProvider, loadControllerProvider, stopControllerProvider, dispatcherProvider);
  }

  public static <V extends IMainView> MainPresenter<V> newInstance(Context context,
      AdminController adminController, BrokerController brokerController,
      CustomerController customerController, TrailerController trailerController,
      LoadController loadController, StopController stopController,
      DispatcherProvider dispatcherProvider) {
    // This method is static and takes no providers, so a caller that already holds the resolved
    // objects can build a presenter without a factory instance.
    return new MainPresenter<V>(context, adminController, brokerController, customerController, trailerController, loadController, stopController, dispatcherProvider);
  }
}
