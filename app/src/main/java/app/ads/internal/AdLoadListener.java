/*
 * Passes ad load results from the SDK listener to an AdLoader's callback. On both failure and
 * success it reads the current ad response from the loader's home binding, if one is set, hands
 * that response (or null) to the callback, and only then lets the base listener run. A
 * RemoteException while reading the response is logged and treated as having no response.
 */
package app.ads.internal;

import android.os.RemoteException;

import ads.AdCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import util.LogUtil;

public final class AdLoadListener extends AdListener {
    public final AdLoader adLoader;

    public AdLoadListener(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdCallback callback = this.adLoader.callback;
        AdResponse response = null;
        try {
            HomeBinding homeBinding = this.adLoader.homeBinding;
            if(homeBinding != null) {
                response = homeBinding.getAdResponse();
            }
        } catch (RemoteException e) {
            LogUtil.i("#007 Could not call remote method.", e);
        }
        // The callback runs even when the binding is absent or the remote read failed, so it must
        // accept a null response.
        callback.onResult(response);
        super.onAdFailedToLoad(adError);
    }

    @Override
    public final void onAdLoaded() {
        AdCallback callback = this.adLoader.callback;
        AdResponse session = null;
        try {
            HomeBinding homeBinding = this.adLoader.homeBinding;
            if(homeBinding != null) {
                session = homeBinding.getAdResponse();
            }
        } catch (RemoteException e) {
            LogUtil.i("#007 Could not call remote method.", e);
        }
        callback.onResult(session);
        super.onAdLoaded();
    }
}
