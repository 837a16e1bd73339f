/*
 * Builds LoadDocumentsPresenter objects for any view type V that extends ILoadDocumentsView. The
 * constructor keeps three Providers. Each get() reads them in the order document controller,
 * context, dispatcher and forwards the values to newInstance, which calls the presenter
 * constructor with the same order.
 */
package com.jaldazo.freighttracker.ui.loadInformation.loadDocuments;

import android.content.Context;

import com.jaldazo.freighttracker.apis.trax.DocumentController;
import com.jaldazo.freighttracker.util.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadDocumentsPresenter_Factory<V extends ILoadDocumentsView> implements Factory<LoadDocumentsPresenter<V>> {
  public final Provider<DocumentController> documentControllerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public LoadDocumentsPresenter_Factory(Provider<DocumentController> documentControllerProvider,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.documentControllerProvider = documentControllerProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadDocumentsPresenter<V> get() {
    // Every call goes through newInstance and therefore returns a newly constructed presenter;
    // nothing is reused between calls.
    return newInstance(documentControllerProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static <V extends ILoadDocumentsView> LoadDocumentsPresenter_Factory<V> create(
      Provider<DocumentController> documentControllerProvider,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new LoadDocumentsPresenter_Factory<V>(documentControllerProvider, contextProvider, dispatcherProvider);
  }

  /**
   * The document controller comes first and the context second, which is the reverse of the
   * context-first order used by the other presenter factories.
   */
  public static <V extends ILoadDocumentsView> LoadDocumentsPresenter<V> newInstance(
      DocumentController documentController, Context context,
      DispatcherProvider dispatcherProvider) {
    return new LoadDocumentsPresenter<V>(documentController, context, dispatcherProvider);
  }
}
