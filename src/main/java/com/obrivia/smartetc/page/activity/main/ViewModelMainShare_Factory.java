/*
 * Creates ViewModelMainShare objects for Dagger from a SavedStateHandle and a RepositoryDevice.
 * The constructor keeps a provider for each input, get asks both for a value and gives them to
 * newInstance, and newInstance calls the ViewModel constructor. Nothing is cached, so each get
 * call yields a separate ViewModel.
 */
package com.obrivia.smartetc.page.activity.main;

import androidx.lifecycle.SavedStateHandle;

import com.obrivia.smartetc.repository.RepositoryDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelMainShare_Factory implements Factory<ViewModelMainShare> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the device repository on each get call, after the handle is fetched.
   */
  private final Provider<RepositoryDevice> deviceRepositoryProvider;

  public ViewModelMainShare_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryDevice> deviceRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ViewModelMainShare get() {
    // Arguments go in the order newInstance declares them, the handle before the repository,
    // matching the ViewModel constructor.
    return newInstance(savedStateHandleProvider.get(), deviceRepositoryProvider.get());
  }

  public static ViewModelMainShare_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryDevice> deviceRepositoryProvider) {
    return new ViewModelMainShare_Factory(savedStateHandleProvider, deviceRepositoryProvider);
  }

  public static ViewModelMainShare newInstance(SavedStateHandle savedStateHandle,
      RepositoryDevice deviceRepository) {
    return new ViewModelMainShare(savedStateHandle, deviceRepository);
  }
}
