/*
 * Gives a serializer of any value type a shorter name in this package.
 */
package serializer

typealias ValueSerializer = kotlinx.serialization.KSerializer<*>
