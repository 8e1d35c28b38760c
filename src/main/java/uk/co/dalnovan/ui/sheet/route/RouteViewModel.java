/*
 * View model that takes a RouteRepo but stores nothing from it.
 */
package uk.co.dalnovan.ui.sheet.route;

import androidx.lifecycle.ViewModel;

import app.repo.RouteRepo;

public final class RouteViewModel extends ViewModel {

	public RouteViewModel(RouteRepo routeRepo) {
	}
}
