/*
 * Makes ViewModelSelectDevice reachable through Hilt's ViewModel lookup: BindsModule binds the
 * injected instance into a string-keyed ViewModel map, and KeyModule contributes the identical key
 * string to a set.
 */
package com.obrivia.smartetc.page.activity.connect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelSelectDevice_HiltModules {
  private ViewModelSelectDevice_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.activity.connect.ViewModelSelectDevice")
    public abstract ViewModel binds(ViewModelSelectDevice vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "com.obrivia.smartetc.page.activity.connect.ViewModelSelectDevice";
    }
  }
}
