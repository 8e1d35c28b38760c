package app.plans.edit;

import app.utils.AppHelpers;
import bundles.BundleBuilder;
import cast.Lambda;
import core.Pair;
import core.Unit;
import functions.Function0;
import navigation.DrawableResources;

import uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment;

/**
 * Sends the confirmed deletion back to the parent, then leaves the stop editor.
 */
public final class DeleteStopAction extends Lambda implements Function0 {
    public final EditStopFragment fragment;
    public DeleteStopAction(EditStopFragment fragment) {
        super(0); this.fragment = fragment;
    }
    @Override public final Object invoke() {
        // DeleteStopResultListener reads these keys; renaming one side breaks the deletion.
        AppHelpers.setParentFragmentResult(this.fragment, "editStopReq", BundleBuilder.bundleOf(new Pair("deleteStop", Boolean.TRUE), new Pair("indexOfStop", fragment.stopIndex), new Pair("confirmedChanges", Boolean.TRUE)));
        DrawableResources.getNavController(this.fragment).o();
        return Unit.INSTANCE;
    }
}
