/*
 * Injects the presenter field of a LoadDocumentsFragment. One Provider is stored by the
 * constructor or by create. Each injectMembers call takes a
 * LoadDocumentsPresenter<ILoadDocumentsView> from it and passes it to the static injectPresenter,
 * which assigns the field.
 */
package com.jaldazo.freighttracker.ui.loadInformation.loadDocuments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoadDocumentsFragment_MembersInjector implements MembersInjector<LoadDocumentsFragment> {
  public final Provider<LoadDocumentsPresenter<ILoadDocumentsView>> presenterProvider;

  public LoadDocumentsFragment_MembersInjector(
      Provider<LoadDocumentsPresenter<ILoadDocumentsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoadDocumentsFragment> create(
      Provider<LoadDocumentsPresenter<ILoadDocumentsView>> presenterProvider) {
    return new LoadDocumentsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoadDocumentsFragment instance) {
    // Calling this again on the same fragment replaces its presenter with a new get() result.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.jaldazo.freighttracker.ui.loadInformation.loadDocuments.LoadDocumentsFragment.presenter")
  public static void injectPresenter(LoadDocumentsFragment instance,
      LoadDocumentsPresenter<ILoadDocumentsView> presenter) {
    instance.presenter = presenter;
  }
}
