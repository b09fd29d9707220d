/*
 * Creates ViewModelSetting objects for Dagger. It holds providers for the saved state handle and
 * the gallery repository and feeds their values to the constructor.
 */
package com.obrivia.smartetc.page.activity.setting;

import androidx.lifecycle.SavedStateHandle;

import com.obrivia.smartetc.repository.RepositoryGallery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelSetting_Factory implements Factory<ViewModelSetting> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RepositoryGallery> galleryRepositoryProvider;

  public ViewModelSetting_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryGallery> galleryRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  @Override
  public ViewModelSetting get() {
    // Both providers are read only here, at get time, so each call returns a new ViewModelSetting
    // built from whatever they supply at that moment.
    return newInstance(savedStateHandleProvider.get(), galleryRepositoryProvider.get());
  }

  public static ViewModelSetting_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryGallery> galleryRepositoryProvider) {
    return new ViewModelSetting_Factory(savedStateHandleProvider, galleryRepositoryProvider);
  }

  /**
   * Static construction path used by get. Callers already holding both dependencies can use it
   * directly and skip the providers.
   */
  public static ViewModelSetting newInstance(SavedStateHandle savedStateHandle,
      RepositoryGallery galleryRepository) {
    return new ViewModelSetting(savedStateHandle, galleryRepository);
  }
}
