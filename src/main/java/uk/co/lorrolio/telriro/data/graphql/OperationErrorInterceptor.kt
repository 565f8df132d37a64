/*
 * An OkHttp interceptor that passes each request through unchanged. When the response status is
 * anything but 200, it reports a NetworkErrorEvent with the status code, elapsed time, message and
 * operation header, then returns the same response.
 */
package uk.co.lorrolio.telriro.data.graphql

import app.analytics3.AnalyticsLogger
import app.analytics.event.NetworkErrorEvent
import logging2.Logger2
import okhttp3.Interceptor
import okhttp3.Response

class OperationErrorInterceptor(
    private val developerAnalyticsTracker: AnalyticsLogger
) : Interceptor {

    @Suppress("TooGenericExceptionCaught, UseCheckOrError")
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        // Every other code counts as an error here, including other success codes such as 204.
        if (response.code != 200) {
            try {
                developerAnalyticsTracker.logEvent(
                    NetworkErrorEvent(
                        statusCode = response.code,
                        responseTimeInMs = response.receivedResponseAtMillis -
                                response.sentRequestAtMillis,
                        response = response.message,
                        operation = originalRequest.header(OPERATION_NAME_HEADER).orEmpty()
                    )
                )
            } catch (ex: Exception) {
                // Reporting exceptions are logged and swallowed, so they never replace the network
                // response.
                Logger2.d(ex)
            }
        }
        return response
    }

    companion object {
        private const val OPERATION_NAME_HEADER = "X-APOLLO-OPERATION-NAME"
    }
}
