/*
 * Hands Dagger the Gson instance from RepositoryComponent.provideGson, and fails at once if that
 * method returns null.
 */
package com.obrivia.smartetc.repository.component;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for RepositoryComponent.provideGson(), in the form its processor generates.
 */
public final class RepositoryComponent_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  /**
   * The factory has no state, so every caller gets the same instance, which the holder creates.
   */
  public static RepositoryComponent_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // The factory keeps no copy, so each call runs provideGson again.
    return Preconditions.checkNotNullFromProvides(RepositoryComponent.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final RepositoryComponent_ProvideGsonFactory INSTANCE = new RepositoryComponent_ProvideGsonFactory();
  }
}
