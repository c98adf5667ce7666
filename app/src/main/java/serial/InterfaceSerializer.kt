/*
 * PolymorphicSerializer over Any under a shorter name.
 */
package serial

typealias InterfaceSerializer = kotlinx.serialization.PolymorphicSerializer<Any>
