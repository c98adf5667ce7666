/*
 * Lets media code name media3's MediaItem without its package.
 */
package media

typealias MediaItem = androidx.media3.common.MediaItem
