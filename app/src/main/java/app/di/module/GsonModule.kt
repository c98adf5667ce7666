/*
 * Provides a singleton, lenient Gson whose Boolean handling is taken over by two custom adapters,
 * one for the boxed type and one for the primitive type.
 */
package app.di.module

import adapters.BooleanObjectTypeAdapter
import adapters.BooleanPrimitiveTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object GsonModule {
    @JvmField
    val instance = this

    @Provides
    @Singleton
    fun provideBooleanObjectTypeAdapter(): BooleanObjectTypeAdapter {
        return BooleanObjectTypeAdapter()
    }

    @Provides
    @Singleton
    fun provideBooleanPrimitiveTypeAdapter(): BooleanPrimitiveTypeAdapter {
        return BooleanPrimitiveTypeAdapter()
    }

    @Provides
    @Singleton
    fun provideGson(
        booleanObjectTypeAdapter: BooleanObjectTypeAdapter,
        booleanPrimitiveTypeAdapter: BooleanPrimitiveTypeAdapter
    ): Gson {
        return GsonBuilder().apply {
            // Gson finds adapters by exact type, so the boxed java.lang.Boolean and the primitive
            // boolean each need their own registration.
            registerTypeAdapter(Boolean::class.javaObjectType, booleanObjectTypeAdapter)
            registerTypeAdapter(Boolean::class.javaPrimitiveType, booleanPrimitiveTypeAdapter)
            // Lenient parsing accepts input that strict JSON rejects, such as unquoted names or
            // single-quoted strings.
            setStrictness(
                Strictness.LENIENT
            )
        }.create()
    }
}
