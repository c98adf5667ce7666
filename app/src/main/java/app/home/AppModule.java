/*
 * A Dagger module, used through its single INSTANCE, that creates a new DownloadReceiver or
 * ShareReceiver whenever either is requested.
 */
package app.home;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

import receiver.DownloadReceiver;
import receiver.ShareReceiver;

public final class AppModule {
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {
    }

    /**
     * Despite its name, this returns a DownloadReceiver.
     */
    @Provides
    @NotNull
    public final DownloadReceiver provideAnalytics() {
        return new DownloadReceiver();
    }

    @Provides
    @NotNull
    public final ShareReceiver provideConfig() {
        return new ShareReceiver();
    }
}
