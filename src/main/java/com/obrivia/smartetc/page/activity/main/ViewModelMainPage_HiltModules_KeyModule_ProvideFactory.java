/*
 * Makes the ViewModelMainPage key string available as a Dagger Factory. get and the static provide
 * both route through KeyModule.provide, and create always returns the single instance held in
 * InstanceHolder.
 */
package com.obrivia.smartetc.page.activity.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelMainPage_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelMainPage_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method causes an exception here instead of flowing onward.
    return Preconditions.checkNotNullFromProvides(ViewModelMainPage_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModelMainPage_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelMainPage_HiltModules_KeyModule_ProvideFactory();
  }
}
