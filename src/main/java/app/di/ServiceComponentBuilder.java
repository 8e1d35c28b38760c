/*
 * Builds the service-level component: build() returns a new ServiceInjectorImpl over the app-wide
 * component, and service() returns this so the builder chain can continue.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
	public final AppComponent singletonImpl;

	public ServiceComponentBuilder(AppComponent singletonImpl) {
		super();
		this.singletonImpl = singletonImpl;
	}

	@Override
	public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service) {
		return this;
	}

	@Override
	public ServiceComponent build() {
		return new ServiceInjectorImpl(this.singletonImpl);
	}
}
