/*
 * Shows the paragraphs of the map view model's current wiki page in a list and lets each be
 * translated or read aloud. When a page is observed, the adapter is filled and the speech view
 * model detects the first paragraph's language. That detected code comes back through
 * translatedText and becomes the adapter's translation language, which translateParagraph passes
 * to translate. Speech runs on a TextToSpeech engine that this fragment owns, and the shared
 * speakingState flag stops speech and clears the highlight when it turns false.
 */
package uk.co.dalnovan.ui.sheet.history

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContainerHolder
import app.location.utils.PrefsHelper
import app.ui.speech.HiltFragment
import app.ui.speech.ParagraphListAdapter
import app.ui.speech.TtsInitListener
import app.ui.speech.TtsProgressListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.dalnovan.R
import uk.co.dalnovan.model.util.Paragraph
import uk.co.dalnovan.model.wikiPage.WikiPage
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.map.MapViewModel

@AndroidEntryPoint
class ParagraphListFragment : HiltFragment() {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: ContainerHolder

    /**
     * Both view models are scoped to the host activity, so their state, such as speakingState, is
     * shared with other fragments of that activity.
     */
    private val mapViewModel: MapViewModel by activityViewModels()
    val speechViewModel: TextSpeechViewModel by activityViewModels()
    /**
     * Null until the view is created, so every call on it is null-safe. It is shut down before
     * being re-created and again in onDestroy.
     */
    @JvmField var tts: TextToSpeech? = null

    /**
     * The adapter calls back with the paragraph and its list position. Its list is replaced each
     * time a new page is observed.
     */
    @JvmField val adapter: ParagraphListAdapter = ParagraphListAdapter(
        mutableListOf(),
        ::translateParagraph,
        ::speakParagraph
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root =
            inflater.inflate(R.layout.fragment_history_info, container, false) as FrameLayout
        // Fails fast with the resource name if the layout lacks the recycler view.
        val recycler: RecyclerView = root.findViewById<RecyclerView>(R.id.info_recycler)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.info_recycler)
            )
        binding = ContainerHolder(root, recycler, 3)
        return binding.container
    }

    /**
     * Uses the adapter's current translation language as the target. A null result (no language
     * set or nothing returned) leaves the paragraph unchanged. On success the text is stored on
     * the paragraph itself and only that row is redrawn.
     */
    private fun translateParagraph(paragraph: Paragraph, position: Int) = lifecycleScope.launch {
        speechViewModel.translate(paragraph.text, adapter.translationLanguage)?.also {
            paragraph.translatedText = it
            lifecycleScope.launch(Dispatchers.Main) {
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun onDestroy() {
        tts?.shutdown()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shuts down any engine left from an earlier view before creating a new one, so only one
        // is bound at a time.
        tts?.shutdown()
        tts = TextToSpeech(requireContext(), TtsInitListener(this, 0))

        binding.recycler.apply {
            adapter = this@ParagraphListFragment.adapter
            itemAnimator = null
            setHasFixedSize(true)
        }

        // A null page or one with no paragraphs hides the whole container. Otherwise the list is
        // replaced and language detection runs on the first paragraph only.
        mapViewModel.wikiPage.observe(viewLifecycleOwner, Observer<WikiPage?> {
            (it?.paragraphs.takeUnless { paragraphs ->
                paragraphs.isNullOrEmpty()
            })?.also { paragraphs ->
                binding.container.visibility = View.VISIBLE
                adapter.apply {
                    this.paragraphs = paragraphs.toMutableList()
                    notifyDataSetChanged()
                }
                speechViewModel.identifyTranslation(paragraphs.first().text)
            } ?: run { binding.container.visibility = View.GONE }
        })

        speechViewModel.translatedText.observe(viewLifecycleOwner, Observer {
            // Rows are redrawn only when the language actually changes.
            if (adapter.translationLanguage != it) {
                adapter.translationLanguage = it
                adapter.notifyDataSetChanged()

            }
        })

        // Any false value, including one set by speakParagraph itself, stops the engine and clears
        // the row highlight.
        speechViewModel.speakingState.observe(viewLifecycleOwner, Observer {
            if (!it) {
                tts?.stop()
                adapter.clearHighlight()
            }
        })
    }

    /**
     * Sets the shared speaking flag first. The text is sent in chunks no longer than the engine's
     * maximum input length: with a maximum of 4000 and 9000 characters, the first call flushes the
     * queue with characters 0 to 3999, then the loop queues 4000 to 7999 and 8000 to 8999 under
     * the utterance IDs "4000" and "8000".
     */
    private fun speakParagraph(paragraph: Paragraph, position: Int, speak: Boolean) {
        speechViewModel.setSpeaking(speak)
        if (speak) {
            val maxLength = TextToSpeech.getMaxSpeechInputLength()
            val speakThis = paragraph.text.take(maxLength)
            val textLength = paragraph.text.length
            // A missing engine counts as -1, so both a null engine and an error return show the
            // toast.
            if ((tts?.speak(speakThis, TextToSpeech.QUEUE_FLUSH, null, paragraph.title) ?: -1) < 0) {
                context?.also { con ->
                    Toast.makeText(
                        con,
                        R.string.sorry_cant_speak,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // Queue the rest of the text in chunks the engine accepts
            if (textLength > maxLength) {
                for (index in maxLength..textLength step maxLength) {
                    val end = minOf(index + maxLength, textLength)
                    val text = paragraph.text.substring(index, end)
                    tts?.speak(text, TextToSpeech.QUEUE_ADD, null, "$index")
                }
            }
            // The listener receives the row position, which ties progress callbacks to the row
            // being read.
            tts?.setOnUtteranceProgressListener(TtsProgressListener(this, position))

            // Reads firstSpeech from the PREFS file, defaulting to true; on that first use the
            // flag is written false and a snackbar offers to change the voice.
            if (context?.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
                    ?.getBoolean("firstSpeech", true) == true
            ) {
                context?.also { con ->
                    PrefsHelper.accessor.putValue(
                        PrefsHelper.accessor.getPrefs(con),
                        "firstSpeech",
                        false
                    )
                }
                // The host is cast to MainActivity to anchor the snackbar on its root view, and
                // the snackbar stays for 10000 milliseconds.
                Snackbar.make(
                    (activity as MainActivity).binding.root,
                    "You can change this voice in device settings",
                    10000
                )
                    .apply {
                        setAction(
                            "Change",
                            app.ui.click.InstallTtsClickListener(this@ParagraphListFragment)
                        )
                    }
                    .show()
            }
        } else {
            // Stops the engine directly; the speakingState observer also reacts to the false value
            // set above.
            tts?.stop()
        }
    }
}
