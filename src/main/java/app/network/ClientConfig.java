/*
 * Holds connect and read timeouts plus a source whose type depends on the constructor: a TimeUnit,
 * a copied header map, or an x_2. apply writes the timeouts onto an E_2 builder, toHeaders reads
 * the map, and backoffMillis and cacheMaxAge branch on x_2.c(). Each method casts source, so it
 * must only be called on objects built with the matching constructor, or a ClassCastException
 * follows.
 */
package app.network;

import okhttp3.E_2;
import okhttp3.F_2;
import okhttp3.f_2;
import okhttp3.u_2;

import androidx.camera.camera2.internal.x_2;

import com.google.firebase.crashlytics.internal.common.i_2;
import com.google.firebase.messaging.y_2;

import app.util.ClickedElementName;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ClientConfig {

    public final long connectTimeout;
    /**
     * This is not final because backoffMillis reuses it to hold the uptime of its first call when
     * the object is built from an x_2.
     */
    public long readTimeout;
    public final Object source;
    public ClientConfig(long connectTimeout, long readTimeout, TimeUnit timeUnit) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.source = timeUnit;
    }
	public ClientConfig(long connectTimeout, HashMap headers, long readTimeout) {
		// Non-positive timeouts fall back to 10000. For example, ClientConfig(0, headers, 5000)
		// keeps read at 5000 but sets connect to 10000, so apply always sets both timeouts for
		// configs built here.
		this.connectTimeout = connectTimeout <= 0 ? 10000L : connectTimeout;
		this.source = new HashMap(headers);
		this.readTimeout = readTimeout <= 0 ? 10000L : readTimeout;
	}
    public ClientConfig(x_2 source, long connectTimeout) {
        this.source = source;
        // -1 marks that backoffMillis has not yet recorded its start time; apply skips the read
        // settings for it.
        this.readTimeout = -1L;
        this.connectTimeout = connectTimeout;
    }

    public static void release(F_2 client) {
        y_2 dispatcher = client.a_2;
        if (dispatcher != null) {
            dispatcher.j();
            dispatcher.t();
            ((ThreadPoolExecutor) dispatcher.t()).shutdown();
        }
        i_2 pool = client.b;
        if (pool != null) {
            pool.r();
        }
        f_2 cache = client.k;
        if (cache != null) {
            try {
                cache.close();
            } catch (Exception unused) {
            }
        }
    }

    public void apply(E_2 builder) {
		i_2 connectionPool = new i_2(5, 5L, TimeUnit.SECONDS);
		// getClass throws NullPointerException for a null builder before any field is set.
		builder.getClass();
		builder.b = connectionPool;
        long connect = this.connectTimeout;
        if (connect > 0) {
			builder.a(connect, TimeUnit.MILLISECONDS);
        }
        long read = this.readTimeout;
        if (read > 0) {
            builder.b(read, TimeUnit.MILLISECONDS);
			builder.y = ClickedElementName.toDuration(read, TimeUnit.MILLISECONDS);
        }
		builder.f = false;
    }

    public int backoffMillis() {
        if (!((x_2) this.source).c()) {
            return 700;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // In this mode readTimeout holds the time of the first call
        if (this.readTimeout == -1) {
            this.readTimeout = uptimeMillis;
        }
        long elapsed = uptimeMillis - this.readTimeout;
        // Example: a first call at uptime 50000 records 50000; a call at 200000 gives elapsed
        // 150000, which is above 120000, so it returns 2000.
        if (elapsed <= 120000) {
            return 1000;
        }
        if (elapsed <= 300000) {
            return 2000;
        }
        return 4000;
    }

    public int cacheMaxAge() {
        if (!((x_2) this.source).c()) {
            long timeout = this.connectTimeout;
            if (timeout > 0) {
                return Math.min((int) timeout, 10000);
            }
            return 10000;
        }
        long timeout = this.connectTimeout;
        if (timeout > 0) {
            return Math.min((int) timeout, 1800000);
        }
        return 1800000;
    }

    public u_2 toHeaders() {
		u_2 headers = new u_2();
        // Keys and values must be Strings, or the casts throw.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.source).entrySet()) {
			headers.a((String) entry.getKey(), (String) entry.getValue());
        }
        return headers;
    }
}
