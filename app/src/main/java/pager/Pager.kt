package pager

typealias PagerScope = androidx.compose.foundation.pager.PagerScope
typealias PagerState = androidx.compose.foundation.pager.PagerState
