/*
 * Abstract binding for a stop screen made of five fragment containers, with a slot for a
 * StopViewModel. Subclasses implement setViewModel and the binding pass. The base class is told to
 * track two observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

public abstract class StopBinding extends ViewDataBinding {
	public static final int NONE;
	public final FragmentContainerView firstFragment;
	public final FragmentContainerView secondFragment;
	public final FragmentContainerView thirdFragment;
	public final FragmentContainerView fourthFragment;
	public final FragmentContainerView fifthFragment;
	@Nullable
    public StopViewModel stopViewModel;
	static {
        NONE = 0;
    }
    public StopBinding(Object bindingComponent, View view, FragmentContainerView firstFragment, FragmentContainerView secondFragment, FragmentContainerView thirdFragment, FragmentContainerView fourthFragment, FragmentContainerView fifthFragment) {
        super(bindingComponent, view, 2);
        this.firstFragment = firstFragment;
        this.secondFragment = secondFragment;
        this.thirdFragment = thirdFragment;
        this.fourthFragment = fourthFragment;
        this.fifthFragment = fifthFragment;
    }
	/**
	 * The view model is the only variable declared here, and how it is bound is left to the
	 * subclass.
	 */
	public abstract void setViewModel(@Nullable StopViewModel viewModel);
}
