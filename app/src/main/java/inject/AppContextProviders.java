package inject;

import android.app.Application;
import android.content.Context;

import i9.d_2;
import i9.e_2;

public abstract class AppContextProviders implements e_2 {
    /**
     * Static entry points fetch from the module and pass each result through d_2.a before
     * returning it.
     */
    public static Application provideApplication(AppContextModule appContextModule) {
        Application application = appContextModule.provideApplication();
        d_2.a(application);
        return application;
    }

    public static Context provideContext(AppContextModule appContextModule) {
        Context context = appContextModule.provideContext();
        d_2.a(context);
        return context;
    }
}
