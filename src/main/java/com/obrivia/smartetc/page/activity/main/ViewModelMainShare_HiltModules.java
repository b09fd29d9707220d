/*
 * Registers ViewModelMainShare for Hilt's ViewModel lookup. BindsModule adds the instance to the
 * ViewModel map keyed by its full class name, and KeyModule contributes the same name to the key
 * set.
 */
package com.obrivia.smartetc.page.activity.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelMainShare_HiltModules {
  private ViewModelMainShare_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule.provide returns are separate literals that must remain
     * identical.
     */
    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.activity.main.ViewModelMainShare")
    public abstract ViewModel binds(ViewModelMainShare vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "com.obrivia.smartetc.page.activity.main.ViewModelMainShare";
    }
  }
}
