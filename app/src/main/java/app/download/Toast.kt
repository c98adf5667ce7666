/*
 * Names the toast manager and the toast message and type classes locally.
 */
package app.download

typealias ToastManager = toast.ToastManager
typealias ToastMessage = db.ToastMessage
typealias ToastType = db.ToastType
