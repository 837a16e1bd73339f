/*
 * Creates the EmailService from Retrofit through NetworkModule.INSTANCE.providesEmailService.
 * get() resolves Retrofit and delegates to the static method, which null-checks the result.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.EmailService;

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
public final class NetworkModule_ProvidesEmailServiceFactory implements Factory<EmailService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesEmailServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailService get() {
    // The factory keeps no service instance. Sharing one EmailService relies on whoever holds the
    // factory applying the Singleton scope recorded above.
    return providesEmailService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesEmailServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesEmailServiceFactory(retrofitProvider);
  }

  public static EmailService providesEmailService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesEmailService(retrofit));
  }
}
