/*
 * Hands Dagger the Gson instance from ApplicationModule.providesGson, a binding that needs nothing
 * but the module itself.
 */
package com.jaldazo.freighttracker.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesGsonFactory implements Factory<Gson> {
  public final ApplicationModule module;

  public ApplicationModule_ProvidesGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static ApplicationModule_ProvidesGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(ApplicationModule instance) {
    // A null return from the module becomes a NullPointerException here, so a Gson consumer never
    // receives null. Each call goes through the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesGson());
  }
}
