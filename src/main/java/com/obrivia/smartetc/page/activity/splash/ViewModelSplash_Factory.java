/*
 * Builds ViewModelSplash objects from a SavedStateHandle provider. create stores the provider
 * once. Each get call asks the provider for a handle and passes it to newInstance, so every call
 * returns a new view model.
 */
package com.obrivia.smartetc.page.activity.splash;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelSplash_Factory implements Factory<ViewModelSplash> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelSplash_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelSplash get() {
    // The handle is requested on each call, not held in a field, so each view model gets whatever
    // the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ViewModelSplash_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelSplash_Factory(savedStateHandleProvider);
  }

  public static ViewModelSplash newInstance(SavedStateHandle savedStateHandle) {
    return new ViewModelSplash(savedStateHandle);
  }
}
