/*
 * Wraps an AlertDialog.Builder held in a mutable field. The with* methods and fullScreen change
 * that builder and return this, show() creates the dialog and remembers it, and dismiss() closes
 * the last one shown. RateDialogBuilder and RetryDialogBuilder add setup methods built from these
 * calls.
 */
package com.galnodor.utils.dialogs

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.galnodor.R

/**
 * Builds one AlertDialog. Each with* call sets a part of it; show() creates and shows it.
 */
open class BaseDialogBuilder(private val dialogContext: Context, layoutInflater: LayoutInflater) {

    private var builder = AlertDialog.Builder(dialogContext)
    /**
     * Null until show() runs, and each show() overwrites it, so dismiss() closes only the newest
     * dialog and does nothing before the first show().
     */
    private var dialog: AlertDialog? = null

    /** Sets the dialog's theme; it drops what was set before, so it comes first. */
    fun fullScreen(@StyleRes theme: Int): BaseDialogBuilder {
        builder = AlertDialog.Builder(dialogContext, theme)
        return this
    }

    fun withView(view: View): BaseDialogBuilder {
        builder.setView(view)
        return this
    }

    fun withTitle(@StringRes title: Int): BaseDialogBuilder {
        builder.setTitle(title)
        return this
    }

    fun withMessage(@StringRes message: Int): BaseDialogBuilder {
        builder.setMessage(message)
        return this
    }

    fun withMessage(message: String): BaseDialogBuilder {
        builder.setMessage(message)
        return this
    }

    fun withPositiveAction(@StringRes label: Int = R.string.ok, action: () -> Unit): BaseDialogBuilder {
        // The label and the action are bound now; a second call replaces the earlier positive
        // button.
        builder.setPositiveButton(label) { _, _ -> action() }
        return this
    }

    fun withNegativeAction(@StringRes label: Int, action: () -> Unit): BaseDialogBuilder {
        builder.setNegativeButton(label) { _, _ -> action() }
        return this
    }

    fun withCancellable(cancellable: Boolean): BaseDialogBuilder {
        builder.setCancelable(cancellable)
        return this
    }

    /**
     * Calling this twice shows two dialogs with the same settings.
     */
    fun show(): AlertDialog = builder.create().also {
        dialog = it
        it.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
