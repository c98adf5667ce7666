/*
 * LazyPagingItems under a shorter name; the type argument passes straight through.
 */
package paging

typealias PagingItems<T> = androidx.paging.compose.LazyPagingItems<T>
