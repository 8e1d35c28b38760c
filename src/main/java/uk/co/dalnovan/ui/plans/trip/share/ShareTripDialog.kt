/*
 * A full-screen dialog for sharing the view model's active trip. When the view is created it calls
 * checkIfSharing, which looks up the shared-trip record for the trip key and fills the checkboxes,
 * the link field and the title from it. The apply button and a finished login both call shareTrip.
 * shareTrip saves the chosen options, then either opens a share chooser and re-runs
 * checkIfSharing, or shows a toast. The binding is inflated in onCreateView, and every other
 * method depends on it.
 */
package uk.co.dalnovan.ui.plans.trip.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FilterOptionsBinding
import app.repo.SaveSharedTripAction
import app.repo.addFailureLogger
import app.trip.share.ShareTripDialogBase
import app.trip.share.SharedTrip
import app.util2.ensureInternet
import kotlinx.coroutines.launch
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.ui.plans.trip.TripViewModel

class ShareTripDialog : ShareTripDialogBase() {

    private val viewModel by activityViewModels<TripViewModel>()

    /**
     * This does nothing when there is no active trip.
     */
    override fun onLoginFinished() {
        shareTrip(viewModel.activeTrip.value ?: return)
    }

    fun shareTrip(it: Trip) {
        val context = requireContext()
        // The share is skipped entirely when ensureInternet returns false.
        if (ensureInternet(context)) {
            val modifyDates = binding.firstCheckBox.isChecked
            val shareProgress = binding.secondCheckBox.isChecked
            // Without a trip key it returns before anything is saved.
            val key = viewModel.getTripKey() ?: return
            // The save goes through addFailureLogger, and the chooser below opens without waiting
            // for it.
            addFailureLogger(SaveSharedTripAction(SharedTrip(key, it, modifyDates, shareProgress)))
            // Not shared yet: open the share sheet with the trip link
            if (binding.firstChecked == false) {
                ShareCompat.IntentBuilder(requireContext())
                    .setType("text/plain")
                    .setChooserTitle("Share ${it.title}")
                    .setText("https://trips.example/map?trip=$key")
                    .startChooser()
                // This re-reads the shared record so the dialog shows the new share state.
                checkIfSharing()
            } else Toast.makeText(
                requireContext(),
                "Updated successfully",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun getTheme() = uk.co.dalnovan.R.style.AppTheme_FullScreenDialogTheme

    /**
     * It is assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FilterOptionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This starting value lasts until checkIfSharing's lookup finishes and sets it to false.
        binding.secondChecked = true

        // The title and the cancel listener are set again on each trip change. Null trips are
        // ignored.
        viewModel.activeTrip.observe(viewLifecycleOwner) { trip ->
            if (trip == null) return@observe
            binding.toolbar.title = "Share ${trip.title}"
            binding.cancelButton.setOnClickListener {
                dismiss()
            }
        }

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        binding.applyButton.setOnClickListener {
            // This follows the same path as onLoginFinished.
            shareTrip(viewModel.activeTrip.value ?: return@setOnClickListener)
        }

        checkIfSharing()
    }

    fun checkIfSharing() {
        // It runs in the fragment's lifecycleScope, so the lookup is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            val key = viewModel.getTripKey()
            // A null key skips the repository call, so status stays null and the trip counts as
            // not shared.
            val status = key?.let { viewModel.userRepo.getSharedTrip(it) }
            binding.firstChecked = status != null
            binding.secondChecked = false
            status?.let { more ->
                Log.d("kesD", "checkIfSharing: $more")
                // A missing or non-Boolean entry leaves the box unchecked. For example, shareDates
                // = "yes" gives false.
                binding.firstCheckBox.isChecked = more["shareDates"] as? Boolean == true
                binding.secondCheckBox.isChecked = more["shareProgress"] as? Boolean == true
                viewModel.getTripKey()?.let { shareKey ->
                    val url = "https://trips.example/map?trip=$shareKey"
                    binding.searchInput.let {
                        it.setText(url)
                        // Tapping the link field copies the URL to the clipboard.
                        it.setOnClickListener {
                            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("simple text", url)
                            clipboard.setPrimaryClip(clip)
                        }
                    }
                    viewModel.activeTrip.value?.let {
                        // The title changes from "Share" to "Sharing" to show that a share already
                        // exists.
                        binding.toolbar.title = "Sharing ${it.title}"
                    }
                }
            }
        }
    }
}
