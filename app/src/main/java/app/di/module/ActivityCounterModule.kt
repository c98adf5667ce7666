/*
 * Dagger module providing one process-wide ActivityCounter; instance exposes the module object to
 * Java callers.
 */
package app.di.module

import counter.ActivityCounter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ActivityCounterModule {
    @JvmField
    val instance = this

    /** One counter per process: App registers it and the splash reads it. */
    @Provides
    @Singleton
    fun provideActivityCounter(): ActivityCounter = ActivityCounter()
}
