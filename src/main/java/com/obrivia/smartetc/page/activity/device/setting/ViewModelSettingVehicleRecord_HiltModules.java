/*
 * Registers ViewModelSettingVehicleRecord with Hilt's view model lookup through two Dagger
 * modules. BindsModule enters the instance into a ViewModel map under its fully qualified class
 * name, and KeyModule adds that same name to a key set. The two string literals must be kept
 * identical whenever the class is renamed or moved.
 */
package com.obrivia.smartetc.page.activity.device.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelSettingVehicleRecord_HiltModules {
  /**
   * Private constructor, so the outer class only groups the two modules.
   */
  private ViewModelSettingVehicleRecord_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.activity.device.setting.ViewModelSettingVehicleRecord")
    public abstract ViewModel binds(ViewModelSettingVehicleRecord vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "com.obrivia.smartetc.page.activity.device.setting.ViewModelSettingVehicleRecord";
    }
  }
}
