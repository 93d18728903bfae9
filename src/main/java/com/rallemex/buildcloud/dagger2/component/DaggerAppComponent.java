/*
 * Implements AppComponent by wiring providers by hand. Builder collects the three modules, and
 * build checks them and supplies a default NetworkModule. initialize then creates one provider per
 * object in dependency order: the application and the CachePolicy feed the OkHttpClient, which
 * feeds Retrofit, which both API services share. Every provider is wrapped in DoubleCheck, so each
 * object is created on the first get and then reused for the life of this component.
 */
package com.rallemex.buildcloud.dagger2.component;

import com.rallemex.buildcloud.app.MyApplication;
import com.rallemex.buildcloud.dagger2.providers.AppModule;
import com.rallemex.buildcloud.dagger2.providers.BindingFactory;
import com.rallemex.buildcloud.dagger2.providers.BindingModule;
import com.rallemex.buildcloud.dagger2.providers.GsonFactory;
import com.rallemex.buildcloud.dagger2.providers.MyApplicationFactory;
import com.rallemex.buildcloud.dagger2.providers.NetworkModule;
import com.rallemex.buildcloud.dagger2.providers.OkHttpClientFactory;
import com.rallemex.buildcloud.dagger2.providers.RetrofitFactory;
import com.rallemex.buildcloud.dagger2.providers.BuildCloudApiFactory;
import com.rallemex.buildcloud.dagger2.providers.FinanceApiFactory;
import com.rallemex.buildcloud.finance.net.BuildCloudApi;
import com.rallemex.buildcloud.finance.net.CachePolicy;
import com.rallemex.buildcloud.finance.net.FinanceApi;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    private Provider<CachePolicy> dataStore;
    private Provider<MyApplication> application;
    private Provider<OkHttpClient> okHttpClient;
    private Provider<Gson> gson;

    private Provider<Retrofit> retrofit;

    private Provider<BuildCloudApi> apiService;
    private Provider<FinanceApi> dataService;

    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Order matters here: each factory captures provider fields that are already set, so
        // moving a line above the ones it depends on would pass in null providers. gson depends on
        // nothing else here.
        this.application =  dagger.internal.DoubleCheck.provider(MyApplicationFactory.create(builder.appModule));
        // The CachePolicy comes from the BindingModule that is held in the field named
        // networkModule.
        this.dataStore =  dagger.internal.DoubleCheck.provider(BindingFactory.create(builder.networkModule));
        this.okHttpClient =  dagger.internal.DoubleCheck.provider(OkHttpClientFactory.create(builder.apiModule,application,dataStore));
        this.retrofit =  dagger.internal.DoubleCheck.provider(RetrofitFactory.create(builder.apiModule, okHttpClient));
        // Both API services read the same Retrofit provider, so they share one Retrofit and one
        // OkHttpClient.
        this.apiService =  dagger.internal.DoubleCheck.provider(BuildCloudApiFactory.create(builder.apiModule, retrofit));
        this.dataService =  dagger.internal.DoubleCheck.provider(FinanceApiFactory.create(builder.apiModule, retrofit));
        this.gson =  dagger.internal.DoubleCheck.provider(GsonFactory.create(builder.appModule));
    }

    @Override
    public Gson getGson() {
        return gson.get();
    }

    @Override
    public BuildCloudApi getApiService() {
        // The first call builds Retrofit, the OkHttpClient, the application and the CachePolicy in
        // turn; later calls return the cached instance.
        return apiService.get();
    }

    @Override
    public FinanceApi getDataService() {
        return dataService.get();
    }

    public static final class Builder {

        /**
         * Field names do not match their types: apiModule holds the NetworkModule and
         * networkModule holds the BindingModule, set by networkModule(...) and bindingModule(...)
         * respectively.
         */
        private NetworkModule apiModule;

        private BindingModule networkModule;

        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            // AppModule and BindingModule are required, and a missing one raises
            // IllegalStateException naming its class; only NetworkModule falls back to a
            // no-argument instance.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                throw new IllegalStateException(BindingModule.class.getCanonicalName() + " must be set");
            }
            if (apiModule == null) {
                this.apiModule = new NetworkModule();
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // A null module is rejected at once, and calling a setter again replaces the module
            // set before.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(NetworkModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public Builder bindingModule(BindingModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
