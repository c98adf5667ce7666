package inject;

import android.app.Application;
import android.content.Context;

import providers.Preconditions;

public abstract class AppContextProviders {
    /**
     * Static entry points fetch from the module and pass each result through
     * Preconditions.checkNotNull before returning it.
     */
    public static Application provideApplication(AppContextModule appContextModule) {
        Application application = appContextModule.provideApplication();
        Preconditions.checkNotNull(application);
        return application;
    }

    public static Context provideContext(AppContextModule appContextModule) {
        Context context = appContextModule.provideContext();
        Preconditions.checkNotNull(context);
        return context;
    }
}
