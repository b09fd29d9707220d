/*
 * Registers ViewModelFragmentRecorder with Hilt's ViewModel lookup in two halves: BindsModule puts
 * the instance into a ViewModel map under the class's full name, and KeyModule adds that same name
 * to a key set.
 */
package com.obrivia.smartetc.page.fragment.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFragmentRecorder_HiltModules {
  // Private so the outer class only groups the two nested modules and is not instantiated.
  private ViewModelFragmentRecorder_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The string key here and the string KeyModule.provide returns pair the two registrations, so
    // renaming one without the other breaks the match.
    @Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @IntoMap
    @StringKey("com.obrivia.smartetc.page.fragment.main.ViewModelFragmentRecorder")
    public abstract ViewModel binds(ViewModelFragmentRecorder vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes only the key name, so the key set can be built without constructing the
    // ViewModel or its device repository.
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @IntoSet
    public static String provide() {
      return "com.obrivia.smartetc.page.fragment.main.ViewModelFragmentRecorder";
    }
  }
}
