/*
 * Parcelable holder for a list of PlaceSearchFragment.Content that compares by list contents and
 * is written as a count followed by each entry's name.
 */
package com.google.android.libraries.places.widget

import android.os.Parcel
import android.os.Parcelable

internal class zzaj(
  private val content: List<PlaceSearchFragment.Content>,
) : Parcelable {

  override fun toString() = "ParcelableContentList(content=$content)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is zzaj) return false
    if (content != other.content) return false
    return true
  }

  override fun hashCode(): Int {
    return content.hashCode()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      // The CREATOR's reader must consume this same layout in order. For example, two entries
      // write 2 and then two strings, and an empty list writes only 0.
      writeInt(content.size)
      content.forEach {
        writeString(it.name)
      }
    }
  }

  override fun describeContents() = 0

  fun zza(): List<PlaceSearchFragment.Content> = content

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<zzaj> = zzai()
  }
}
