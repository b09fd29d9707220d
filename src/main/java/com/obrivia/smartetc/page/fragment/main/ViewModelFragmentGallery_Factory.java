/*
 * Builds ViewModelFragmentGallery instances for Dagger: each get call pulls a SavedStateHandle
 * from the stored provider and passes it to newInstance, which calls the constructor directly.
 */
package com.obrivia.smartetc.page.fragment.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFragmentGallery_Factory implements Factory<ViewModelFragmentGallery> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelFragmentGallery_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelFragmentGallery get() {
    return newInstance(savedStateHandleProvider.get());
  }

  // create only wraps the provider; no handle is resolved until get runs.
  public static ViewModelFragmentGallery_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelFragmentGallery_Factory(savedStateHandleProvider);
  }

  // Lets callers that already hold a resolved handle build the ViewModel without going through a
  // provider.
  public static ViewModelFragmentGallery newInstance(SavedStateHandle savedStateHandle) {
    return new ViewModelFragmentGallery(savedStateHandle);
  }
}
