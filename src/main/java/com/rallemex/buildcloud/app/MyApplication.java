/*
 * Application subclass that wires up the app when the process starts. onCreate creates one
 * CachePolicy and passes it into the Dagger AppComponent through BindingModule. It then stores the
 * application in ContextHolder and runs AppInitializer. getObserverManager exposes that same
 * CachePolicy, and LoadingObserver reaches it by casting the application context, so the injected
 * graph and every observer share one instance.
 */
package com.rallemex.buildcloud.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.rallemex.buildcloud.common.utils.common.ContextHolder;
import com.rallemex.buildcloud.dagger2.component.AppComponent;
import com.rallemex.buildcloud.dagger2.component.DaggerAppComponent;
import com.rallemex.buildcloud.dagger2.providers.AppModule;
import com.rallemex.buildcloud.dagger2.providers.BindingModule;
import com.rallemex.buildcloud.dagger2.providers.NetworkModule;
import com.rallemex.buildcloud.finance.net.CachePolicy;

public class MyApplication extends Application {

    private AppComponent appComponent;
    private CachePolicy observerManager;
    @SuppressLint("HardwareIds")
    @Override
    public void onCreate() {
        super.onCreate();
        if(observerManager==null){
            observerManager = new CachePolicy();
        }
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .bindingModule(new BindingModule(observerManager))
                .networkModule(new NetworkModule())
                .build();

        // ContextHolder is filled here, before anything runs that reads it, such as RetryWithDelay
        // and CacheInterceptor when they check network state.
        ContextHolder.setContext(this);
        AppInitializer.init(this);
    }
    public AppComponent getAppComponent() {
        return appComponent;
    }
    public CachePolicy getObserverManager() {
        return observerManager;
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext, which comes before onCreate, so classes in
        // secondary dex files can be loaded by the time onCreate builds the component.
        MultiDex.install(base);
    }
}
