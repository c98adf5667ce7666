/*
 * Lets code in the download package refer to downloader.FileDownloader directly.
 */
package download

typealias FileDownloader = downloader.FileDownloader
