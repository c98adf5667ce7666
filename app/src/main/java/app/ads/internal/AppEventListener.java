/*
 * Binder interface that receives a named app event together with its data string.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AppEventListener extends IInterface {
    void onAppEvent(String name, String data) throws RemoteException;
}
