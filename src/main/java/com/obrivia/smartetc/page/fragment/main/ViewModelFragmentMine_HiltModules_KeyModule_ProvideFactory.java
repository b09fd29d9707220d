/*
 * Hands the ViewModelFragmentMine key string to Dagger as a Factory: get and the static provide
 * both delegate to KeyModule.provide and reject a null result, and create returns one shared
 * instance.
 */
package com.obrivia.smartetc.page.fragment.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFragmentMine_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelFragmentMine_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelFragmentMine_HiltModules.KeyModule.provide());
  }

  // The holder defers building the shared instance until create first touches it, relying on JVM
  // class initialization for thread safety.
  private static final class InstanceHolder {
    private static final ViewModelFragmentMine_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelFragmentMine_HiltModules_KeyModule_ProvideFactory();
  }
}
