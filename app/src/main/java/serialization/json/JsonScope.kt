@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package serialization.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

/** kotlinx.serialization's sealed Json, opened for the Java classes that extend it (Java cannot reach its constructor). */
open class JsonScope(configuration: JsonConfiguration, serializersModule: SerializersModule) : Json(configuration, serializersModule)
