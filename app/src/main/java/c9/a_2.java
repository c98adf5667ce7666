package c9;

import android.app.Application;
import android.content.Context;

/** Finds the Application behind a context. */
public final class a_2 {
    private a_2() {
    }

    public static Application a(Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }
}
