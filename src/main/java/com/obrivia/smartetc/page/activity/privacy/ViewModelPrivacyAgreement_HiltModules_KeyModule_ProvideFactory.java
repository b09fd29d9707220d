/*
 * Presents KeyModule.provide as a Factory<String>. The factory keeps no state, so one shared
 * instance is returned by every create call.
 */
package com.obrivia.smartetc.page.activity.privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelPrivacyAgreement_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelPrivacyAgreement_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from provide with an exception, so the key set only ever receives a
    // non-null name.
    return Preconditions.checkNotNullFromProvides(ViewModelPrivacyAgreement_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built when create first runs, and JVM class initialization makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ViewModelPrivacyAgreement_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelPrivacyAgreement_HiltModules_KeyModule_ProvideFactory();
  }
}
