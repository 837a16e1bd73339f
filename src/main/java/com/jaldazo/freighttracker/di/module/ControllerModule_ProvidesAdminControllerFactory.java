/*
 * Builds an AdminController from an AdminService for Dagger. It uses the single
 * ControllerModule.INSTANCE instead of a module passed in, so the factory holds only the service
 * provider. get() pulls the AdminService and delegates to the static providesAdminController,
 * which also null-checks the result.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.AdminController;
import com.jaldazo.freighttracker.apis.trax.AdminService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerModule_ProvidesAdminControllerFactory implements Factory<AdminController> {
  public final Provider<AdminService> adminServiceProvider;

  public ControllerModule_ProvidesAdminControllerFactory(
      Provider<AdminService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public AdminController get() {
    // The service is requested on every get(); whether it is shared depends on how that provider
    // is scoped.
    return providesAdminController(adminServiceProvider.get());
  }

  public static ControllerModule_ProvidesAdminControllerFactory create(
      Provider<AdminService> adminServiceProvider) {
    return new ControllerModule_ProvidesAdminControllerFactory(adminServiceProvider);
  }

  public static AdminController providesAdminController(AdminService adminService) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.INSTANCE.providesAdminController(adminService));
  }
}
