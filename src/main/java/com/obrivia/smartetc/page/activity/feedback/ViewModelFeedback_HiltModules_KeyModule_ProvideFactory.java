/*
 * Exposes the ViewModelFeedback key string as a Dagger Factory. Both get and the static provide go
 * through KeyModule.provide, and create always returns the one shared instance held by
 * InstanceHolder.
 */
package com.obrivia.smartetc.page.activity.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFeedback_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelFeedback_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method ever yields null instead of passing
    // the null on.
    return Preconditions.checkNotNullFromProvides(ViewModelFeedback_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewModelFeedback_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelFeedback_HiltModules_KeyModule_ProvideFactory();
  }
}
