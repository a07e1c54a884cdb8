/*
 * Shows a bottom sheet with a title and one text field whose hint carries the message; confirming
 * passes the typed text to the callback and closes the sheet.
 */
package dialogs

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galnodor.R
import com.galnodor.databinding.TextInputBinding

class TextInputDialog(private val context: Context, private val inflater: LayoutInflater):
    BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    fun show(title: String,
             message: String,
             onConfirm: (String) -> Unit): TextInputDialog {
        val binding = TextInputBinding.inflate(inflater)
        setContentView(binding.root)
        binding.titleView.text = title
        binding.input.hint = message
        binding.confirmButton.setOnClickListener {
            onConfirm(binding.input.text.toString())
            dismiss()
        }
        // Back or an outside tap dismisses the sheet without calling onConfirm.
        setCancelable(true)
        return this
    }
}
