package app.di;

import app.viewmodel.ViewModelFactories;

/**
 * Adapter that puts the BaseActivityComponent callbacks onto one activity component.
 */
public final class ActivityCallbackAdapter extends BaseActivityComponent {
	public final ActivityComponentImpl activityImpl;

	public ActivityCallbackAdapter(ActivityComponentImpl activityImpl) {
		super();
		this.activityImpl = activityImpl;
	}

	/**
	 * Like every other onEvent and onState override here, this returns without doing anything.
	 * Calling it has no effect.
	 */
	@Override
	public final void onEventA() {
	}

	@Override
	public final void onEventB() {
	}

	@Override
	public final void onEventC() {
	}

	@Override
	public final void onEventD() {
	}

	@Override
	public final void onEventE() {
	}

	@Override
	public final void onEventF() {
	}

	@Override
	public final void onEventG() {
	}

	@Override
	public final void onEventH() {
	}

	@Override
	public final void onEventI() {
	}

	@Override
	public final void onEventJ() {
	}

	@Override
	public final void onEventK() {
	}

	@Override
	public final void onEventL() {
	}

	@Override
	public final void onEventM() {
	}

	@Override
	public final void onEventN() {
	}

	@Override
	public final void onEventO() {
	}

	@Override
	public final void onEventP() {
	}

	@Override
	public final void onEventQ() {
	}

	@Override
	public final void onEventR() {
	}

	@Override
	public final void onEventS() {
	}

	@Override
	public final void onEventT() {
	}

	@Override
	public final void onEventU() {
	}

	@Override
	public final void onEventV() {
	}

	@Override
	public final void onEventW() {
	}

	@Override
	public final void onEventX() {
	}

	@Override
	public final void onEventY() {
	}

	@Override
	public final void onEventZ() {
	}

	@Override
	public final ViewModelFactories.Builder getViewModelFactory() {
		// Delegates, so every call builds a new key set and a new holder through the activity
		// component.
		return this.activityImpl.getViewModelFactory();
	}

	@Override
	public final void onStateAAlt() {
	}

	@Override
	public final void onStateB() {
	}

	@Override
	public final void onStateBAlt() {
	}

	@Override
	public final void onStateC() {
	}

	@Override
	public final void onStateCAlt() {
	}

	@Override
	public final void onStateD() {
	}

	@Override
	public final void onStateDAlt() {
	}

	@Override
	public final void onStateE() {
	}

	@Override
	public final void onStateEAlt() {
	}

	@Override
	public final void onStateF() {
	}

	@Override
	public final void onStateFAlt() {
	}

	@Override
	public final void onStateG() {
	}

	@Override
	public final void onStateGAlt() {
	}

	@Override
	public final void onStateH() {
	}

	@Override
	public final void onStateHAlt() {
	}

	@Override
	public final void onStateI() {
	}

	@Override
	public final void onStateIAlt() {
	}

	@Override
	public final void onStateJ() {
	}

	@Override
	public final void onStateJAlt() {
	}

	@Override
	public final void onStateK() {
	}

	@Override
	public final void onStateKAlt() {
	}

	@Override
	public final void onStateL() {
	}

	@Override
	public final void onStateLAlt() {
	}

	@Override
	public final void onStateM() {
	}

	@Override
	public final void onStateMAlt() {
	}

	@Override
	public final void onStateN() {
	}

	@Override
	public final void onStateNAlt() {
	}

	@Override
	public final void onStateO() {
	}

	@Override
	public final void onStateOAlt() {
	}

	@Override
	public final void onStateP() {
	}

	@Override
	public final void onStatePAlt() {
	}

	@Override
	public final void onStateQ() {
	}

	@Override
	public final void onStateQAlt() {
	}

	@Override
	public final void onStateR() {
	}

	@Override
	public final void onStateRAlt() {
	}

	@Override
	public final void onStateS() {
	}

	@Override
	public final void onStateSAlt() {
	}

	@Override
	public final void onStateT() {
	}

	@Override
	public final void onStateTAlt() {
	}

	@Override
	public final void onStateU() {
	}

	@Override
	public final void onStateUAlt() {
	}

	@Override
	public final void onStateV() {
	}

	@Override
	public final void onStateVAlt() {
	}

	@Override
	public final void onStateW() {
	}

	@Override
	public final void onStateWAlt() {
	}

	@Override
	public final void onStateX() {
	}

	@Override
	public final void onStateXAlt() {
	}

	@Override
	public final void onStateY() {
	}

	@Override
	public final void onStateYAlt() {
	}

	@Override
	public final void onStateZ() {
	}
}
