/*
 * A no-argument callback whose kind picks what invoke does: dismiss the toast, or return a JSON
 * element descriptor.
 */
package records

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Kinds 16 and 17 dismiss the toast shown; 23 to 27 give the descriptors of the JSON element kinds. */
class IntCallback(private val kind: Int) : () -> Any? {
    /**
     * Any kind not listed, 27 included, falls through to the JsonArray descriptor.
     */
    override fun invoke(): Any? = when (kind) {
        16, 17 -> toast.ToastManager.dismiss()
        23 -> JsonPrimitive.serializer().descriptor
        24 -> JsonNull.serializer().descriptor
        25 -> JsonPrimitive.serializer().descriptor
        26 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
