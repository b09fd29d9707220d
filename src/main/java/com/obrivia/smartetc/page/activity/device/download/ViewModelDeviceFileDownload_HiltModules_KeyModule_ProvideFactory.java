/*
 * Adapts KeyModule.provide to Dagger's Factory of String. create returns one instance from the
 * nested holder, get and the static provide both yield the ViewModelDeviceFileDownload key, and a
 * null from KeyModule.provide throws instead of being passed on.
 */
package com.obrivia.smartetc.page.activity.device.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelDeviceFileDownload_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelDeviceFileDownload_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewModelDeviceFileDownload_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModelDeviceFileDownload_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelDeviceFileDownload_HiltModules_KeyModule_ProvideFactory();
  }
}
