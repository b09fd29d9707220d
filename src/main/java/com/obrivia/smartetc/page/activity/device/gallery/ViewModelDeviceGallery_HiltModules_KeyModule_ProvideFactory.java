/*
 * Exposes ViewModelDeviceGallery's key as a Dagger Factory of String. create returns one shared
 * instance from InstanceHolder, and both get and the static provide return KeyModule.provide's
 * string after checkNotNullFromProvides, which throws if it is null.
 */
package com.obrivia.smartetc.page.activity.device.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelDeviceGallery_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelDeviceGallery_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelDeviceGallery_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModelDeviceGallery_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelDeviceGallery_HiltModules_KeyModule_ProvideFactory();
  }
}
