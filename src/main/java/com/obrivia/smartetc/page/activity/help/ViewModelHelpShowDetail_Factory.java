/*
 * Creates ViewModelHelpShowDetail objects for Dagger. get fetches a SavedStateHandle from the
 * stored provider and hands it to newInstance, the one place the constructor is called. Each call
 * builds a new ViewModel because no instance is kept.
 */
package com.obrivia.smartetc.page.activity.help;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelHelpShowDetail_Factory implements Factory<ViewModelHelpShowDetail> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelHelpShowDetail_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelHelpShowDetail get() {
    // The handle is requested per call, not once at factory construction, so separate ViewModels
    // never share a handle fetched earlier.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ViewModelHelpShowDetail_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelHelpShowDetail_Factory(savedStateHandleProvider);
  }

  public static ViewModelHelpShowDetail newInstance(SavedStateHandle savedStateHandle) {
    return new ViewModelHelpShowDetail(savedStateHandle);
  }
}
