/*
 * Provides a new SettingItemProvider on every injection, since the binding has no scope.
 */
package app.di.module

import dagger.Module
import dagger.Provides
import settingitems.SettingItemProvider

@Module
object SessionModule {
    @JvmField
    val instance = this

    @Provides
    fun provideSession(): SettingItemProvider = SettingItemProvider()
}
