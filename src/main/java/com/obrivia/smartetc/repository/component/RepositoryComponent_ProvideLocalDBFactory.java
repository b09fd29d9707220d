/*
 * Gives Dagger the LocalDB from RepositoryComponent, with a null check on the value it returns.
 */
package com.obrivia.smartetc.repository.component;

import com.obrivia.smartetc.repository.db.LocalDB;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for RepositoryComponent.provideLocalDB(), in the form its processor generates.
 */
public final class RepositoryComponent_ProvideLocalDBFactory implements Factory<LocalDB> {
  @Override
  public LocalDB get() {
    return provideLocalDB();
  }

  /**
   * One stateless instance serves every caller. InstanceHolder creates it the first time this
   * method is used.
   */
  public static RepositoryComponent_ProvideLocalDBFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalDB provideLocalDB() {
    // A null from provideLocalDB becomes an exception here, rather than a later failure at the
    // place it is injected.
    return Preconditions.checkNotNullFromProvides(RepositoryComponent.INSTANCE.provideLocalDB());
  }

  private static final class InstanceHolder {
    private static final RepositoryComponent_ProvideLocalDBFactory INSTANCE = new RepositoryComponent_ProvideLocalDBFactory();
  }
}
