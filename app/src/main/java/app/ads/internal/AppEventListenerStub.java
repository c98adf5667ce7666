/*
 * Receiving side of the app event listener binder: incoming transactions are decoded here and
 * forwarded to onAppEvent, which subclasses implement.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzays;
import com.google.android.gms.internal.ads.zzayt;

public abstract class AppEventListenerStub extends zzays implements AppEventListener {
    
    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    /**
     * Returns the in-process implementation when the binder is local; otherwise it wraps the
     * binder in a proxy that marshals each call.
     */
    public static AppEventListener asInterface(IBinder iBinder) {
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        if (localInterface instanceof AppEventListener) {
            return (AppEventListener) localInterface;
        }
        return new AppEventListenerProxy(iBinder);
    }

    @Override
    public final boolean zzde(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Transaction 1 carries two strings in a fixed order, name then data, and replies with
            // no exception. Any other code returns false and is left unhandled here.
            case 1:
                String eventName = data.readString();
                String eventData = data.readString();
                zzayt.zzc(data);
                onAppEvent(eventName, eventData);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

}
