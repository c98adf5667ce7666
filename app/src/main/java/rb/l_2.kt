package rb

import androidx.lifecycle.ViewModel

/** The view model under the key rb.l; it holds no state of its own. */
class l_2 : ViewModel()
