/*
 * Adapts KeyModule.provide into a Factory<String>. Every create call returns the same shared
 * instance, and get delegates to provide.
 */
package com.obrivia.smartetc.page.activity.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelSetting_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelSetting_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, so a null key is never passed on to the set.
    return Preconditions.checkNotNullFromProvides(ViewModelSetting_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built the first time create runs, and class initialization makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ViewModelSetting_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelSetting_HiltModules_KeyModule_ProvideFactory();
  }
}
