package uk.co.dalnovan.ui.expert

import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

// Written from ExpertLandingFragment's calls (clipboard.text = ..., makeToast(R.string...), logDebug(...)).

/** The system clipboard. */
val Fragment.clipboard: ClipboardManager
    get() = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/** Shows a short toast with the string resource [text]. */
fun Fragment.makeToast(@StringRes text: Int) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

/** A debug log line. */
fun logDebug(text: String) {
    Log.d("appD", text)
}
