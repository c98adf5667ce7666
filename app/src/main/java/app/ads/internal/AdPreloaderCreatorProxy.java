/*
 * Binder proxy that wraps a remote object under the ad preloader creator interface descriptor.
 */
package app.ads.internal;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzayr;

public final class AdPreloaderCreatorProxy extends zzayr {

    public AdPreloaderCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdPreloaderCreator");
    }

}
