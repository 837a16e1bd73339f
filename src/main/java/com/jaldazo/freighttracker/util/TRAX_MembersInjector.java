/*
 * Supplies TRAX with a DispatchingAndroidInjector<Object> by reading one from the stored provider
 * and assigning it to the dispatchingAndroidInjector field. injectMembers resolves the provider
 * and delegates the assignment to the static injectDispatchingAndroidInjector.
 */
package com.jaldazo.freighttracker.util;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TRAX_MembersInjector implements MembersInjector<TRAX> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public TRAX_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<TRAX> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new TRAX_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(TRAX instance) {
    // Until this runs, any code on TRAX that reads dispatchingAndroidInjector sees whatever the
    // field held before injection.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.util.TRAX.dispatchingAndroidInjector")
  public static void injectDispatchingAndroidInjector(TRAX instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Plain assignment, so the field must be visible from this package, and a null value would be
    // stored unchanged.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
