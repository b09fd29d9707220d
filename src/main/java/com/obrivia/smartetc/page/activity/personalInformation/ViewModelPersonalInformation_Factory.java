/*
 * Creates ViewModelPersonalInformation objects for Dagger. It uses two providers, one for the
 * saved state handle and one for the user info repository, and their values go straight to the
 * constructor.
 */
package com.obrivia.smartetc.page.activity.personalInformation;

import androidx.lifecycle.SavedStateHandle;

import com.obrivia.smartetc.repository.RepositoryUserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelPersonalInformation_Factory implements Factory<ViewModelPersonalInformation> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RepositoryUserInfo> repositoryUserInfoProvider;

  public ViewModelPersonalInformation_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryUserInfo> repositoryUserInfoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryUserInfoProvider = repositoryUserInfoProvider;
  }

  @Override
  public ViewModelPersonalInformation get() {
    // Providers are read here rather than when the factory is built. Every get therefore produces
    // a new view model from the values the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), repositoryUserInfoProvider.get());
  }

  public static ViewModelPersonalInformation_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryUserInfo> repositoryUserInfoProvider) {
    return new ViewModelPersonalInformation_Factory(savedStateHandleProvider, repositoryUserInfoProvider);
  }

  /**
   * Static construction path shared by get. Code that already holds a SavedStateHandle and a
   * RepositoryUserInfo can call it without any providers.
   */
  public static ViewModelPersonalInformation newInstance(SavedStateHandle savedStateHandle,
      RepositoryUserInfo repositoryUserInfo) {
    return new ViewModelPersonalInformation(savedStateHandle, repositoryUserInfo);
  }
}
