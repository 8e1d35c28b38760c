/*
 * Passes each change in the checked chips of ThingsToDoFilterDialog, as the list of checked chip
 * ids, to its setFeaturedDependentEnabled.
 */
package app.dispatch

import com.google.android.material.chip.ChipGroup
import uk.co.dalnovan.ui.miratro.list.ThingsToDoFilterDialog

/**
 * Sort chip changes of ThingsToDoFilterDialog.
 */
class ThingsToDoChipsCallback(val target: Any) : ChipGroup.OnCheckedStateChangeListener {

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        val thingsToDoFilterDialog = target as ThingsToDoFilterDialog
        // An empty list is passed on as it is.
        thingsToDoFilterDialog.setFeaturedDependentEnabled(checkedIds)
    }
}
