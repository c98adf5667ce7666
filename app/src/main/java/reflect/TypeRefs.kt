/*
 * Short names for a star-projected KClass and for KType.
 */
package reflect

typealias TypeClass = kotlin.reflect.KClass<*>
typealias TypeRef = kotlin.reflect.KType
