/*
 * Exposes the ViewModelSelectDevice key string as a Dagger Factory: get delegates to the static
 * provide, which calls KeyModule.provide and throws if that returns null.
 */
package com.obrivia.smartetc.page.activity.connect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelSelectDevice_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelSelectDevice_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is enough because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelSelectDevice_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModelSelectDevice_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelSelectDevice_HiltModules_KeyModule_ProvideFactory();
  }
}
