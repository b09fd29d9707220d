/*
 * Builds ViewModelFragmentMine instances for Dagger from two stored providers. Each get call
 * resolves a SavedStateHandle and a RepositoryUserInfo, in that order, and passes both to
 * newInstance, which calls the constructor directly.
 */
package com.obrivia.smartetc.page.fragment.main;

import androidx.lifecycle.SavedStateHandle;

import com.obrivia.smartetc.repository.RepositoryUserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFragmentMine_Factory implements Factory<ViewModelFragmentMine> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RepositoryUserInfo> repositoryUserInfoProvider;

  public ViewModelFragmentMine_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryUserInfo> repositoryUserInfoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryUserInfoProvider = repositoryUserInfoProvider;
  }

  @Override
  public ViewModelFragmentMine get() {
    // Both providers are asked again on every call, so whether the repository is shared between
    // ViewModels depends on how its provider is scoped.
    return newInstance(savedStateHandleProvider.get(), repositoryUserInfoProvider.get());
  }

  public static ViewModelFragmentMine_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryUserInfo> repositoryUserInfoProvider) {
    return new ViewModelFragmentMine_Factory(savedStateHandleProvider, repositoryUserInfoProvider);
  }

  // Lets callers with already-resolved arguments build the ViewModel without going through the
  // providers.
  public static ViewModelFragmentMine newInstance(SavedStateHandle savedStateHandle,
      RepositoryUserInfo repositoryUserInfo) {
    return new ViewModelFragmentMine(savedStateHandle, repositoryUserInfo);
  }
}
