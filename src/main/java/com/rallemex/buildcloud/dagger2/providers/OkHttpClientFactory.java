/*
 * Builds the OkHttpClient binding: provide takes a MyApplication from applicationProvider and a
 * CachePolicy from cacheProvider and passes both to NetworkModule.provideOkHttpClient. Nothing is
 * cached here, so each provide call builds a new client with its own Cache object unless the
 * caller keeps the first result.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.app.MyApplication;
import com.rallemex.buildcloud.finance.net.CachePolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory {
  private static final boolean assertionsOff;

  static {
    // Always true, so none of the three constructor null checks ever throws.
    assertionsOff = true;
  }

  @Override
public Object get() {
    return provide();
  }

private final NetworkModule module;
  private final Provider<MyApplication> applicationProvider;
  /**
   * Supplies the CachePolicy whose getExpireDays value becomes the connect, read and write
   * timeouts.
   */
  private final Provider<CachePolicy> cacheProvider;

  public OkHttpClientFactory(
      NetworkModule module,
      Provider<MyApplication> applicationProvider,
      Provider<CachePolicy> cacheProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsOff && applicationProvider == null) {
      throw new AssertionError();
    }
    this.applicationProvider = applicationProvider;
    if (!assertionsOff && cacheProvider == null) {
      throw new AssertionError();
    }
    this.cacheProvider = cacheProvider;
  }

  public OkHttpClient provide() {
    // Java evaluates arguments left to right, so the application is fetched before the cache
    // policy; a null client becomes NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(applicationProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module,
      Provider<MyApplication> applicationProvider, Provider<CachePolicy> cacheProvider) {
    return new OkHttpClientFactory(module, applicationProvider, cacheProvider);
  }
}
