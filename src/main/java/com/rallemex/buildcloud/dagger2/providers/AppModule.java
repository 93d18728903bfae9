/*
 * Dagger module exposing the MyApplication passed to its constructor and a Gson instance, each
 * scoped @Singleton to the component.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.app.MyApplication;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    MyApplication provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // A new Gson is built only on first request; @Singleton reuses it afterward.
        return new Gson();
    }
}
