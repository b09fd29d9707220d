/*
 * Builds the APIScheme in two steps: it takes a Retrofit from the injected provider, then passes
 * it to RepositoryComponent.provideRemoteAPI and null-checks the result. With the Retrofit
 * factory, which turns an OkHttpClient into a Retrofit, this forms the chain OkHttpClient to
 * Retrofit to APIScheme.
 */
package com.obrivia.smartetc.repository.component;

import com.obrivia.smartetc.repository.api.APIScheme;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger's factory for RepositoryComponent.provideRemoteAPI(), in the form its processor generates.
 */
public final class RepositoryComponent_ProvideRemoteAPIFactory implements Factory<APIScheme> {
  /**
   * The provider is read on every get(), so it alone decides whether each APIScheme is built on a
   * fresh Retrofit or a shared one.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryComponent_ProvideRemoteAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIScheme get() {
    return provideRemoteAPI(retrofitProvider.get());
  }

  public static RepositoryComponent_ProvideRemoteAPIFactory create(Provider<Retrofit> retrofitProvider) {
    // The parameterless factories return one shared instance. This one holds a provider, so each
    // create call makes a new factory.
    return new RepositoryComponent_ProvideRemoteAPIFactory(retrofitProvider);
  }

  public static APIScheme provideRemoteAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RepositoryComponent.INSTANCE.provideRemoteAPI(retrofit));
  }
}
