/*
 * Shorter names for Media3's Util and Assertions helpers.
 */
package util

typealias Platform = androidx.media3.common.util.Util
typealias Preconditions = androidx.media3.common.util.Assertions
