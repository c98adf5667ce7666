/*
 * Names the share and download-completed receivers in this package.
 */
package app.receivers

typealias ShareReceiver = receiver.ShareReceiver
typealias DownloadCompletedReceiver = receiver.DownloadReceiver
