/*
 * Another name for Kotlin's reflective KType.
 */
package app.reflect

typealias TypeInfo = kotlin.reflect.KType
