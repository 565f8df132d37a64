/*
 * Analytics event for a failed network response that passes operation, status code, response body
 * and response time to AnalyticsEvent as params under the name "networkResponseError". The same
 * four values are also kept as fields, and equals and hashCode compare them, so separately built
 * events with equal values count as equal.
 */
package app.analytics.event

class NetworkErrorEvent(val statusCode: Int, val responseTimeInMs: Long, val operation: String, val response: String) :
    AnalyticsEvent(
        eventName = "networkResponseError",
        params = mapOf(
            "operation" to operation,
            "statusCode" to statusCode,
            "response" to response,
            "responseTimeInMs" to responseTimeInMs,
        ),
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkErrorEvent) return false

        if (operation != other.operation) return false
        if (statusCode != other.statusCode) return false
        if (response != other.response) return false
        return responseTimeInMs == other.responseTimeInMs
    }

    override fun hashCode(): Int {
        var result = operation.hashCode()
        result = 31 * result + statusCode
        result = 31 * result + response.hashCode()
        result = 31 * result + responseTimeInMs.hashCode()
        return result
    }

    /**
     * The labels "status" and "responseTime" here differ from the param keys "statusCode" and
     * "responseTimeInMs".
     */
    override fun toString(): String = "NetworkErrorEvent(operation=$operation, status=$statusCode, response=$response, responseTime=$responseTimeInMs)"
}
