/*
 * Registers ViewModelPersonalInformation in Hilt's ViewModel multibindings. KeyModule adds its
 * fully qualified class name to the key set, and BindsModule maps that same name to the instance.
 */
package com.obrivia.smartetc.page.activity.personalInformation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelPersonalInformation_HiltModules {
  /**
   * The private constructor keeps this outer holder of the two modules from being instantiated.
   */
  private ViewModelPersonalInformation_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "com.obrivia.smartetc.page.activity.personalInformation.ViewModelPersonalInformation";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.activity.personalInformation.ViewModelPersonalInformation")
    public abstract ViewModel binds(ViewModelPersonalInformation vm);
  }
}
