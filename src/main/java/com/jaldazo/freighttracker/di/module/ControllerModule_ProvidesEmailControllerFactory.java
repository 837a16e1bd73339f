/*
 * Produces an EmailController from an EmailService through ControllerModule.INSTANCE. get() asks
 * the provider for the service each time and delegates to the static providesEmailController,
 * which checks the result for null.
 */
package com.jaldazo.freighttracker.di.module;

import com.jaldazo.freighttracker.apis.trax.EmailController;
import com.jaldazo.freighttracker.apis.trax.EmailService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ControllerModule_ProvidesEmailControllerFactory implements Factory<EmailController> {
  public final Provider<EmailService> emailServiceProvider;

  public ControllerModule_ProvidesEmailControllerFactory(
      Provider<EmailService> emailServiceProvider) {
    this.emailServiceProvider = emailServiceProvider;
  }

  @Override
  public EmailController get() {
    // This class caches no instance, so repeated get() calls run the module again unless the
    // holder of the factory applies the Singleton scope.
    return providesEmailController(emailServiceProvider.get());
  }

  public static ControllerModule_ProvidesEmailControllerFactory create(
      Provider<EmailService> emailServiceProvider) {
    return new ControllerModule_ProvidesEmailControllerFactory(emailServiceProvider);
  }

  public static EmailController providesEmailController(EmailService emailService) {
    return Preconditions.checkNotNullFromProvides(ControllerModule.INSTANCE.providesEmailController(emailService));
  }
}
