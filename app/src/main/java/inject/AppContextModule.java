package inject;

import android.app.Application;
import android.content.Context;

import app.di2.BaseApplication;

import dagger.Provides;

public final class AppContextModule {
    public final BaseApplication contextSource;

    /**
     * Both providers draw on this one application instance; the field is final and never replaced.
     */
    public AppContextModule(BaseApplication baseApplication) {
        this.contextSource = baseApplication;
    }

    @Provides
    public final Application provideApplication() {
        return c9.a_2.a(this.contextSource);
    }

    @Provides
    public final Context provideContext() {
        return this.contextSource;
    }
}
