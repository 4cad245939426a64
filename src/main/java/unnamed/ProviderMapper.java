/*
 * Maps any input, which it ignores, by taking a ServiceFactory from provider on each apply and
 * building the result from the zzbue fixed at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbue;

public final class ProviderMapper implements Mapper {
    public final Provider provider;
    public final zzbue config;

    public ProviderMapper(Provider provider, zzbue config) {
        this.provider = provider;
        this.config = config;
    }

    @Override
    public final ServiceResult apply(Object input) {
        ServiceFactory factory = (ServiceFactory) provider.get();
        return factory.create(config);
    }
}
