package app.api

/**
 * Exposes the api package's repository here; both names mean one class.
 */
typealias ApiRepository = api.ApiRepository
