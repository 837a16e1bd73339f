/*
 * Creates DocumentController objects for the injection graph from a single DocumentService
 * provider. create builds the factory, get resolves the service, and newInstance passes it to the
 * controller constructor, so code outside the graph can call newInstance directly with its own
 * service.
 */
package com.jaldazo.freighttracker.apis.trax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentController_Factory implements Factory<DocumentController> {
  public final Provider<DocumentService> documentServiceProvider;

  public DocumentController_Factory(Provider<DocumentService> documentServiceProvider) {
    this.documentServiceProvider = documentServiceProvider;
  }

  @Override
  public DocumentController get() {
    // Each call asks the provider again rather than caching the result here.
    return newInstance(documentServiceProvider.get());
  }

  public static DocumentController_Factory create(
      Provider<DocumentService> documentServiceProvider) {
    return new DocumentController_Factory(documentServiceProvider);
  }

  public static DocumentController newInstance(DocumentService documentService) {
    return new DocumentController(documentService);
  }
}
