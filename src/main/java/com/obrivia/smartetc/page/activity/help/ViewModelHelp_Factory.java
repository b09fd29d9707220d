/*
 * Builds ViewModelHelp objects for Dagger from two inputs, a SavedStateHandle and a
 * RepositoryUserInfo. The constructor stores one provider for each, get pulls a value from both
 * and passes them to newInstance, and newInstance calls the ViewModel constructor. No instance is
 * cached, so every get creates a new ViewModel.
 */
package com.obrivia.smartetc.page.activity.help;

import androidx.lifecycle.SavedStateHandle;

import com.obrivia.smartetc.repository.RepositoryUserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelHelp_Factory implements Factory<ViewModelHelp> {
  /**
   * Read once per get call to supply the handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Read once per get call, right after the handle provider.
   */
  private final Provider<RepositoryUserInfo> repositoryUserInfoProvider;

  public ViewModelHelp_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryUserInfo> repositoryUserInfoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryUserInfoProvider = repositoryUserInfoProvider;
  }

  @Override
  public ViewModelHelp get() {
    // The arguments follow newInstance's order, handle first and repository second.
    return newInstance(savedStateHandleProvider.get(), repositoryUserInfoProvider.get());
  }

  public static ViewModelHelp_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryUserInfo> repositoryUserInfoProvider) {
    return new ViewModelHelp_Factory(savedStateHandleProvider, repositoryUserInfoProvider);
  }

  public static ViewModelHelp newInstance(SavedStateHandle savedStateHandle,
      RepositoryUserInfo repositoryUserInfo) {
    return new ViewModelHelp(savedStateHandle, repositoryUserInfo);
  }
}
