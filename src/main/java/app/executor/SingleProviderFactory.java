/*
 * Hands out one fixed ProviderRegistry: create passes its config to
 * AppUtils.checkNotNullParameter, then returns the registry given at construction, whatever the
 * config holds.
 */
package app.executor;

import app.registry.Config;
import app.registry.ProviderRegistry;
import app.util.AppUtils;

public final class SingleProviderFactory implements ProviderRegistry.Creator {
	public final ProviderRegistry provider;

	@Override
	public final ProviderRegistry create(Config it) {
		AppUtils.checkNotNullParameter(it, "it");
		return this.provider;
	}

	public SingleProviderFactory(ProviderRegistry provider) {
		super();
		this.provider = provider;
	}
}
