/*
 * Supplies ViewModelVideoPreview's key string to the graph. get and provide both return
 * KeyModule's name after a non-null check, and create always returns one shared instance.
 */
package com.obrivia.smartetc.page.activity.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelVideoPreview_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelVideoPreview_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelVideoPreview_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building the shared instance until create first touches it; JVM class
   * initialization runs that construction exactly once.
   */
  private static final class InstanceHolder {
    private static final ViewModelVideoPreview_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelVideoPreview_HiltModules_KeyModule_ProvideFactory();
  }
}
