package app.di;

import app.component.ServiceBuilder;

/**
 * Holds only the app-wide component. Nothing here builds per-service state.
 */
public final class ServiceComponentBuilder implements ServiceBuilder {
	public final AppComponent singletonImpl;

	public ServiceComponentBuilder(AppComponent singletonImpl) {
		super();
		this.singletonImpl = singletonImpl;
	}
}
