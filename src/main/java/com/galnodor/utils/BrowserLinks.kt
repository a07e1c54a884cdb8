/*
 * Supplies a data binding attribute that makes a view open a URL with an ACTION_VIEW intent when
 * it is clicked. The intent is started through ContextActions.runSafely.
 */
package com.galnodor.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.BindingAdapter

object BrowserLinks {
    @JvmStatic
    @BindingAdapter("onClickOpenBrowser")
    fun bindOnClickOpenBrowser(view: View, url: String) {
        view.setOnClickListener { v: View -> openInBrowser(view, url, v) }
    }

    private fun openInBrowser(view: View, url: String, button: View) {
        // If the view's context is not an Activity, the click does nothing.
        if (view.context is Activity) {
            ContextActions.runSafely(view.context) { context: Context ->
                startViewIntent(
                    url,
                    context
                )
            }
        }
    }

    private fun startViewIntent(url: String, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }
}
