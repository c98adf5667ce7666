/*
 * A Parcelable creator that rebuilds a RequestBundle from a SafeParcel-format parcel.
 */
package app.parcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

/** Reads a RequestBundle back as RequestBundle.writeToParcel wrote it: the bundle is field 1. */
class RequestBundleCreator : Parcelable.Creator<RequestBundle> {
    override fun createFromParcel(parcel: Parcel): RequestBundle {
        // Returns where this object's data ends; the loop reads fields up to that position.
        val end = SafeParcelReader.validateObjectHeader(parcel)
        var bundle: Bundle? = null
        while (parcel.dataPosition() < end) {
            val header = SafeParcelReader.readHeader(parcel)
            // Other field ids are skipped, so extra fields don't break reading.
            if (SafeParcelReader.getFieldId(header) == 1) bundle = SafeParcelReader.createBundle(parcel, header)
            else SafeParcelReader.skipUnknownField(parcel, header)
        }
        SafeParcelReader.ensureAtEnd(parcel, end)
        // A parcel without field 1 still yields a RequestBundle, wrapping an empty Bundle.
        return RequestBundle(bundle ?: Bundle())
    }

    override fun newArray(size: Int): Array<RequestBundle?> = arrayOfNulls(size)
}
