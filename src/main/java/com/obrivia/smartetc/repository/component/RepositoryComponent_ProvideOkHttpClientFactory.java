/*
 * Provides Dagger with the OkHttpClient from RepositoryComponent. An OkHttpClient is the input
 * that RepositoryComponent_ProvideRetrofitFactory needs.
 */
package com.obrivia.smartetc.repository.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Dagger's factory for RepositoryComponent.provideOkHttpClient(), in the form its processor generates.
 */
public final class RepositoryComponent_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static RepositoryComponent_ProvideOkHttpClientFactory create() {
    // A single stateless instance is created lazily by the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    // Nothing is cached here. Each call reaches provideOkHttpClient, and a null return throws.
    return Preconditions.checkNotNullFromProvides(RepositoryComponent.INSTANCE.provideOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final RepositoryComponent_ProvideOkHttpClientFactory INSTANCE = new RepositoryComponent_ProvideOkHttpClientFactory();
  }
}
