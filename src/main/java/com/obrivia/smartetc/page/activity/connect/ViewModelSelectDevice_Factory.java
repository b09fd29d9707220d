/*
 * Supplies ViewModelSelectDevice objects: get resolves a SavedStateHandle from the stored provider
 * and forwards it to newInstance, which invokes the constructor, while create is a static
 * alternative to the public constructor.
 */
package com.obrivia.smartetc.page.activity.connect;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelSelectDevice_Factory implements Factory<ViewModelSelectDevice> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelSelectDevice_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelSelectDevice get() {
    // Every get call makes a fresh provider lookup and a new ViewModelSelectDevice.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ViewModelSelectDevice_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelSelectDevice_Factory(savedStateHandleProvider);
  }

  public static ViewModelSelectDevice newInstance(SavedStateHandle savedStateHandle) {
    return new ViewModelSelectDevice(savedStateHandle);
  }
}
