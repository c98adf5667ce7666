/*
 * Re-exports the remote config repository under app.remoteconfig.
 */
package app.remoteconfig

typealias RemoteConfigRepository = remoteconfig.RemoteConfigRepository
