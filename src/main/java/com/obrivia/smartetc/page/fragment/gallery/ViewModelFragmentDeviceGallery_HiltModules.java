/*
 * Registers ViewModelFragmentDeviceGallery with Hilt's view-model lookup. BindsModule puts the
 * view model into a ViewModel map under its fully qualified class name. KeyModule adds the same
 * name to a key set, so the map and the set describe one entry.
 */
package com.obrivia.smartetc.page.fragment.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelFragmentDeviceGallery_HiltModules {
  private ViewModelFragmentDeviceGallery_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.fragment.gallery.ViewModelFragmentDeviceGallery")
    public abstract ViewModel binds(ViewModelFragmentDeviceGallery vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on BindsModule.binds exactly; if the two differ, the
      // key set names a view model the map cannot supply.
      return "com.obrivia.smartetc.page.fragment.gallery.ViewModelFragmentDeviceGallery";
    }
  }
}
