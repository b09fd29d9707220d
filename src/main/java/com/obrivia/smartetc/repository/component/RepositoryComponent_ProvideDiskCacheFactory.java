/*
 * Supplies Dagger with the CacheDiskUtils instance that RepositoryComponent builds, and rejects a
 * null result.
 */
package com.obrivia.smartetc.repository.component;

import com.blankj.utilcode.util.CacheDiskUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for RepositoryComponent.provideDiskCache(), in the form its processor generates.
 */
public final class RepositoryComponent_ProvideDiskCacheFactory implements Factory<CacheDiskUtils> {
  @Override
  public CacheDiskUtils get() {
    return provideDiskCache();
  }

  /**
   * The factory holds no state, so all callers share one instance. The holder class creates that
   * instance only when create() is first called, and needs no locking to do it.
   */
  public static RepositoryComponent_ProvideDiskCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheDiskUtils provideDiskCache() {
    // checkNotNullFromProvides throws if provideDiskCache returns null, so no injection site ever
    // receives a null cache.
    return Preconditions.checkNotNullFromProvides(RepositoryComponent.INSTANCE.provideDiskCache());
  }

  private static final class InstanceHolder {
    private static final RepositoryComponent_ProvideDiskCacheFactory INSTANCE = new RepositoryComponent_ProvideDiskCacheFactory();
  }
}
