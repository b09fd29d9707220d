/*
 * Makes KeyModule.provide available as a Dagger factory for the vehicle-record key string. get
 * forwards to the static provide, which null-checks what the module returns. Since the factory has
 * no fields, create returns one shared instance.
 */
package com.obrivia.smartetc.page.activity.device.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelSettingVehicleRecord_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelSettingVehicleRecord_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method returns null, keeping null out of
    // the key set.
    return Preconditions.checkNotNullFromProvides(ViewModelSettingVehicleRecord_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building the singleton until create first touches it, through lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ViewModelSettingVehicleRecord_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelSettingVehicleRecord_HiltModules_KeyModule_ProvideFactory();
  }
}
