/*
 * Builds AdminController objects for the dependency-injection graph. The factory keeps a provider
 * of AdminService, and get asks that provider for a service and passes it to newInstance, which
 * calls the controller's constructor.
 */
package com.jaldazo.freighttracker.apis.trax;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdminController_Factory implements Factory<AdminController> {
  public final Provider<AdminService> adminServiceProvider;

  public AdminController_Factory(Provider<AdminService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  @Override
  public AdminController get() {
    // The provider is queried on every call, so its own scoping decides whether controllers share
    // one AdminService.
    return newInstance(adminServiceProvider.get());
  }

  public static AdminController_Factory create(Provider<AdminService> adminServiceProvider) {
    return new AdminController_Factory(adminServiceProvider);
  }

  public static AdminController newInstance(AdminService adminService) {
    return new AdminController(adminService);
  }
}
