// Stand-ins for Google Mobile Ads SDK internals (play-services-ads, not served here) that the app's
// copies of its code in this package name: the ad loader and its binder, the preloader's types,
// the app-event listener proxy, and the remote/local creator provider.
package app.ads.internal

import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import ads.AdCallback
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzayr
import com.google.android.gms.internal.ads.zzbkz
import com.google.android.gms.internal.ads.zzbpk

/** What a finished load tells about its ad. */
class AdResponse

/** The loaded ad's binder. */
interface HomeBinding : IInterface {
    @Throws(RemoteException::class)
    fun getAdResponse(): AdResponse?
}

/** A load in progress: whom to tell, and the ad's binder once there is one. */
class AdLoader(@JvmField val callback: AdCallback) {
    @JvmField
    var homeBinding: HomeBinding? = null
}

interface InterstitialAd : IInterface
interface BatchLoadCallback : IInterface
interface AdEventCallback : IInterface

/** The builder's data that a request's parameters are taken from. */
class AdRequestBuilder {
    @JvmField val keywords = ArrayList<String>()
    @JvmField val contentUrls = HashSet<String>()
    @JvmField val extras = Bundle()
    @JvmField val customTargetingMap = HashMap<String, String>()
    @JvmField var mediationFlags = 0
    @JvmField val neighboringContentUrls = HashSet<String>()
    @JvmField val customTargeting = Bundle()
    @JvmField val categoryExclusions = HashSet<String>()
    @JvmField var designedForFamilies = false
    @JvmField var tagForChildDirected = -1
}

/** Sends app events to a listener in another process. */
class AppEventListenerProxy(remote: IBinder) :
    zzayr(remote, "com.google.android.gms.ads.internal.client.IAppEventListener"), AppEventListener {
    override fun onAppEvent(name: String, data: String) {
        val request = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            request.writeString(name)
            request.writeString(data)
            asBinder().transact(1, request, reply, 0)
            reply.readException()
        } finally {
            request.recycle()
            reply.recycle()
        }
    }
}

/** Makes the SDK's objects in the ads process when one is there. */
interface RemoteCreator {
    @Throws(RemoteException::class)
    fun createH5AdsManager(context: IObjectWrapper, adapterCreator: zzbpk, version: Int, listener: zzbkz): Any?

    @Throws(RemoteException::class)
    fun createOfflineUtils(context: IObjectWrapper, adapterCreator: zzbpk, version: Int): Any?

    @Throws(RemoteException::class)
    fun createSignalGenerator(context: IObjectWrapper, adapterCreator: zzbpk, version: Int): Any?
}

/** One SDK object, made remotely, else locally, else the fallback. */
abstract class RemoteCreatorProvider {
    abstract fun getFallback(): Any?

    @Throws(RemoteException::class)
    abstract fun createRemote(remoteCreator: RemoteCreator): Any?

    abstract fun createLocal(): Any?
}
