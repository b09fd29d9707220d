/*
 * Exposes the CacheMemoryUtils from RepositoryComponent to Dagger. get() and the static method run
 * through one path.
 */
package com.obrivia.smartetc.repository.component;

import com.blankj.utilcode.util.CacheMemoryUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for RepositoryComponent.provideMemoryCache(), in the form its processor generates.
 */
public final class RepositoryComponent_ProvideMemoryCacheFactory implements Factory<CacheMemoryUtils> {
  @Override
  public CacheMemoryUtils get() {
    // get() delegates to the static method, so injection and direct calls go through the same null
    // check.
    return provideMemoryCache();
  }

  public static RepositoryComponent_ProvideMemoryCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheMemoryUtils provideMemoryCache() {
    return Preconditions.checkNotNullFromProvides(RepositoryComponent.INSTANCE.provideMemoryCache());
  }

  private static final class InstanceHolder {
    /**
     * This is set when InstanceHolder is first loaded, which happens on the first create() call.
     */
    private static final RepositoryComponent_ProvideMemoryCacheFactory INSTANCE = new RepositoryComponent_ProvideMemoryCacheFactory();
  }
}
