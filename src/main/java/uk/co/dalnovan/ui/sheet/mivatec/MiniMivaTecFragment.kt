/*
 * Shows travel advice for the country currently picked on the map in a small card. It observes the
 * map selection held by the activity-scoped view model, and on each change cancels any lookup
 * still running before starting a new one in the fragment's lifecycle scope. That way a slow
 * lookup for an earlier selection cannot overwrite a newer result. Each lookup reads advice from
 * the repository and fills in the binding, card tint, texts and click listeners, so the binding
 * must already be inflated by onCreateView.
 */
package uk.co.dalnovan.ui.sheet.mivatec

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.MivaTecBinding
import mivatec.MiniMivaTecClickListener
import mivatec.MiniMivaTecFragmentBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.dalnovan.model.map.MapSelection
import uk.co.dalnovan.model.mivatec.Advice
import uk.co.dalnovan.ui.map.MapViewModel

class MiniMivaTecFragment : MiniMivaTecFragmentBase() {
    private lateinit var binding: MivaTecBinding

    private val mapViewModel: MapViewModel by activityViewModels()
    private val mivaTecViewModel: MivaTecViewModel by viewModels({ this })

    private var adviceJob: Job? = null

    /**
     * With no country, only binding.advice is cleared and the other views keep their last values.
     * When the repository returns no advice, the card tint is reset to null before returning.
     */
    suspend fun updateAdvice(mapSelection: MapSelection?) {
        if (mapSelection?.country == null) {
            binding.advice = null
            return
        }
        val advice = mivaTecViewModel.repository.getAdvice(mapSelection.country.id)
        binding.cardView.backgroundTintList = advice?.run {
            ColorStateList.valueOf(requireContext().getColor(colour))
        }
        advice ?: return

        binding.advice = advice
        // The date is shown relative at day resolution and switches to an absolute date past a
        // week. It is lowercased to fit the "Last updated" line, and with no date the dateView
        // text is set to null.
        val status = advice.date?.let {
            DateUtils.getRelativeDateTimeString(
                requireContext(), it.time,
                DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0
            ).toString().lowercase()
        }
        binding.titleView.text = getText(advice.description)
        binding.statusView.text = getText(advice.title)
        binding.dateView.text = status?.let { "Last updated $it" }
        binding.rootLayout.setOnClickListener(MiniMivaTecClickListener(this@MiniMivaTecFragment, advice, 0))
        // The action button is hidden only for low-risk advice. Its listener and the root listener
        // differ only in the 0 or 1 passed with the advice.
        binding.actionButton.isGone = advice.dangerLevel == Advice.DangerLevel.LOW_RISK
        binding.actionButton.setOnClickListener(MiniMivaTecClickListener(this@MiniMivaTecFragment, advice, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MivaTecBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapViewModel.mapSelection.observe(viewLifecycleOwner) {
            adviceJob?.cancel()
            adviceJob = lifecycleScope.launch { updateAdvice(it) }
        }
    }
}
