/*
 * Wraps the ViewModelHelpShowDetail key string in a Dagger Factory. get delegates to the static
 * provide, which calls KeyModule.provide, and create hands out a single lazily built instance from
 * InstanceHolder.
 */
package com.obrivia.smartetc.page.activity.help;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelHelpShowDetail_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelHelpShowDetail_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method triggers an exception here rather than reaching the key
    // set.
    return Preconditions.checkNotNullFromProvides(ViewModelHelpShowDetail_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModelHelpShowDetail_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelHelpShowDetail_HiltModules_KeyModule_ProvideFactory();
  }
}
