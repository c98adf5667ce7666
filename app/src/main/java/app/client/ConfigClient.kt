package app.client

import app.remote.RemoteConfig

/** A client of the remote config. */
class ConfigClient(val remoteConfig: RemoteConfig)
