/*
 * Adapts AppModule2.provideDataSource to Dagger's Factory interface: each get() pulls a
 * BuildCloudApi from the injected provider, passes it to the module and returns the resulting
 * BuildCloudRepository, keeping nothing between calls.
 */
package com.rallemex.buildcloud.dagger2.providers;

import com.rallemex.buildcloud.data.repository.BuildCloudRepository;
import com.rallemex.buildcloud.finance.net.BuildCloudApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDataFactory implements Factory<BuildCloudRepository> {

    private static final boolean assertionsOff = true;
    private final AppModule2 module;
    private final Provider<BuildCloudApi> provider;

    public ProvideDataFactory(AppModule2 module, Provider<BuildCloudApi> provider) {
        // assertionsOff is a constant true, so these checks never throw; a null module or provider
        // is stored and fails only when get() dereferences it.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && provider == null) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    @Override
    public BuildCloudRepository get() {
        // provider.get() runs before the module call; a null repository becomes a
        // NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(module.provideDataSource(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a factory for {@link BuildCloudRepository}.
     */
    public static Factory<BuildCloudRepository> create(AppModule2 module, Provider<BuildCloudApi> provider) {
        return new ProvideDataFactory(module, provider);
    }
}
