/*
 * Builds ViewModelDevicePlayback instances for Dagger from one SavedStateHandle provider. get
 * reads the provider on each call and passes the handle to newInstance, which calls the
 * constructor. create only wraps the provider, and nothing is resolved until get runs.
 */
package com.obrivia.smartetc.page.activity.device.preview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelDevicePlayback_Factory implements Factory<ViewModelDevicePlayback> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelDevicePlayback_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelDevicePlayback get() {
    // Reading the provider here rather than in the constructor means every new view model gets the
    // handle current at call time.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ViewModelDevicePlayback_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelDevicePlayback_Factory(savedStateHandleProvider);
  }

  /**
   * Static entry point for building the view model directly when a SavedStateHandle is already at
   * hand.
   */
  public static ViewModelDevicePlayback newInstance(SavedStateHandle savedStateHandle) {
    return new ViewModelDevicePlayback(savedStateHandle);
  }
}
