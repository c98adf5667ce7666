package records

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The descriptors of the JSON element kinds, by kind (23 to 27). */
class IntCallback(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        23 -> JsonPrimitive.serializer().descriptor
        24 -> JsonNull.serializer().descriptor
        25 -> JsonPrimitive.serializer().descriptor
        26 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
