/*
 * Creates ViewModelDeviceFileDownload objects from two providers, one for SavedStateHandle and one
 * for RepositoryGallery. get resolves both on each call and passes them, in that order, to
 * newInstance, which calls the constructor directly, and create is a static way to build the
 * factory.
 */
package com.obrivia.smartetc.page.activity.device.download;

import androidx.lifecycle.SavedStateHandle;

import com.obrivia.smartetc.repository.RepositoryGallery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelDeviceFileDownload_Factory implements Factory<ViewModelDeviceFileDownload> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Whether get receives a shared or a fresh RepositoryGallery depends on how this provider is
   * bound, not on this class.
   */
  private final Provider<RepositoryGallery> galleryRepositoryProvider;

  public ViewModelDeviceFileDownload_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryGallery> galleryRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  @Override
  public ViewModelDeviceFileDownload get() {
    return newInstance(savedStateHandleProvider.get(), galleryRepositoryProvider.get());
  }

  public static ViewModelDeviceFileDownload_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryGallery> galleryRepositoryProvider) {
    return new ViewModelDeviceFileDownload_Factory(savedStateHandleProvider, galleryRepositoryProvider);
  }

  public static ViewModelDeviceFileDownload newInstance(SavedStateHandle savedStateHandle,
      RepositoryGallery galleryRepository) {
    return new ViewModelDeviceFileDownload(savedStateHandle, galleryRepository);
  }
}
