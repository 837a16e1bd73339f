/*
 * Hands Dagger the DispatcherProvider built by ApplicationModule.providesDispatcherProvider, which
 * takes no dependencies. get() forwards the stored module to the static method, and callers that
 * already hold a module can call that method directly.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.util.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesDispatcherProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    // Nothing is cached here: every get() asks the module again. One shared instance therefore
    // depends on the holder of this factory applying the Singleton scope.
    return providesDispatcherProvider(module);
  }

  public static ApplicationModule_ProvidesDispatcherProviderFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesDispatcherProviderFactory(module);
  }

  public static DispatcherProvider providesDispatcherProvider(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcherProvider());
  }
}
