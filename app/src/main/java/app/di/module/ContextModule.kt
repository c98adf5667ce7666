/*
 * Dagger module making the Play in-app review manager from an injected context. The binding has no
 * scope, so each injection creates a new manager.
 */
package app.di.module

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides

@Module
object ContextModule {
    @JvmField
    val instance = this

    /** The Play in-app review manager. */
    @Provides
    fun provideFromContext(context: Context): ReviewManager = ReviewManagerFactory.create(context)
}
