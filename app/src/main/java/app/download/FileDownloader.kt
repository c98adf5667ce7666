/*
 * Exposes downloader.FileDownloader to this package under the same name.
 */
package app.download

typealias FileDownloader = downloader.FileDownloader
