/*
 * Produces ViewModelMainPage objects for Dagger. get obtains a SavedStateHandle from the stored
 * provider and passes it to newInstance, which calls the constructor. A fresh ViewModel results
 * from every get call since none is stored.
 */
package com.obrivia.smartetc.page.activity.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelMainPage_Factory implements Factory<ViewModelMainPage> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ViewModelMainPage_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ViewModelMainPage get() {
    // The provider is consulted at each call, so each ViewModel receives the handle available when
    // it is built.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ViewModelMainPage_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ViewModelMainPage_Factory(savedStateHandleProvider);
  }

  public static ViewModelMainPage newInstance(SavedStateHandle savedStateHandle) {
    return new ViewModelMainPage(savedStateHandle);
  }
}
