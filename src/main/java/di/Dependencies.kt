package di

import com.apollographql.apollo3.ApolloClient
import config.AppConfig
import okhttp3.OkHttpClient

/**
 * What the card machine gateway reads its queries from: the shared Apollo client, the shared
 * OkHttp builder (for the slower locations query) and the app config flags that decide whether
 * supervisor and activation codes are asked for.
 */
class Dependencies(
    val responseMapper: Any?,
    val apolloClient: ApolloClient,
    val okHttpClientBuilder: OkHttpClient.Builder,
    val appConfigRepository: AppConfig,
)
