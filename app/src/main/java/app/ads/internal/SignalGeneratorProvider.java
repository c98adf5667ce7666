/*
 * Supplies a signal generator for a context and parameters, either by calling a remote creator or
 * through a creator loaded locally from a dynamite module. The context is wrapped in an
 * ObjectWrapper, and both routes pass the same fixed integer. The fallback is null, and a failed
 * local load also returns null, so callers must handle a null generator.
 */
package app.ads.internal;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.internal.ads.zzbpk;
import com.google.android.gms.internal.ads.zzbza;
import com.google.android.gms.internal.ads.zzbzb;

public final class SignalGeneratorProvider extends RemoteCreatorProvider {
    public final Context context;
    public final zzbpk remoteParams;

    public SignalGeneratorProvider(Context context, zzbpk remoteParams) {
        super();
        this.context = context;
        this.remoteParams = remoteParams;
    }

    @Override
    public final Object getFallback() {
        // No default generator exists, so the fallback is null.
        return null;
    }

    @Override
    public final Object createRemote(RemoteCreator remoteCreator) throws RemoteException {
        Context context = this.context;
        ObjectWrapper objectWrapper;
        objectWrapper = (ObjectWrapper) ObjectWrapper.wrap(context);
        // A RemoteException raised here goes to the caller uncaught, while createLocal turns its
        // failures into null.
        return remoteCreator.createSignalGenerator(objectWrapper, this.remoteParams, 252130000);
    }

    @Override
    public final Object createLocal() {
        ObjectWrapper objectWrapper;
        Context context;
        context = this.context;
        // The wrapper is made outside the try block, so only the module lookup and the creator
        // call are guarded by the catch.
        objectWrapper = (ObjectWrapper) ObjectWrapper.wrap(context);
        try {
            // Loads the creator from the dynamite module; any failure yields null.
            return ((zzbzb) android.support.v4.media.session.a_2.S(context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl", binder -> zzbza.zzb((IBinder) binder))).zze(objectWrapper, this.remoteParams, 252130000);
        } catch (zzr | RemoteException | NullPointerException e) {
            return null;
        }
    }
}
