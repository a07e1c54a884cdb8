/*
 * Parcelable holder for a list of PlaceDetailsFragment.Content whose equality, hash and toString
 * are all delegated to the list. It is written as the entry count followed by each entry's name.
 */
package com.google.android.libraries.places.widget

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class zzs(
  private val content: List<PlaceDetailsFragment.Content>,
) : Parcelable {

  override fun toString() = "ParcelableContentList(content=$content)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is zzs) return false
    // The comparison is order-sensitive, because List equality checks element by element.
    if (content != other.content) return false
    return true
  }

  override fun hashCode(): Int {
    return content.hashCode()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      // Whatever CREATOR reads back must follow this sequence. For three entries that is the int 3
      // followed by three name strings.
      writeInt(content.size)
      content.forEach {
        writeString(it.name)
      }
    }
  }

  override fun describeContents() = 0

  fun zza(): List<PlaceDetailsFragment.Content> = content

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<zzs> = zzr()
  }
}
