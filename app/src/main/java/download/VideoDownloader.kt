/*
 * Shorter download-package names for the app.download controller and callback classes.
 */
package download

typealias VideoDownloader = app.download.DownloadController
typealias VideoUriCallback = app.download.UriCallbackHandler
