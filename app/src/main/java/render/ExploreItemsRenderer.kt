package render

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

/** One pager page in the compiled form: the scope, the page, the composer and the changed flags. */
typealias ExploreItemsRenderer = (PagerScope, Int, Composer, Int) -> Unit
