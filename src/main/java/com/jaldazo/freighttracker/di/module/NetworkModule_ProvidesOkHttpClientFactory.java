/*
 * Supplies the OkHttpClient by passing a Context from a provider into
 * NetworkModule.INSTANCE.providesOkHttpClient. get() resolves the Context on each call and
 * delegates to the static providesOkHttpClient, which null-checks the client.
 */
package com.jaldazo.freighttracker.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<Context> contextProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is cached here, so each get() asks the module again unless the factory's holder
    // applies the Singleton scope.
    return providesOkHttpClient(contextProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient providesOkHttpClient(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesOkHttpClient(context));
  }
}
