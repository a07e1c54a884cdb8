/*
 * Adapts a Kotlin lambda to a LiveData Observer and hands each changed value straight to that
 * lambda.
 */
package com.google.android.libraries.places.widget

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class zzae<T>(
  private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

  override fun onChanged(value: T) {
    function(value)
  }

  override fun equals(other: Any?): Boolean {
    // Equality and hashCode both follow the wrapped function, so two adapters built around the
    // same lambda compare equal and hash alike.
    return if (other is Observer<*> && other is FunctionAdapter) {
      functionDelegate == other.functionDelegate
    } else {
      false
    }
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }

  override val functionDelegate get() = function
}
