/*
 * Registers ViewModelPrivacyAgreement in Hilt's ViewModel multibindings. KeyModule contributes its
 * fully qualified class name to the key set, and BindsModule binds the instance into the map under
 * that name.
 */
package com.obrivia.smartetc.page.activity.privacy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelPrivacyAgreement_HiltModules {
  private ViewModelPrivacyAgreement_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "com.obrivia.smartetc.page.activity.privacy.ViewModelPrivacyAgreement";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.activity.privacy.ViewModelPrivacyAgreement")
    public abstract ViewModel binds(ViewModelPrivacyAgreement vm);
  }
}
