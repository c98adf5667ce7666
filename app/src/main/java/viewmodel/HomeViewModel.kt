/*
 * Names the home screen view model as HomeViewModel in this package.
 */
package viewmodel

typealias HomeViewModel = app.home.HomeScreenViewModel
