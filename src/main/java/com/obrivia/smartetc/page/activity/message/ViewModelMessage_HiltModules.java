/*
 * Registers ViewModelMessage in Hilt's ViewModel multibindings. KeyModule adds its fully qualified
 * class name to the key set, and BindsModule puts the instance into the map under that same name.
 */
package com.obrivia.smartetc.page.activity.message;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelMessage_HiltModules {
  private ViewModelMessage_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "com.obrivia.smartetc.page.activity.message.ViewModelMessage";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.activity.message.ViewModelMessage")
    public abstract ViewModel binds(ViewModelMessage vm);
  }
}
