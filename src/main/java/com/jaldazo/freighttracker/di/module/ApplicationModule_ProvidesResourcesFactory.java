/*
 * Supplies Android Resources by passing the Application from a provider into
 * ApplicationModule.providesResources. get() resolves the Application on each call and delegates
 * to the static providesResources, which makes the module call and checks the result for null.
 * create and the constructor only store the module and the provider.
 */
package com.jaldazo.freighttracker.di.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesResourcesFactory implements Factory<Resources> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidesResourcesFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return providesResources(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesResourcesFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidesResourcesFactory(module, applicationProvider);
  }

  public static Resources providesResources(ApplicationModule instance,
      Application application) {
    // Fails fast with NullPointerException if the module yields null Resources.
    return Preconditions.checkNotNullFromProvides(instance.providesResources(application));
  }
}
