/*
 * Builds ViewModelDeviceGalleryShare from a SavedStateHandle provider and a RepositoryGallery
 * provider. get asks both providers on every call and hands the results, handle first, to
 * newInstance, which calls the constructor, and the static create only wraps the public
 * constructor.
 */
package com.obrivia.smartetc.page.activity.device.gallery;

import androidx.lifecycle.SavedStateHandle;

import com.obrivia.smartetc.repository.RepositoryGallery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelDeviceGalleryShare_Factory implements Factory<ViewModelDeviceGalleryShare> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Whether ViewModels share one RepositoryGallery is decided by this provider's binding, not
   * here.
   */
  private final Provider<RepositoryGallery> galleryRepositoryProvider;

  public ViewModelDeviceGalleryShare_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryGallery> galleryRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  @Override
  public ViewModelDeviceGalleryShare get() {
    return newInstance(savedStateHandleProvider.get(), galleryRepositoryProvider.get());
  }

  public static ViewModelDeviceGalleryShare_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryGallery> galleryRepositoryProvider) {
    return new ViewModelDeviceGalleryShare_Factory(savedStateHandleProvider, galleryRepositoryProvider);
  }

  /**
   * Being static, it constructs the ViewModel without any providers when both arguments are
   * already at hand.
   */
  public static ViewModelDeviceGalleryShare newInstance(SavedStateHandle savedStateHandle,
      RepositoryGallery galleryRepository) {
    return new ViewModelDeviceGalleryShare(savedStateHandle, galleryRepository);
  }
}
