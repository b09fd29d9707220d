/*
 * Builds ViewModelVideoPreview objects from a SavedStateHandle provider. create stores the
 * provider once. Each get call asks the provider for a handle and passes it to newInstance, so
 * every call returns a new view model.
 */
package com.obrivia.smartetc.page.activity.video;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelVideoPreview_Factory implements Factory<ViewModelVideoPreview> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelVideoPreview_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelVideoPreview get() {
    // The handle is requested on each call, not held in a field, so each preview view model gets
    // whatever the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ViewModelVideoPreview_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelVideoPreview_Factory(savedStateHandleProvider);
  }

  public static ViewModelVideoPreview newInstance(SavedStateHandle savedStateHandle) {
    return new ViewModelVideoPreview(savedStateHandle);
  }
}
