package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import safeparcel.SafeParcelWriter
import safeparcel.SafeParcelable

class RequestBundle(@JvmField val requestBundle: Bundle) : SafeParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 20293 is the object header id written before the fields.
        val headerStart: Int = SafeParcelWriter.beginObjectHeader(20293, dest)
        SafeParcelWriter.writeBundle(dest, 1, this.requestBundle, false)
        // Must come after every field write. It closes the header opened above, using the start
        // position returned for it.
        SafeParcelWriter.finishObjectHeader(headerStart, dest)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RequestBundle> = RequestBundleCreator()
    }
}
