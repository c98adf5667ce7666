/*
 * Dagger module that exposes one BaseApplication both as Context and as Application.
 * provideContext returns it directly, while provideApplication goes through Hilt's
 * Contexts.getApplication.
 */
package inject;

import android.app.Application;
import android.content.Context;

import app.di2.BaseApplication;

import dagger.Provides;
import dagger.hilt.android.internal.Contexts;

public final class AppContextModule {
    public final BaseApplication contextSource;

    public AppContextModule(BaseApplication baseApplication) {
        this.contextSource = baseApplication;
    }

    @Provides
    public final Application provideApplication() {
        return Contexts.getApplication(this.contextSource);
    }

    @Provides
    public final Context provideContext() {
        return this.contextSource;
    }
}
