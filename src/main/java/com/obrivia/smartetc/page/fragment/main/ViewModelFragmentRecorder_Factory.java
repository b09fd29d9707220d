/*
 * Builds ViewModelFragmentRecorder instances for Dagger from two stored providers. Each get call
 * resolves a SavedStateHandle and a RepositoryDevice, in that order, and passes both to
 * newInstance, which calls the constructor directly.
 */
package com.obrivia.smartetc.page.fragment.main;

import androidx.lifecycle.SavedStateHandle;

import com.obrivia.smartetc.repository.RepositoryDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFragmentRecorder_Factory implements Factory<ViewModelFragmentRecorder> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RepositoryDevice> deviceRepositoryProvider;

  public ViewModelFragmentRecorder_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryDevice> deviceRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ViewModelFragmentRecorder get() {
    // Both providers are asked again on every call, so whether the device repository is shared
    // between ViewModels depends on how its provider is scoped.
    return newInstance(savedStateHandleProvider.get(), deviceRepositoryProvider.get());
  }

  public static ViewModelFragmentRecorder_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryDevice> deviceRepositoryProvider) {
    return new ViewModelFragmentRecorder_Factory(savedStateHandleProvider, deviceRepositoryProvider);
  }

  // Lets callers with already-resolved arguments build the ViewModel without going through the
  // providers.
  public static ViewModelFragmentRecorder newInstance(SavedStateHandle savedStateHandle,
      RepositoryDevice deviceRepository) {
    return new ViewModelFragmentRecorder(savedStateHandle, deviceRepository);
  }
}
