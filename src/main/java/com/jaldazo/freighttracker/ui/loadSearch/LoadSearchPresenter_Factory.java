/*
 * Produces LoadSearchPresenter objects for any view type V that extends ILoadSearchView. Three
 * Providers are captured at construction. Each get() reads them in the order context, load
 * controller, dispatcher and passes the values to newInstance, which runs the presenter
 * constructor.
 */
package com.jaldazo.freighttracker.ui.loadSearch;

import android.content.Context;

import com.jaldazo.freighttracker.apis.trax.LoadController;
import com.jaldazo.freighttracker.util.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadSearchPresenter_Factory<V extends ILoadSearchView> implements Factory<LoadSearchPresenter<V>> {
  public final Provider<Context> contextProvider;

  public final Provider<LoadController> loadControllerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public LoadSearchPresenter_Factory(Provider<Context> contextProvider,
      Provider<LoadController> loadControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.loadControllerProvider = loadControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadSearchPresenter<V> get() {
    // A new presenter is built on each call, so callers that need a single shared presenter must
    // hold on to the first result.
    return newInstance(contextProvider.get(), loadControllerProvider.get(), dispatcherProvider.get());
  }

  public static <V extends ILoadSearchView> LoadSearchPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<LoadController> loadControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LoadSearchPresenter_Factory<V>(contextProvider, loadControllerProvider, dispatcherProvider);
  }

  public static <V extends ILoadSearchView> LoadSearchPresenter<V> newInstance(Context context,
      LoadController loadController, DispatcherProvider dispatcherProvider) {
    // The argument order must match the presenter constructor: context, load controller,
    // dispatcher provider.
    return new LoadSearchPresenter<V>(context, loadController, dispatcherProvider);
  }
}
