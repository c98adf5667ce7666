/*
 * Re-exports api.ApiRepository in the remote package; both names are one type.
 */
package remote

typealias ApiRepository = api.ApiRepository
