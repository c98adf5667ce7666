/*
 * Names Firebase's remote config client in this package.
 */
package app.remote

typealias RemoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig
