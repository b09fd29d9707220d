/*
 * Provides the ViewModelMainShare key string through a Dagger Factory. get forwards to the static
 * provide, which calls KeyModule.provide, and create returns one shared instance from
 * InstanceHolder.
 */
package com.obrivia.smartetc.page.activity.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelMainShare_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelMainShare_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelMainShare_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers building INSTANCE until create first touches it, and the JVM's class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final ViewModelMainShare_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelMainShare_HiltModules_KeyModule_ProvideFactory();
  }
}
