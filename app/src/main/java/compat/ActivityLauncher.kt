/*
 * A short app-side name for the AndroidX ContextCompat helpers.
 */
package compat

typealias ActivityLauncher = androidx.core.content.ContextCompat
