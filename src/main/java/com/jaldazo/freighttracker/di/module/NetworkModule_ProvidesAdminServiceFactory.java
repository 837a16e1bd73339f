/*
 * Creates the AdminService for Dagger from a Retrofit instance via
 * NetworkModule.INSTANCE.providesAdminService. get() resolves Retrofit from its provider at call
 * time and delegates to the static providesAdminService, which null-checks the service.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.AdminService;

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
public final class NetworkModule_ProvidesAdminServiceFactory implements Factory<AdminService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesAdminServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminService get() {
    return providesAdminService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesAdminServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAdminServiceFactory(retrofitProvider);
  }

  public static AdminService providesAdminService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesAdminService(retrofit));
  }
}
