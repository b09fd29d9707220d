/*
 * Produces the Retrofit by taking an OkHttpClient from its provider and passing it to
 * RepositoryComponent.provideRetrofit. The APIScheme factory takes a Retrofit like this one as its
 * input.
 */
package com.obrivia.smartetc.repository.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dagger's factory for RepositoryComponent.provideRetrofit(), in the form its processor generates.
 */
public final class RepositoryComponent_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * This provider is not read until get(), so constructing the factory does not build a client.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RepositoryComponent_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static RepositoryComponent_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RepositoryComponent_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    // Throws if provideRetrofit returns null, so anything built on top never sees a null Retrofit.
    return Preconditions.checkNotNullFromProvides(RepositoryComponent.INSTANCE.provideRetrofit(okHttpClient));
  }
}
