/*
 * Creates the DocumentService from a Retrofit instance through
 * NetworkModule.INSTANCE.providesDocumentService. get() asks the Retrofit provider each time and
 * passes the result to the static providesDocumentService. create just calls the constructor.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.DocumentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesDocumentServiceFactory implements Factory<DocumentService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesDocumentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentService get() {
    return providesDocumentService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesDocumentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesDocumentServiceFactory(retrofitProvider);
  }

  public static DocumentService providesDocumentService(Retrofit retrofit) {
    // A null from the module fails here with NullPointerException, so a missing service shows up
    // at the point where it is provided.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesDocumentService(retrofit));
  }
}
