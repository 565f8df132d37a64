/*
 * Decides, from a request and an optional cached entry, whether to answer from cache, go to the
 * network, or revalidate with a conditional request, following HTTP caching rules. The init block
 * scans the entry's headers once for Date, Expires, Last-Modified, ETag and Age, and compute
 * combines those fields with both sides' Cache-Control. Its ResponseBundle carries the request to
 * send, which is null when the cache alone suffices, and the entry to use, which is null when the
 * cache cannot help.
 */
package app.netcache

import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Request

internal class CacheStrategy(val request: Request, val cacheResponse: CacheEntry?) {
    private var sentRequestMillis = 0L
    private var receivedResponseMillis = 0L
    private var servedDateString: String? = null
    private var servedDate: Date? = null
    private var expiresDate: Date? = null
    private var lastModifiedString: String? = null
    private var lastModifiedDate: Date? = null
    private var etag: String? = null
    /**
     * -1 marks an Age header that is absent or not a number.
     */
    private var ageSeconds = -1

    init {
        cacheResponse?.let {
            sentRequestMillis = it.sentRequestMillis
            receivedResponseMillis = it.receivedResponseMillis

            for (index in 0 until it.headers.size) {
                val fieldName = it.headers.name(index)
                when {
                    fieldName.equals("Date", ignoreCase = true) -> {
                        servedDate = it.headers.getDate("Date")
                        servedDateString = it.headers.value(index)
                    }
                    fieldName.equals("Expires", ignoreCase = true) -> {
                        expiresDate = it.headers.getDate("Expires")
                    }
                    fieldName.equals("Last-Modified", ignoreCase = true) -> {
                        lastModifiedDate = it.headers.getDate("Last-Modified")
                        lastModifiedString = it.headers.value(index)
                    }
                    fieldName.equals("ETag", ignoreCase = true) -> {
                        etag = it.headers.value(index)
                    }
                    fieldName.equals("Age", ignoreCase = true) -> {
                        // Clamped into Int range: "-5" gives 0, a value above Int.MAX_VALUE gives
                        // Int.MAX_VALUE, and "abc" gives -1.
                        ageSeconds = it.headers.value(index).toLongOrNull()
                            ?.let { value ->
                                if (value > Int.MAX_VALUE) Int.MAX_VALUE
                                else if (value < 0L) 0 else value.toInt()
                            } ?: -1
                    }
                }
            }
        }
    }

    fun compute(): ResponseBundle {
        val cacheResponseLocal = cacheResponse
            ?: return ResponseBundle(request, null)
        val url = request.url

        // A cached entry received without TLS is never used to answer an HTTPS request.
        if (url.isHttps && !cacheResponseLocal.isTls) {
            return ResponseBundle(request, null)
        }

        val cacheResponseCacheControl = cacheResponseLocal.cacheControl
        if (request.cacheControl.noStore || cacheResponseCacheControl.noStore ||
            cacheResponseLocal.headers["Vary"] == "*"
        ) {
            return ResponseBundle(request, null)
        }

        val cacheControlLocal = request.cacheControl
        // When the caller sends no-cache or its own conditional headers, the request goes out
        // unchanged and the cache is bypassed.
        if (cacheControlLocal.noCache ||
            request.headers["If-Modified-Since"] != null ||
            request.headers["If-None-Match"] != null
        ) {
            return ResponseBundle(request, null)
        }

        // Age of the cached response, including the time it has been stored locally.
        val servedDateLocal = servedDate
        val apparentReceivedAge = if (servedDateLocal != null) {
            maxOf(0L, receivedResponseMillis - servedDateLocal.time)
        } else {
            0L
        }
        val receivedAge = if (ageSeconds != -1) {
            // The larger of the clock-derived age and the server's Age header wins.
            maxOf(apparentReceivedAge, TimeUnit.SECONDS.toMillis(ageSeconds.toLong()))
        } else {
            apparentReceivedAge
        }
        val responseDuration = receivedResponseMillis - sentRequestMillis
        val residentDuration = System.currentTimeMillis() - receivedResponseMillis
        // Example: Date 0, received 2000, Age 5 s, sent 1500 and a current time of 10000 give 5000 +
        // 500 + 8000 = 13500 ms.
        val ageMillis = receivedAge + responseDuration + residentDuration

        // How long the cached response stays fresh.
        val lastModified = lastModifiedDate
        // Response max-age takes precedence over Expires. For example, Expires 60 seconds after
        // Date gives 60000 ms, and an Expires at or before Date gives 0.
        var freshMillis = if (cacheResponseCacheControl.maxAgeSeconds != -1) {
            TimeUnit.SECONDS.toMillis(cacheResponseCacheControl.maxAgeSeconds.toLong())
        } else {
            val expires = expiresDate
            if (expires != null) {
                val servedMillis = servedDateLocal?.time ?: receivedResponseMillis
                val delta = expires.time - servedMillis
                if (delta <= 0L) 0L else delta
            } else if (lastModified != null && url.query == null) {
                // Heuristic freshness: a tenth of the time since the last modification.
                val servedMillis = servedDateLocal?.time ?: sentRequestMillis
                // Example: with neither max-age nor Expires, a Last-Modified 10 days before the
                // served date gives one day of freshness; links with a query string get none.
                val delta = servedMillis - lastModified.time
                if (delta > 0L) delta / 10 else 0L
            } else {
                0L
            }
        }

        // A request max-age can only shorten freshness, never extend it.
        if (cacheControlLocal.maxAgeSeconds != -1) {
            freshMillis = minOf(freshMillis, TimeUnit.SECONDS.toMillis(cacheControlLocal.maxAgeSeconds.toLong()))
        }

        val minFreshMillis = if (cacheControlLocal.minFreshSeconds != -1) {
            TimeUnit.SECONDS.toMillis(cacheControlLocal.minFreshSeconds.toLong())
        } else {
            0L
        }

        // must-revalidate on the response cancels any max-stale the request allows.
        val maxStaleMillis = if (!cacheResponseCacheControl.mustRevalidate && cacheControlLocal.maxStaleSeconds != -1) {
            TimeUnit.SECONDS.toMillis(cacheControlLocal.maxStaleSeconds.toLong())
        } else {
            0L
        }

        // Example: fresh 60 s, age 50 s and min-fresh 20 s give 70000 < 60000, which is false, so
        // the entry is revalidated. A max-stale of 30 s raises the bound to 90000 and the cache is
        // served. A no-cache response always revalidates.
        if (!cacheResponseCacheControl.noCache && ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
            return ResponseBundle(null, cacheResponseLocal)
        }

        // The cached response is stale: revalidate it with a conditional request.
        val etagLocal = etag
        val conditionName: String
        val conditionValue: String
        // Validators are tried in the order ETag, Last-Modified, then Date, so an ETag wins when
        // several are present.
        when {
            etagLocal != null -> {
                conditionName = "If-None-Match"
                conditionValue = etagLocal
            }
            lastModified != null -> {
                conditionName = "If-Modified-Since"
                // Non-null here because lastModifiedString is assigned in the same header branch
                // that set lastModifiedDate.
                conditionValue = lastModifiedString!!
            }
            servedDateLocal != null -> {
                conditionName = "If-Modified-Since"
                conditionValue = servedDateString!!
            }
            else -> return ResponseBundle(request, null)
        }

        val builder = request.newBuilder()
        // header replaces any existing value of that name on the copied request.
        builder.header(conditionName, conditionValue)
        val conditionalRequest = builder.build()
        return ResponseBundle(conditionalRequest, cacheResponseLocal)
    }
}
