/*
 * Supplies an H5 ads manager for a context and parameters through three routes: a call on a remote
 * creator, a creator loaded locally from a dynamite module, or a fallback object. Both creation
 * routes wrap the context in an ObjectWrapper, pass the same fixed integer, and wrap the H5 event
 * listener in a new adapter, so either route builds the manager from identical inputs.
 */
package app.ads.internal;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.internal.ads.zzbkz;
import com.google.android.gms.internal.ads.zzblh;
import com.google.android.gms.internal.ads.zzbli;
import com.google.android.gms.internal.ads.zzblm;
import com.google.android.gms.internal.ads.zzbpk;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;

public final class H5AdsManagerProvider extends RemoteCreatorProvider {
    public final Context context;
    public final zzbpk remoteParams;
    public final OnH5AdsEventListener adConfig;

    public H5AdsManagerProvider(Context context, zzbpk remoteParams, OnH5AdsEventListener adConfig) {
        super();
        this.context = context;
        this.remoteParams = remoteParams;
        this.adConfig = adConfig;
    }

    @Override
    public final Object getFallback() {
        // Unlike the offline-utils and signal-generator providers, whose fallback is null, this
        // one returns a concrete object, so the fallback route yields a usable value.
        return new zzblm();
    }

    @Override
    public final Object createRemote(RemoteCreator remoteCreator) throws RemoteException {
        Context context = this.context;
        ObjectWrapper objectWrapper;
        objectWrapper = (ObjectWrapper) ObjectWrapper.wrap(context);
        zzbkz eventListener = new zzbkz(this.adConfig);
        // A new listener adapter is created on each call, so managers built here do not share one.
        return remoteCreator.createH5AdsManager(objectWrapper, this.remoteParams, 252130000, eventListener);
    }

    @Override
    public final Object createLocal() {
        ObjectWrapper objectWrapper;
        Context context;
        context = this.context;
        objectWrapper = (ObjectWrapper) ObjectWrapper.wrap(context);
        try {
            // Loads the creator from the dynamite module; any failure yields null.
            return ((zzbli) android.support.v4.media.session.a_2.S(context, "com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl", binder -> zzblh.zzb((IBinder) binder))).zze(objectWrapper, this.remoteParams, 252130000, new zzbkz(this.adConfig));
        } catch (zzr | RemoteException | NullPointerException e) {
            // The exceptions caught include a NullPointerException anywhere in the chain, such as
            // a null creator. Each of them produces null, so callers of createLocal must handle
            // null.
            return null;
        }
    }
}
