/*
 * Lets this package name app.platform.VideoPlatform as VideoPlatformType.
 */
package evnetix.video.downloader.no.watermark.video.downloader.common.types

typealias VideoPlatformType = app.platform.VideoPlatform
