/*
 * Provides the Retrofit that the service factories take as input, built from an OkHttpClient
 * supplied through okHttpClientProvider. get() resolves the client and passes it to
 * providesTraxApiRetrofit. Each call repeats both steps.
 */
package com.jaldazo.freighttracker.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesTraxApiRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesTraxApiRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providesTraxApiRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesTraxApiRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesTraxApiRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit providesTraxApiRetrofit(OkHttpClient okHttpClient) {
    // Unlike the service factories, this calls the method on NetworkModule.INSTANCE instead of a
    // static module method. A null Retrofit from it is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesTraxApiRetrofit(okHttpClient));
  }
}
