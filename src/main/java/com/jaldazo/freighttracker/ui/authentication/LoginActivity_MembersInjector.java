/*
 * Sets the presenter field of a LoginActivity from a single Dagger provider. Each injectMembers
 * call draws one presenter and passes it to injectPresenter. injectPresenter writes the field
 * directly, so the field cannot be private and any earlier value is overwritten.
 */
package com.jaldazo.freighttracker.ui.authentication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  public final Provider<LoginPresenter<ILoginView>> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter<ILoginView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter<ILoginView>> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.authentication.LoginActivity.presenter")
  public static void injectPresenter(LoginActivity instance,
      LoginPresenter<ILoginView> presenter) {
    // No null check: a null presenter from the provider is stored unchanged.
    instance.presenter = presenter;
  }
}
