/*
 * Builds ViewModelFeedback objects for Dagger: get asks the stored provider for a SavedStateHandle
 * and passes it to newInstance, which calls the constructor directly. Nothing is cached, so every
 * get call produces a separate ViewModel.
 */
package com.obrivia.smartetc.page.activity.feedback;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFeedback_Factory implements Factory<ViewModelFeedback> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelFeedback_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelFeedback get() {
    // The provider is read here on each call rather than in the constructor, so each ViewModel
    // gets the handle current at its creation.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ViewModelFeedback_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelFeedback_Factory(savedStateHandleProvider);
  }

  public static ViewModelFeedback newInstance(SavedStateHandle savedStateHandle) {
    return new ViewModelFeedback(savedStateHandle);
  }
}
