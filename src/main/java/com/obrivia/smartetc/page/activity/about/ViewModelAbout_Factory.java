/*
 * Builds ViewModelAbout instances for Dagger: get pulls a SavedStateHandle from the held provider
 * on every call and passes it to newInstance, which calls the constructor directly.
 */
package com.obrivia.smartetc.page.activity.about;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelAbout_Factory implements Factory<ViewModelAbout> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelAbout_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelAbout get() {
    // Each call asks the provider again and constructs a new ViewModelAbout, so nothing is cached
    // in this factory.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ViewModelAbout_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelAbout_Factory(savedStateHandleProvider);
  }

  public static ViewModelAbout newInstance(SavedStateHandle savedStateHandle) {
    return new ViewModelAbout(savedStateHandle);
  }
}
