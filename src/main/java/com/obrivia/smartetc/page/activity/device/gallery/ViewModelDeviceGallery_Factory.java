/*
 * Produces ViewModelDeviceGallery objects for Dagger: get fetches a SavedStateHandle from the
 * stored provider and passes it to newInstance, which calls the constructor, and create and the
 * public constructor both just store the provider.
 */
package com.obrivia.smartetc.page.activity.device.gallery;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelDeviceGallery_Factory implements Factory<ViewModelDeviceGallery> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelDeviceGallery_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelDeviceGallery get() {
    // The provider and the constructor run on every get, so nothing is cached in this factory.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ViewModelDeviceGallery_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelDeviceGallery_Factory(savedStateHandleProvider);
  }

  public static ViewModelDeviceGallery newInstance(SavedStateHandle savedStateHandle) {
    return new ViewModelDeviceGallery(savedStateHandle);
  }
}
