/*
 * Binder interface for an ads service. It creates banner, interstitial, rewarded and app-open ad
 * objects from a string argument, loads a list of ads in one batch with a callback, and answers
 * feature, availability, initialization and consent queries. Only the methods declared with throws
 * RemoteException report remote failure as a checked exception.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbau;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzbwt;

import java.util.List;

public interface AdsService extends IInterface {

    Bundle getBundle(int type);

    zzbau createBannerAdManager(String s);

    zzbau createBannerAdManagerRemote(String s) throws RemoteException;

    InterstitialAd createInterstitialAd(int type, String s);

    zzbwt createRewardedAd(String s);

    zzbwt createRewardedAdRemote(String s) throws RemoteException;

    HomeBinding createAppOpenAd(String s);

    HomeBinding createAppOpenAdRemote(String s) throws RemoteException;

    void setAdListener(zzbpo adListener) throws RemoteException;

    void loadAdsBatch(List list, BatchLoadCallback callback);

    boolean isInitialized(String s) throws RemoteException;

    void setFeatureLevel(int level);

    boolean isFeatureEnabled(int type, String s);

    int getFeatureLevel(int type, String s);

    boolean isAdAvailable(int type, String s);

    boolean registerListener(String s, InterstitialAd ad, AdEventCallback adEvent);

    boolean isConsentGiven(String s) throws RemoteException;

    boolean isPreloaded(String s) throws RemoteException;
}
