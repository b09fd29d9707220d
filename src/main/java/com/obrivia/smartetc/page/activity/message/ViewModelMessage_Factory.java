/*
 * Creates ViewModelMessage objects for Dagger. It holds one provider for the saved state handle
 * and one for the gallery repository, and passes their values straight to the constructor.
 */
package com.obrivia.smartetc.page.activity.message;

import androidx.lifecycle.SavedStateHandle;

import com.obrivia.smartetc.repository.RepositoryGallery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelMessage_Factory implements Factory<ViewModelMessage> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RepositoryGallery> galleryRepositoryProvider;

  public ViewModelMessage_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryGallery> galleryRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  @Override
  public ViewModelMessage get() {
    // The providers are read here, at get time, not when the factory is built. Each call therefore
    // yields a new ViewModelMessage built from whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), galleryRepositoryProvider.get());
  }

  public static ViewModelMessage_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RepositoryGallery> galleryRepositoryProvider) {
    return new ViewModelMessage_Factory(savedStateHandleProvider, galleryRepositoryProvider);
  }

  /**
   * Static construction path used by get. Callers that already hold both dependencies can call it
   * directly and skip the providers.
   */
  public static ViewModelMessage newInstance(SavedStateHandle savedStateHandle,
      RepositoryGallery galleryRepository) {
    return new ViewModelMessage(savedStateHandle, galleryRepository);
  }
}
