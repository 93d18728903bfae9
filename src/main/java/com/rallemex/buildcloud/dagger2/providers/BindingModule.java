/*
 * Offers the CachePolicy passed to its constructor as a @Singleton binding; a null policy is
 * accepted here but rejected when BindingFactory.get() runs.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.finance.net.CachePolicy;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class BindingModule {
    private CachePolicy binding;
    public BindingModule(CachePolicy binding) {
        this.binding = binding;
    }

    @Provides
    @Singleton
    CachePolicy provideBinding() {
        return binding;
    }
}
