/*
 * Supplies ViewModelSignIn's key string to the graph. get and provide both return KeyModule's name
 * after a non-null check, and create always returns one shared instance.
 */
package com.obrivia.smartetc.page.activity.sign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelSignIn_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelSignIn_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelSignIn_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building the shared instance until create first touches it; JVM class
   * initialization runs that construction once.
   */
  private static final class InstanceHolder {
    private static final ViewModelSignIn_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelSignIn_HiltModules_KeyModule_ProvideFactory();
  }
}
