/*
 * Runs one of four setup actions when an activity's context becomes available, chosen by the kind
 * given at construction. Kind 0, kind 2 and any other value inject fields into HomeActivity,
 * SplashActivity or OnboardActivity from the providers of the activity's ViewModelComponentImpl.
 * Each activity's injected flag makes that injection happen at most once. Kind 1 instead installs
 * the AppCompat view factory and hands the delegate its restored state. The target must be the
 * activity type its kind expects, or the casts throw.
 */
package app.home;

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity;
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.splash.SplashActivity;
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity;

import ads.RewardedAdManager;
import app.billing.BillingObserver;
import app.billing.ScopeHolder;
import app.di2.ViewModelComponentImpl;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import receiver.DownloadReceiver;
import receiver.ShareReceiver;
import com.google.android.play.core.review.ReviewManager;
import counter.ActivityCounter;
import ui.onboard.OnboardComponent;
import ui.splash.BaseComposeActivity;
import ui.splash.SplashComponent;

public final class ActivityCallback implements OnContextAvailableListener {
    /**
     * Kind 0 is home injection, 1 is AppCompat delegate setup, 2 is splash injection, and any
     * other value is onboard injection.
     */
    public final int kind;
    public final AppCompatActivity target;

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                InjectableActivity injectableActivity = (InjectableActivity) this.target;
                // The flag is set before the component is read, so a repeated context-available
                // callback leaves the injected fields untouched.
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    // get() returns the component from the activity's component manager, which is
                    // cast to ViewModelComponentImpl to reach its four providers.
                    MixpanelConfigChecker mlRepository = (MixpanelConfigChecker) injectableActivity.get();
                    HomeActivity mlActivity = (HomeActivity) injectableActivity;
                    ViewModelComponentImpl activityComponentImpl = (ViewModelComponentImpl) mlRepository;
                    mlActivity.shareReceiver = (ShareReceiver) activityComponentImpl.firstProvider.get();
                    mlActivity.downloadCompletedReceiver = (DownloadReceiver) activityComponentImpl.secondProvider.get();
                    mlActivity.appSettings = (RewardedAdManager) activityComponentImpl.thirdProvider.get();
                    mlActivity.injectedService = (ReviewManager) activityComponentImpl.fourthProvider.get();
                    return;
                }
                return;
            case 1:
                AppCompatActivity activity = this.target;
                AppCompatDelegate activityDelegate = activity.getDelegate();
                // The factory goes in before the delegate's onCreate. onCreate receives the bundle
                // saved under the androidx:appcompat key, which is null if nothing was restored
                // and is removed from the registry once consumed.
                activityDelegate.installViewFactory();
                activityDelegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            case 2:
                BaseComposeActivity baseActivity = (BaseComposeActivity) this.target;
                if (!baseActivity.injected) {
                    baseActivity.injected = true;
                    SplashComponent activityComponentManager = (SplashComponent) baseActivity.get();
                    SplashActivity mlActivity2 = (SplashActivity) baseActivity;
                    ViewModelComponentImpl activityComponentImpl2 = (ViewModelComponentImpl) activityComponentManager;
                    // Splash needs only the activity counter, which comes from the singleton
                    // component reached through the view-model component.
                    mlActivity2.activityCounter = (ActivityCounter) activityComponentImpl2.singletonComponent.activityCounterProvider.get();
                    return;
                }
                return;
            default:
                // Every kind other than 0, 1 and 2 lands here. This InjectableActivity is the one
                // in app.onboard, not the one in app.home.
                app.onboard.InjectableActivity injectableActivity2 = (app.onboard.InjectableActivity) this.target;
                if (!injectableActivity2.injected) {
                    injectableActivity2.injected = true;
                    OnboardComponent activityComponentManager2 = (OnboardComponent) injectableActivity2.get();
                    OnboardActivity mlActivity4 = (OnboardActivity) injectableActivity2;
                    ViewModelComponentImpl activityComponentImpl3 = (ViewModelComponentImpl) activityComponentManager2;
                    // The subscription manager comes from a singleton-level provider, while the
                    // billing helper comes from the component's own sixthProvider.
                    mlActivity4.subscriptionManager = (ScopeHolder) activityComponentImpl3.singletonComponent.provideRcBillingHelperProvider.get();
                    mlActivity4.billingHelper = (BillingObserver) activityComponentImpl3.sixthProvider.get();
                    return;
                }
                return;
        }
    }

    /**
     * The parameters come in a different order from the fields: target first, then kind.
     */
    public ActivityCallback(AppCompatActivity target, int i) {
        this.kind = i;
        this.target = target;
    }
}
