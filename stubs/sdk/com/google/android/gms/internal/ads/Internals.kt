// Stand-ins for the Google Mobile Ads SDK internals that the app's copies of its binder and creator
// code name (play-services-ads, not served here): binder base classes, the parcel check, and the
// creator interfaces. With no ads module on the device, no creator is ever found.
package com.google.android.gms.internal.ads

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import com.google.android.gms.ads.h5.OnH5AdsEventListener
import com.google.android.gms.dynamic.IObjectWrapper

/** A proxy to a remote binder of the given interface. */
open class zzayr(private val remote: IBinder, val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote
}

/** A local binder of the given interface: incoming calls go to zzde. */
abstract class zzays(descriptor: String) : Binder(), IInterface {
    init {
        attachInterface(this, descriptor)
    }

    override fun asBinder(): IBinder = this

    @Throws(RemoteException::class)
    abstract fun zzde(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean =
        (reply != null && zzde(code, data, reply, flags)) || super.onTransact(code, data, reply, flags)
}

object zzayt {
    /** Checks that the call's parcel holds nothing more to read. */
    @JvmStatic
    fun zzc(data: Parcel) {
        if (data.dataAvail() > 0) throw android.os.BadParcelableException("unread data left in the call: " + data.dataAvail() + " bytes")
    }
}

interface zzbau : IInterface
interface zzbwt : IInterface
interface zzbpo : IInterface
interface zzbpk : IInterface

/** Hands H5 ad events to the app's listener. */
class zzbkz(val listener: OnH5AdsEventListener)

/** The H5 ads manager used when no creator can be had. */
class zzblm

interface zzbli : IInterface {
    @Throws(RemoteException::class)
    fun zze(context: IObjectWrapper, adapterCreator: zzbpk, version: Int, listener: zzbkz): Any?
}

interface zzbtk : IInterface {
    @Throws(RemoteException::class)
    fun zze(context: IObjectWrapper, adapterCreator: zzbpk, version: Int): Any?
}

interface zzbzb : IInterface {
    @Throws(RemoteException::class)
    fun zze(context: IObjectWrapper, adapterCreator: zzbpk, version: Int): Any?
}

/** The creators, from a binder of this process that is one (there is no remote one here). */
object zzblh {
    @JvmStatic
    fun zzb(binder: IBinder): zzbli = binder as zzbli
}

object zzbtj {
    @JvmStatic
    fun zzb(binder: IBinder): zzbtk = binder as zzbtk
}

object zzbza {
    @JvmStatic
    fun zzb(binder: IBinder): zzbzb = binder as zzbzb
}
