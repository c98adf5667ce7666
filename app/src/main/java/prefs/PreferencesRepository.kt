/*
 * Lets the prefs package refer to preferences.PreferencesRepository by its short name.
 */
package prefs

typealias PreferencesRepository = preferences.PreferencesRepository
