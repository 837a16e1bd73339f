/*
 * Creates the CustomerService from Retrofit through
 * NetworkModule.INSTANCE.providesCustomerService. get() resolves Retrofit from its provider and
 * delegates to the static method, which throws NullPointerException if the module returns null.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.CustomerService;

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
public final class NetworkModule_ProvidesCustomerServiceFactory implements Factory<CustomerService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesCustomerServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerService get() {
    return providesCustomerService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesCustomerServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesCustomerServiceFactory(retrofitProvider);
  }

  public static CustomerService providesCustomerService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesCustomerService(retrofit));
  }
}
