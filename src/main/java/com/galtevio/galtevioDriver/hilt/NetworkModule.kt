/*
 * Declares the networking and font providers. Gson feeds the converter factory, and the logging
 * interceptor and application context feed OkHttp. OkHttp and the converter feed Retrofit, which
 * creates AppService. AppComponent reaches these through their factories and memoizes only the
 * finished AppService.
 */
package com.galtevio.galtevioDriver.hilt

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.orhanobut.hawk.Hawk
import com.galtevio.galtevioDriver.Constants
import com.galtevio.galtevioDriver.api.AppService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The API's base URL: the system property "galtevio.api.url" when set, else
     * Constants.BASE_API_URL. Read only here; LocationService uses it too.
     */
    fun baseUrl(): String = System.getProperty("galtevio.api.url") ?: Constants.BASE_API_URL

    @Provides
    @Singleton
    fun provideCalligraphyDefaultConfig(): ViewPump =
        ViewPump.builder()
            .addInterceptor(CalligraphyInterceptor(CalligraphyConfig.Builder().build()))
            .build()

    /**
     * A plain Gson: most models carry no @Expose, so fields without it must not be excluded.
     */
    @Provides
    @Singleton
    fun gson(): Gson = GsonBuilder().create()

    @Provides
    @Singleton
    fun gsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    /**
     * BODY logs headers and full bodies; as this interceptor runs after the token one, the logged
     * request already carries Authorization.
     */
    @Provides
    @Singleton
    fun httpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * The stored "TOKEN" ("<token_type> <access_token>") goes out as-is as the Authorization
     * header; without one, requests are sent unauthenticated.
     */
    @Provides
    @Singleton
    fun okHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context
    ): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                // Read on every request, so a token saved or removed takes effect on the next call
                // without rebuilding the client; header replaces any Authorization the request
                // already had.
                Hawk.get<String>("TOKEN")?.let { builder.header("Authorization", it) }
                chain.proceed(builder.build())
            }
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(ChuckerInterceptor(context))
            .build()

    /**
     * baseUrl is read once here. Retrofit rejects a base URL whose path does not end in a slash,
     * and later changes to the property do not reach an AppService already built.
     */
    @Provides
    @Singleton
    fun getRetrofit(okHttpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()

    /**
     * The Retrofit built above is its only input; create returns an implementation of AppService
     * backed by it.
     */
    @Provides
    @Singleton
    fun provideFreeAppService(secondRetrofit: Retrofit): AppService =
        secondRetrofit.create(AppService::class.java)
}
