/*
 * Collects JSON elements in insertion order and turns them into one JsonObject.
 */
package app.json

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** Builds a JSON object from elements written under the current tag. */
class JsonTreeBuilder {
    val tagStack = ArrayList<String>()
    private val content = LinkedHashMap<String, JsonElement>()

    fun putElement(key: String, element: JsonElement) {
        // A repeated key replaces the value but keeps the key's first position.
        content[key] = element
    }

    fun build() = JsonObject(content)
}
