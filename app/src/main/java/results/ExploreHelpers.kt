/*
 * Re-exports explore.ExploreHelpers under the results package.
 */
package results

typealias ExploreHelpers = explore.ExploreHelpers
