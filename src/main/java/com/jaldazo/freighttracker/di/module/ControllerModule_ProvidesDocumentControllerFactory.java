/*
 * Produces a DocumentController from a DocumentService for Dagger via ControllerModule.INSTANCE.
 * get() fetches the service from its provider only when called and delegates to the static
 * providesDocumentController. Callers that already hold a DocumentService can use that static
 * method and skip the provider.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.DocumentController;
import com.jaldazo.freighttracker.apis.trax.DocumentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerModule_ProvidesDocumentControllerFactory implements Factory<DocumentController> {
  public final Provider<DocumentService> documentServiceProvider;

  public ControllerModule_ProvidesDocumentControllerFactory(
      Provider<DocumentService> documentServiceProvider) {
    this.documentServiceProvider = documentServiceProvider;
  }

  @Override
  public DocumentController get() {
    return providesDocumentController(documentServiceProvider.get());
  }

  public static ControllerModule_ProvidesDocumentControllerFactory create(
      Provider<DocumentService> documentServiceProvider) {
    return new ControllerModule_ProvidesDocumentControllerFactory(documentServiceProvider);
  }

  public static DocumentController providesDocumentController(DocumentService documentService) {
    // A null from the module raises NullPointerException here rather than passing on to injection
    // sites.
    return Preconditions.checkNotNullFromProvides(ControllerModule.INSTANCE.providesDocumentController(documentService));
  }
}
