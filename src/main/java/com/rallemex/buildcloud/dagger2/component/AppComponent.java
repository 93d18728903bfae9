/*
 * Root singleton component assembled from AppModule, NetworkModule and BindingModule. Its three
 * provision methods are the only bindings that dependent components such as ActivityComponent can
 * reach, and DaggerAppComponent implements it.
 */
package com.rallemex.buildcloud.dagger2.component;

import com.rallemex.buildcloud.dagger2.providers.AppModule;
import com.rallemex.buildcloud.dagger2.providers.BindingModule;
import com.rallemex.buildcloud.dagger2.providers.NetworkModule;
import com.rallemex.buildcloud.finance.net.BuildCloudApi;
import com.rallemex.buildcloud.finance.net.FinanceApi;
import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class, BindingModule.class})
public interface AppComponent {

    Gson getGson();

    BuildCloudApi getApiService();

    FinanceApi getDataService();
}
