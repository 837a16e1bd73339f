/*
 * Creates LoginPresenter objects for Dagger from eight dependencies: five API controllers, an
 * Android Context, a Gson instance and a dispatcher provider. The constructor and create only hold
 * one provider per dependency and resolve nothing. get resolves all eight and passes them to
 * newInstance, which forwards them in the same order to the LoginPresenter constructor. Each
 * dependency has a distinct type, so a misordered argument in create, get or newInstance fails to
 * compile rather than wiring the wrong object to a parameter.
 */
package com.jaldazo.freighttracker.ui.authentication;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldazo.freighttracker.apis.trax.AdminController;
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
public final class LoginPresenter_Factory<V extends ILoginView> implements Factory<LoginPresenter<V>> {
  public final Provider<AdminController> adminControllerProvider;

  public final Provider<CustomerController> customerControllerProvider;

  public final Provider<TrailerController> trailerControllerProvider;

  public final Provider<LoadController> loadControllerProvider;

  public final Provider<StopController> stopControllerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public LoginPresenter_Factory(Provider<AdminController> adminControllerProvider,
      Provider<CustomerController> customerControllerProvider,
      Provider<TrailerController> trailerControllerProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<StopController> stopControllerProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<DispatcherProvider> dispatcherProvider) {
    // Stores the providers only; no dependency is created here, so building this factory is cheap
    // even when the controllers are costly to make.
    this.adminControllerProvider = adminControllerProvider;
    this.customerControllerProvider = customerControllerProvider;
    this.trailerControllerProvider = trailerControllerProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.stopControllerProvider = stopControllerProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginPresenter<V> get() {
    // Java evaluates these calls left to right, starting with the admin controller and ending with
    // the dispatcher. If a provider throws, the later ones are never asked and no presenter is
    // built. Each get call returns a new LoginPresenter.
    return newInstance(adminControllerProvider.get(), customerControllerProvider.get(), trailerControllerProvider.get(), loadControllerProvider.get(), stopControllerProvider.get(), contextProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  public static <V extends ILoginView> LoginPresenter_Factory<V> create(
      Provider<AdminController> adminControllerProvider,
      Provider<CustomerController> customerControllerProvider,
      Provider<TrailerController> trailerControllerProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<StopController> stopControllerProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new LoginPresenter_Factory<>(adminControllerProvider, customerControllerProvider, trailerControllerProvider, loadControllerProvider, stopControllerProvider, contextProvider, gsonProvider, dispatcherProvider);
  }

  /**
   * Static entry that needs no providers: it forwards the eight ready values unchanged to the
   * LoginPresenter constructor, in the order the constructor declares them.
   */
  public static <V extends ILoginView> LoginPresenter<V> newInstance(
      AdminController adminController, CustomerController customerController,
      TrailerController trailerController, LoadController loadController,
      StopController stopController, Context context, Gson gson,
      DispatcherProvider dispatcherProvider) {
    return new LoginPresenter<V>(adminController, customerController, trailerController, loadController, stopController, context, gson, dispatcherProvider);
  }
}
