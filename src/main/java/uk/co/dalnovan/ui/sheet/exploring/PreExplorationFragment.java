/*
 * A fragment with no members that relies entirely on the base Fragment.
 */
package uk.co.dalnovan.ui.sheet.exploring;

public final class PreExplorationFragment extends androidx.fragment.app.Fragment {

}
