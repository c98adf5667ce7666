/*
 * Gson type adapters that read booleans from loosely typed JSON and write them back as JSON
 * booleans or null; the typealiases give the same two adapters boolean-oriented names.
 */
package adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a Boolean leniently: true and false, the numbers 1 and 0 (any non-zero number is true),
 * and the strings "true", "1", "yes" (any other string is false); null stays null.
 */
open class DateAdapter : TypeAdapter<Boolean?>() {
    /**
     * A string such as " YES " is trimmed and lowercased to "yes" and reads true, while "no" or
     * "2" reads false. Any other token, such as an array, reaches nextString, which throws.
     */
    override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
        // nextNull consumes the null token; otherwise the stream would not advance past it.
        JsonToken.NULL -> null.also { reader.nextNull() }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        // Reading as a double makes 0.5 and -2 true and both 0 and 0.0 false.
        JsonToken.NUMBER -> reader.nextDouble() != 0.0
        else -> reader.nextString().trim().lowercase() in setOf("true", "1", "yes")
    }

    override fun write(writer: JsonWriter, value: Boolean?) {
        // JsonWriter.value(Boolean?) writes a null value as JSON null.
        writer.value(value)
    }
}

/** The same for primitive boolean fields, where null reads as false. */
class UriAdapter : DateAdapter() {
    /**
     * Falls back to false when super reads null, so the non-null return type holds.
     */
    override fun read(reader: JsonReader): Boolean = super.read(reader) ?: false
}

typealias BooleanObjectTypeAdapter = DateAdapter
typealias BooleanPrimitiveTypeAdapter = UriAdapter
