/*
 * Builds the networking chain: provideOkHttpClient makes a client with logging, a CacheInterceptor
 * and a disk cache, provideRetrofit wraps that client, and the two service methods create
 * BuildCloudApi and FinanceApi from the Retrofit. All four are @Singleton, so within a component
 * every consumer shares one client, one cache and one Retrofit. The matching factory classes call
 * these methods in dependency order, client before Retrofit before services.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.app.MyApplication;
import com.rallemex.buildcloud.interceptor.CacheInterceptor;
import com.rallemex.buildcloud.finance.net.BuildCloudApi;
import com.rallemex.buildcloud.finance.net.CachePolicy;
import com.rallemex.buildcloud.finance.net.FinanceApi;
import com.rallemex.buildcloud.finance.net.ServerUrl;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(MyApplication application, CachePolicy cachePolicy) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // BODY level logs request and response lines, headers and full bodies.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The disk cache lives in an OkHttpCache folder under the application's cache dir and is
        // capped at 1024 * 1024 * 100 = 104,857,600 bytes.
        File cacheFile = new File(application.getCacheDir(), "OkHttpCache");
        // 100 MB response cache
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);
        // All three timeouts take the same getExpireDays value read as seconds, e.g. 30 gives 30 s
        // each. The logger is added before CacheInterceptor, so it sees each request before
        // CacheInterceptor can change it and each response after.
        return builder.connectTimeout(cachePolicy.getExpireDays(), TimeUnit.SECONDS)
                .readTimeout(cachePolicy.getExpireDays(), TimeUnit.SECONDS)
                .writeTimeout(cachePolicy.getExpireDays(), TimeUnit.SECONDS)
                .addInterceptor(logInterceptor)
                .addInterceptor(new CacheInterceptor())
                .cache(cache)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Uses a default Gson converter and the RxJava 2 call adapter, so service methods may
        // return RxJava 2 types; the base URL is whatever ServerUrl.of returns.
        return new Retrofit.Builder()
                .baseUrl(ServerUrl.of("http://www.service.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Both services come from the single Retrofit, so they share its base URL, converter and
     * OkHttpClient.
     */
    @Singleton
    @Provides
    BuildCloudApi provideBuildCloudApi(Retrofit retrofit) {
        return retrofit.create(BuildCloudApi.class);
    }

    @Singleton
    @Provides
    FinanceApi provideFinanceApi(Retrofit retrofit) {
        return retrofit.create(FinanceApi.class);
    }
}
