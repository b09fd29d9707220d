/*
 * Builds ViewModelDeviceSettingOffline instances for Dagger from two providers, one for a
 * SavedStateHandle and one for a RepositoryDevice. Each get call reads both providers, handle
 * first, and passes the results to newInstance, which calls the constructor. create only stores
 * the providers and resolves nothing until get runs.
 */
package com.obrivia.smartetc.page.activity.device.setting;

import androidx.lifecycle.SavedStateHandle;

import com.obrivia.smartetc.repository.RepositoryDevice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelDeviceSettingOffline_Factory implements Factory<ViewModelDeviceSettingOffline> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Second dependency, supplying the repository the view model works with.
   */
  private final Provider<RepositoryDevice> deviceRepositoryProvider;

  public ViewModelDeviceSettingOffline_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryDevice> deviceRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ViewModelDeviceSettingOffline get() {
    // Both providers are queried on every call, so whether view models share one repository
    // depends on how that provider is scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), deviceRepositoryProvider.get());
  }

  public static ViewModelDeviceSettingOffline_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryDevice> deviceRepositoryProvider) {
    return new ViewModelDeviceSettingOffline_Factory(savedStateHandleProvider, deviceRepositoryProvider);
  }

  /**
   * Parameter order matches the constructor: the handle first and the repository second. Swapping
   * them would not compile, since the types differ.
   */
  public static ViewModelDeviceSettingOffline newInstance(SavedStateHandle savedStateHandle,
      RepositoryDevice deviceRepository) {
    return new ViewModelDeviceSettingOffline(savedStateHandle, deviceRepository);
  }
}
