/*
 * Unlike a star projection, this alias accepts only KClass<Any> values, since KClass is invariant.
 */
package reflection

typealias ClassRef = kotlin.reflect.KClass<Any>
