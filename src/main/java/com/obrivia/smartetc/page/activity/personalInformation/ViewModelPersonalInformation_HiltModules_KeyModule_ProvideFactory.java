/*
 * Wraps KeyModule.provide as a Factory<String>. A single shared instance serves every create call,
 * and get just forwards to provide.
 */
package com.obrivia.smartetc.page.activity.personalInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelPersonalInformation_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelPersonalInformation_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the provided value is null, so a null key cannot enter
    // the key set.
    return Preconditions.checkNotNullFromProvides(ViewModelPersonalInformation_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created on the first create call, and the class initialization rules
   * make that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ViewModelPersonalInformation_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelPersonalInformation_HiltModules_KeyModule_ProvideFactory();
  }
}
