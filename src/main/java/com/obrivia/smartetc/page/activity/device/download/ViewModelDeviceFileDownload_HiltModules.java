/*
 * Hooks ViewModelDeviceFileDownload into Hilt: BindsModule maps the instance, typed as ViewModel,
 * under its fully qualified class name in a map marked HiltViewModelMap, while KeyModule adds that
 * same name to the matching KeySet.
 */
package com.obrivia.smartetc.page.activity.device.download;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelDeviceFileDownload_HiltModules {
  private ViewModelDeviceFileDownload_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.activity.device.download.ViewModelDeviceFileDownload")
    public abstract ViewModel binds(ViewModelDeviceFileDownload vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      // Keep this string identical to the StringKey on BindsModule.binds, as both identify the
      // same ViewModel.
      return "com.obrivia.smartetc.page.activity.device.download.ViewModelDeviceFileDownload";
    }
  }
}
