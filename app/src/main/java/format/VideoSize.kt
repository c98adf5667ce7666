/*
 * Lets format code name media3's VideoSize without its full package.
 */
package format

typealias VideoSize = androidx.media3.common.VideoSize
