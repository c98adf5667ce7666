/*
 * Lets explore code name app.explore.MainScreenUiState as ExploreResultsState.
 */
package explore

typealias ExploreResultsState = app.explore.MainScreenUiState
