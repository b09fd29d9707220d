/*
 * Offers the ViewModelHelp key string through a Dagger Factory. get calls the static provide,
 * which forwards to KeyModule.provide, and create returns the one shared instance from
 * InstanceHolder.
 */
package com.obrivia.smartetc.page.activity.help;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelHelp_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelHelp_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, so a null key never gets through.
    return Preconditions.checkNotNullFromProvides(ViewModelHelp_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModelHelp_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelHelp_HiltModules_KeyModule_ProvideFactory();
  }
}
