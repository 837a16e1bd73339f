/*
 * Supplies EmailController instances to the injection graph. The stored EmailService provider is
 * resolved on each get call, and the result passes through newInstance into the controller
 * constructor.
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
public final class EmailController_Factory implements Factory<EmailController> {
  public final Provider<EmailService> emailServiceProvider;

  public EmailController_Factory(Provider<EmailService> emailServiceProvider) {
    this.emailServiceProvider = emailServiceProvider;
  }

  @Override
  public EmailController get() {
    // Nothing is cached in this factory, so repeated calls may or may not share one EmailService,
    // depending on the provider.
    return newInstance(emailServiceProvider.get());
  }

  public static EmailController_Factory create(Provider<EmailService> emailServiceProvider) {
    return new EmailController_Factory(emailServiceProvider);
  }

  public static EmailController newInstance(EmailService emailService) {
    return new EmailController(emailService);
  }
}
