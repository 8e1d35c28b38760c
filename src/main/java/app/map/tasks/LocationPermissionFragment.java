/*
 * Shows a full-screen dialog that explains how location data is used, with two buttons and a list
 * of question-and-answer paragraphs. Each button is wired to PermissionButtonClickListener with
 * its own index. Each of the two permission launchers reports to LocationPermissionResultCallback
 * with a matching index, so index 0 and index 1 form separate paths. The binding is created in
 * onCreateView and then used in onViewCreated.
 */
package app.map.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import app.ui.speech.ParagraphListAdapter;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import app.databinding.ButtonListBinding;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.util.Paragraph;

public final class LocationPermissionFragment extends BaseHiltFragment {
    public static final int NO_REQUEST = 0;

    public ButtonListBinding binding;

    /**
     * Both launchers are registered in field initialisers because AndroidX requires
     * registerForActivityResult to be called before the fragment is created, and calling it later
     * throws. Both use the single-permission request contract.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
        registerForActivityResult(new RequestPermission(), new LocationPermissionResultCallback(this, 0));
    public final ActivityResultLauncher<String> settingsLauncher =
        registerForActivityResult(new RequestPermission(), new LocationPermissionResultCallback(this, 1));

    @Override
    public final int getTheme() {
        return R.style.AppTheme_FullScreenDialogTheme;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButtonListBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_location_permission,
            container, false, null);
        binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.firstButton.setOnClickListener(new PermissionButtonClickListener(this, 0));
        binding.secondButton.setOnClickListener(new PermissionButtonClickListener(this, 1));
        // The adapter receives a mutable list of two paragraphs, each pairing a question string
        // with its answer.
        binding.list.setAdapter(new ParagraphListAdapter(kotlin.collections.ArraysKt.toMutableList(new Paragraph[]{
            new Paragraph(
                getString(R.string.what_location_data_stored),
                getString(R.string.what_location_data_stored_answer), false, true
            ),
            new Paragraph(
                getString(R.string.who_has_access_location_data),
                getString(R.string.who_has_access_location_data_answer), false, true
            )
        })));
    }
}
