/*
 * Fills the repository fields of two services from providers on the app-wide component.
 */
package app.di;

import app.repo.PathRepo;

import java.util.Objects;

import uk.co.dalnovan.ExplorerFcmService;
import uk.co.dalnovan.LocationUpdatesService;

public final class ServiceInjectorImpl extends BaseFragmentComponent {
	public final AppComponent singletonImpl;

	@Override
	public final void injectFcmService(ExplorerFcmService service) {
		service.userRepo = this.singletonImpl.photoRepository.get();
	}

	@Override
	public final void injectLocationService(LocationUpdatesService service) {
		PathRepo pathRepo = this.singletonImpl.pathRepository.get();
		// Throws NullPointerException for a null service before locationRepo is set.
		Objects.requireNonNull(service);
		service.locationRepo = this.singletonImpl.discoveryRepository.get();
	}

	public ServiceInjectorImpl(AppComponent singletonImpl) {
		super();
		this.singletonImpl = singletonImpl;
	}
}
