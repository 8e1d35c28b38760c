package app.di;

import app.component.ServiceComponent;

/**
 * Service-level component that holds only the app-wide component.
 */
public final class ServiceComponentImpl implements ServiceComponent {
	public final AppComponent singletonImpl;

	public ServiceComponentImpl(AppComponent singletonImpl) {
		super();
		this.singletonImpl = singletonImpl;
	}
}
