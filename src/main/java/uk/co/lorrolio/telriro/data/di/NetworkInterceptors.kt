package uk.co.lorrolio.telriro.data.di

import android.app.Application
import okhttp3.Interceptor

/**
 * The module of the GraphQL client's extra network interceptor. The DI root asks it for one while
 * building the client but attaches none, so the interceptor it gives passes each request on as it
 * is.
 */
class NetworkInterceptors {

    companion object {
        @JvmStatic
        fun create(module: NetworkInterceptors, application: Application): Interceptor =
            Interceptor { chain -> chain.proceed(chain.request()) }
    }
}
