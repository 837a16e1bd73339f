/*
 * Fills the presenter field of an already constructed MainActivity. injectMembers resolves a
 * MainPresenter<IMainView> from presenterProvider and assigns it via injectPresenter. The activity
 * must exist first, since this class writes its field rather than constructing it.
 */
package com.jaldazo.freighttracker.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<MainPresenter<IMainView>> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter<IMainView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter<IMainView>> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.MainActivity.presenter")
  public static void injectPresenter(MainActivity instance, MainPresenter<IMainView> presenter) {
    // This is a direct field write, so MainActivity.presenter must not be private. A repeated call
    // replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
