/*
 * Registers ViewModelAbout with Hilt's ViewModel lookup in two halves: BindsModule puts the
 * instance into a ViewModel map under its fully qualified class name, and KeyModule adds the same
 * name to a key set.
 */
package com.obrivia.smartetc.page.activity.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelAbout_HiltModules {
  private ViewModelAbout_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.activity.about.ViewModelAbout")
    public abstract ViewModel binds(ViewModelAbout vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      // Matches the StringKey string on BindsModule.binds character for character, since both name
      // the same entry.
      return "com.obrivia.smartetc.page.activity.about.ViewModelAbout";
    }
  }
}
