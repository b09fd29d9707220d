/*
 * Registers ViewModelHelp for Hilt's ViewModel lookup. BindsModule places the instance into the
 * ViewModel map under its full class name, and KeyModule adds the same name to the key set so both
 * sides refer to one entry.
 */
package com.obrivia.smartetc.page.activity.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelHelp_HiltModules {
  private ViewModelHelp_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule.provide returns exactly; the two are kept as
     * separate literals.
     */
    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.activity.help.ViewModelHelp")
    public abstract ViewModel binds(ViewModelHelp vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "com.obrivia.smartetc.page.activity.help.ViewModelHelp";
    }
  }
}
