/*
 * Names the foundation pager types and models pager input: a step back, a step forward, or a jump
 * to a page by its index.
 */
package pager

typealias PagerScope = androidx.compose.foundation.pager.PagerScope
typealias PagerState = androidx.compose.foundation.pager.PagerState

/** Steps of a pager. */
sealed class PagerEvent {
    object Previous : PagerEvent()
    object Next : PagerEvent()
}

/** A page chosen by its index. */
data class PageSelected(@JvmField val index: Int)
