/*
 * Registers ViewModelSetting in Hilt's ViewModel multibindings. KeyModule adds its fully qualified
 * class name to the key set, and BindsModule puts the instance into the map under that same name.
 */
package com.obrivia.smartetc.page.activity.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelSetting_HiltModules {
  private ViewModelSetting_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "com.obrivia.smartetc.page.activity.setting.ViewModelSetting";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.activity.setting.ViewModelSetting")
    public abstract ViewModel binds(ViewModelSetting vm);
  }
}
