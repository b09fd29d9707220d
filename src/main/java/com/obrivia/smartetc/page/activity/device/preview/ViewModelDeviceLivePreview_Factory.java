/*
 * Builds ViewModelDeviceLivePreview instances for Dagger from a single SavedStateHandle provider.
 * Each get call reads the provider and passes the handle to newInstance, which calls the
 * constructor. create only stores the provider and resolves nothing until get runs.
 */
package com.obrivia.smartetc.page.activity.device.preview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelDeviceLivePreview_Factory implements Factory<ViewModelDeviceLivePreview> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelDeviceLivePreview_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelDeviceLivePreview get() {
    // The provider is read on every call, not held as a value, so each view model gets whatever
    // handle the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ViewModelDeviceLivePreview_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelDeviceLivePreview_Factory(savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds a SavedStateHandle can build the view model without any
   * provider.
   */
  public static ViewModelDeviceLivePreview newInstance(SavedStateHandle savedStateHandle) {
    return new ViewModelDeviceLivePreview(savedStateHandle);
  }
}
