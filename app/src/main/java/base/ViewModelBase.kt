/*
 * A short app-side name for the AndroidX lifecycle ViewModel class.
 */
package base

import androidx.lifecycle.ViewModel

typealias ViewModelBase = ViewModel
