/*
 * Exposes BindingModule.provideBinding() as a Dagger Factory<CachePolicy>; get() calls the module
 * each time, so the @Singleton caching declared on that method is applied by the component around
 * this factory, not here.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.finance.net.CachePolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class  BindingFactory implements Factory<CachePolicy> {

        private static final boolean $assertionsOff;

        private final BindingModule module;



        static {
                $assertionsOff = true;
        }
        public BindingFactory(BindingModule bindingModule) {
                if (!$assertionsOff && bindingModule == null) {
                        throw new AssertionError();
                } else {
                        module = bindingModule;
                        return;
                }
        }

        public CachePolicy get() {
                // A BindingModule built with a null CachePolicy makes this throw
                // NullPointerException with the message shown.
                return Preconditions.checkNotNull(module.provideBinding(), "Cannot return null from a non-@Nullable @Provides method");
        }


        public static Factory<CachePolicy> create(BindingModule bindingModule) {
                return new BindingFactory(bindingModule);
        }


}
