/*
 * Builds ViewModelSignIn objects from a SavedStateHandle provider. create stores the provider
 * once. Each get call asks the provider for a handle and passes it to newInstance, so every call
 * returns a new view model.
 */
package com.obrivia.smartetc.page.activity.sign;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelSignIn_Factory implements Factory<ViewModelSignIn> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelSignIn_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelSignIn get() {
    // The handle is requested on each call, not held in a field, so each view model gets whatever
    // the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ViewModelSignIn_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelSignIn_Factory(savedStateHandleProvider);
  }

  public static ViewModelSignIn newInstance(SavedStateHandle savedStateHandle) {
    return new ViewModelSignIn(savedStateHandle);
  }
}
