/*
 * Turns KeyModule.provide into a Factory of String for ViewModelDeviceGalleryShare's key. The
 * instance comes from a holder class, so create always returns the same object, and provide passes
 * the key through checkNotNullFromProvides, which throws on null.
 */
package com.obrivia.smartetc.page.activity.device.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelDeviceGalleryShare_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelDeviceGalleryShare_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelDeviceGalleryShare_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModelDeviceGalleryShare_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelDeviceGalleryShare_HiltModules_KeyModule_ProvideFactory();
  }
}
