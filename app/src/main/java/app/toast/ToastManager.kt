/*
 * Gives toast.ToastManager a name in the app's package.
 */
package app.toast

typealias ToastManager = toast.ToastManager
