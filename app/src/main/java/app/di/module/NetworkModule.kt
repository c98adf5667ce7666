/*
 * Dagger module that wires the network stack as singletons. The Retrofit service is built on a
 * Retrofit instance that uses Gson, over an OkHttp client with a disk cache, an interceptor and an
 * authenticator. The authenticator's Repository receives ApiRepository lazily; that repository
 * depends on the service built on this very client, so an eager dependency would make the graph
 * circular.
 */
package app.di.module

import android.content.Context
import androidx.credentials.CredentialManager
import api.ApiRepository
import com.google.gson.Gson
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dao.DownloadDao
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Singleton
import network.ApiService
import network.DataSource
import network.Repository
import okhttp3.Cache
import okhttp3.OkHttpClient
import preferences.PreferencesRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {
    @JvmField
    val instance = this

    /** The setting that names the backend: a system property, else the production address. */
    const val API_URL_SETTING = "app.api.url"
    const val DEFAULT_API_URL = "https://api.example.com/"

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(API_URL_SETTING) ?: DEFAULT_API_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @Provides
    @Singleton
    fun provideOkHttpClient(cache: Cache, dataSource: DataSource, repository: Repository): OkHttpClient =
        OkHttpClient.Builder().cache(cache).addInterceptor(dataSource).authenticator(repository).build()

    @Provides
    @Singleton
    fun provideClientCache(@ApplicationContext context: Context): Cache =
        Cache(File(context.cacheDir, "http_cache"), 10L * 1024 * 1024)

    @Provides
    @Singleton
    fun provideDataSource(@ApplicationContext context: Context, preferencesRepository: PreferencesRepository): DataSource =
        DataSource(context, preferencesRepository)

    @Provides
    @Singleton
    fun provideRepository(
        preferencesRepository: PreferencesRepository,
        apiRepository: Lazy<ApiRepository>,
        credentialManager: CredentialManager,
        userRepository: DownloadDao,
    ): Repository = Repository(preferencesRepository, apiRepository, credentialManager, userRepository)
}
