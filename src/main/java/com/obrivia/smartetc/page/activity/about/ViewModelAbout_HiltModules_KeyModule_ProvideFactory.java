/*
 * Wraps KeyModule.provide as a Factory of String: create hands out one shared instance held by a
 * nested holder class, and provide rejects a null return through checkNotNullFromProvides, which
 * throws.
 */
package com.obrivia.smartetc.page.activity.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelAbout_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelAbout_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelAbout_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is not initialised until create first touches INSTANCE, so the singleton is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final ViewModelAbout_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelAbout_HiltModules_KeyModule_ProvideFactory();
  }
}
