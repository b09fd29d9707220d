/*
 * Builds ViewModelFragmentLocalGallery objects from two providers, one for a SavedStateHandle and
 * one for a RepositoryGallery. create stores both. Each get call asks each provider for a value
 * and passes the pair to newInstance, so every call returns a new view model.
 */
package com.obrivia.smartetc.page.fragment.gallery;

import androidx.lifecycle.SavedStateHandle;

import com.obrivia.smartetc.repository.RepositoryGallery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFragmentLocalGallery_Factory implements Factory<ViewModelFragmentLocalGallery> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RepositoryGallery> galleryRepositoryProvider;

  public ViewModelFragmentLocalGallery_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryGallery> galleryRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  @Override
  public ViewModelFragmentLocalGallery get() {
    // The handle goes first and the repository second, matching the constructor's parameter order.
    // Swapping the providers in create would fail to compile, because their generic types differ.
    // Both values are requested anew each call.
    return newInstance(savedStateHandleProvider.get(), galleryRepositoryProvider.get());
  }

  public static ViewModelFragmentLocalGallery_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryGallery> galleryRepositoryProvider) {
    return new ViewModelFragmentLocalGallery_Factory(savedStateHandleProvider, galleryRepositoryProvider);
  }

  public static ViewModelFragmentLocalGallery newInstance(SavedStateHandle savedStateHandle,
      RepositoryGallery galleryRepository) {
    return new ViewModelFragmentLocalGallery(savedStateHandle, galleryRepository);
  }
}
