/*
 * Wraps a Bundle so it can cross process boundaries as a safe parcel, with the bundle written
 * under field id 1; the companion exposes the CREATOR that Parcelable requires.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable as SafeParcelable

class RequestBundle(@JvmField val requestBundle: Bundle) : SafeParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 20293 is the object header id written before the fields.
        val headerStart: Int = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeBundle(dest, 1, this.requestBundle, false)
        // This call backfills the header with the byte length written since headerStart, so it
        // must follow all field writes.
        SafeParcelWriter.finishObjectHeader(dest, headerStart)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RequestBundle> = RequestBundleCreator()
    }
}
