/*
 * Registers ViewModelMainPage for Hilt's ViewModel lookup. BindsModule maps the instance to the
 * ViewModel type under its full class name, and KeyModule adds that identical name to the key set.
 */
package com.obrivia.smartetc.page.activity.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelMainPage_HiltModules {
  private ViewModelMainPage_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay equal to the literal in KeyModule.provide; a mismatch would leave the map
     * entry and key set naming different classes.
     */
    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.activity.main.ViewModelMainPage")
    public abstract ViewModel binds(ViewModelMainPage vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "com.obrivia.smartetc.page.activity.main.ViewModelMainPage";
    }
  }
}
