/*
 * Creates ViewModelPrivacyAgreement objects for Dagger from a single saved state handle provider.
 * Unlike the other view model factories here, it takes no repository.
 */
package com.obrivia.smartetc.page.activity.privacy;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelPrivacyAgreement_Factory implements Factory<ViewModelPrivacyAgreement> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelPrivacyAgreement_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelPrivacyAgreement get() {
    // The provider is read on each get, so each call builds a new view model with the handle
    // returned at that time.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ViewModelPrivacyAgreement_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelPrivacyAgreement_Factory(savedStateHandleProvider);
  }

  /**
   * Static construction path used by get. It can also be called directly with an existing
   * SavedStateHandle.
   */
  public static ViewModelPrivacyAgreement newInstance(SavedStateHandle savedStateHandle) {
    return new ViewModelPrivacyAgreement(savedStateHandle);
  }
}
