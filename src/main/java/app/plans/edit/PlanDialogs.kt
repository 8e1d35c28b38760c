/*
 * Two helpers show Material alert dialogs that collect a plan name or a number of days and pass
 * the result to a callback. Each inflates its own layout, which holds an EditText with id
 * edit_text, and pre-fills it with the current value. The callback is only called from the
 * positive button, and Cancel closes the dialog without a call.
 */
package app.plans.edit

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import uk.co.dalnovan.R

object PlanDialogs {

    @JvmStatic
    fun showNameDialog(
        context: Context,
        currentName: String? = null,
        title: String,
        callback: (String) -> Unit,
    ) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.edit_text_plan_name, null)
        val editText = dialogView.findViewById<EditText>(R.id.edit_text)!!
        // The field is only pre-filled when currentName is non-null.
        currentName?.run { editText.findViewById<EditText>(R.id.edit_text)!!.setText(currentName) }
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setView(dialogView)
            .setPositiveButton("Ok") { _, _ -> callback(editText.text.toString()) }
            .setNegativeButton("Cancel", null)
        val alertDialog = dialog.create()
        alertDialog.show()
    }

    fun showDaysDialog(
        context: Context,
        currentDays: Int,
        callback: (Int) -> Unit,
    ) {
        val currentString = currentDays.toString()
        val textInputLayout = LayoutInflater.from(context)
            .inflate(R.layout.edit_text_days, null, false) as TextInputLayout
        val editText = textInputLayout.findViewById<EditText>(R.id.edit_text)!!
        if (currentString != null) {
            editText.findViewById<EditText>(R.id.edit_text)!!.setText(currentString)
        }
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle("Enter number of days")
            .setView(textInputLayout)
            .setPositiveButton("Confirm") { _, _ ->
                textInputLayout.editText?.text?.toString()?.toIntOrNull()?.let { callback(it) }
            }
            .setNegativeButton("Cancel", null)
        val alertDialog = dialog.create()
        alertDialog.show()
    }

}
