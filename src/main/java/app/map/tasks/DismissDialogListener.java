/*
 * Provides shared dialog button listeners that close the dialog they are attached to. Each static
 * instance stores a different index, but every case, including the default, calls dismiss and
 * returns, so the instances behave the same. One instance can be attached to several dialogs
 * because it holds no per-dialog state.
 */
package app.map.tasks;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(int i) {
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The switch uses the stored index, not the pressed button i, so the button that was
        // clicked does not change the outcome.
        switch (index) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            case 6:
                dialogInterface.dismiss();
                return;
            case 7:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public static final DismissDialogListener explorationDismiss = new DismissDialogListener(5);
    public static final DismissDialogListener explorationDismissAlt = new DismissDialogListener(6);
    public static final DismissDialogListener editTodoDismiss = new DismissDialogListener(2);
    public static final DismissDialogListener mapsDismissOther = new DismissDialogListener(1);
    public static final DismissDialogListener mapsDismiss = new DismissDialogListener(0);
    public static final DismissDialogListener nearbyPlanDismiss = new DismissDialogListener(7);
    /**
     * Index 8 has no case of its own and goes to the default branch, which also dismisses.
     */
    public static final DismissDialogListener postExplorationDismiss = new DismissDialogListener(8);
    public static final DismissDialogListener profileSettingsDismiss = new DismissDialogListener(4);
    public static final DismissDialogListener viewPlanDismiss = new DismissDialogListener(3);

    /**
     * Set once in the constructor and never changed afterwards.
     */
    public final int index;
}
