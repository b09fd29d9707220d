/*
 * Registers ViewModelFeedback for Hilt's ViewModel lookup in two halves. BindsModule puts the
 * instance into the ViewModel map under its fully qualified class name, and KeyModule adds that
 * same name to the key set.
 */
package com.obrivia.smartetc.page.activity.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelFeedback_HiltModules {
  private ViewModelFeedback_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here must stay character-for-character equal to the string KeyModule.provide
     * returns, because both entries name the same ViewModel.
     */
    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.activity.feedback.ViewModelFeedback")
    public abstract ViewModel binds(ViewModelFeedback vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "com.obrivia.smartetc.page.activity.feedback.ViewModelFeedback";
    }
  }
}
