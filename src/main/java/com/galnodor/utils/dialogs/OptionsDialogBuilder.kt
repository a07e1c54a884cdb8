/*
 * Shows a cancellable dialog with three radio options and a send button that reports the text of
 * the chosen option. A Ref.ObjectRef holds the selection, starting as an empty string, so the
 * radio listener can write it and the send listener can read it. The first check reveals the send
 * button. Send reports the choice, shows a thank-you toast and dismisses; cancel only dismisses.
 */
package com.galnodor.utils.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import com.galnodor.R
import com.galnodor.databinding.OptionsDialogBinding
import com.galnodor.utils.ViewUtils
import kotlin.jvm.internal.Ref

class OptionsDialogBuilder(
    private val context: Context,
    private val inflater: LayoutInflater
) : BaseDialogBuilder(context, inflater) {

    fun withOptions(onOptionSelected: (String) -> Unit): OptionsDialogBuilder {
        val binding = OptionsDialogBinding.inflate(inflater)
        withView(binding.root)
        // Both listeners capture this same box, so each later check replaces the value that send
        // will report.
        val optionSelected = Ref.ObjectRef<String>()
        optionSelected.element = ""
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            onOptionChecked(
                binding,
                optionSelected,
                this,
                group,
                checkedId
            )
        }
        binding.btnTextSend.setOnClickListener { onSendClicked(onOptionSelected, optionSelected, this, it) }
        binding.btnCancel.setOnClickListener { onCancelClicked(this, it) }
        withCancellable(true)
        return this
    }

    companion object {
        private fun onOptionChecked(
            binding: OptionsDialogBinding,
            optionSelected: Ref.ObjectRef<String>,
            dialog: OptionsDialogBuilder,
            group: RadioGroup?,
            checkedId: Int
        ) {
            // The send button is shown on any check, even for an id outside the three below. In
            // that case the previous selection, or the empty string, stays in place.
            ViewUtils.show(binding.btnTextSend)
            when (checkedId) {
                R.id.rb_option_1 -> optionSelected.element = dialog.context.getString(R.string.option_1)
                R.id.rb_option_2 -> optionSelected.element = dialog.context.getString(R.string.option_2)
                R.id.rb_option_3 -> optionSelected.element = dialog.context.getString(R.string.option_3)
            }
        }

        private fun onSendClicked(
            onOptionSelected: (String) -> Unit,
            optionSelected: Ref.ObjectRef<String>,
            dialog: OptionsDialogBuilder,
            view: View
        ) {
            // The callback runs before the toast and the dismiss, and receives the text of the
            // last matched option.
            onOptionSelected(optionSelected.element)
            Toast.makeText(
                dialog.context,
                dialog.context.getString(R.string.thanks_for_your_feedback),
                Toast.LENGTH_SHORT
            ).show()
            dialog.dismiss()
        }

        private fun onCancelClicked(dialog: OptionsDialogBuilder, view: View) {
            dialog.dismiss()
        }
    }
}
