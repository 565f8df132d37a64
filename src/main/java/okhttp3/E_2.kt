/*
 * Holds mutable settings that callers read and write directly through public fields, most with
 * defaults set at construction. Two timeout setters convert a duration with Durations.checkedToInt
 * and store it in w or x. Method c stores an SSL socket factory and trust manager and derives v
 * from the trust manager through TlsPlatform.current. It also drops the cached A whenever that
 * pair changes.
 */
package okhttp3

import app.bridge2.DependencyHolder
import cases.CaseSwitch
import com.google.android.gms.internal.mlkit_vision_barcode.A6_2
import com.google.firebase.crashlytics.internal.common.i_2
import com.google.firebase.messaging.y_2
import defaults.DefaultSetting
import java.net.ProxySelector
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import time.Durations
import tls.CustomSslSocketFactory
import tls.TlsPlatform

public class E_2 {
    @JvmField
    public var a: y_2 = y_2(26)
    @JvmField
    public var b: i_2 = i_2(5, 5L, TimeUnit.MINUTES)
    @JvmField
    public val c: ArrayList<Any> = ArrayList()
    @JvmField
    public val d: ArrayList<Any> = ArrayList()
    @JvmField
    public var e: CaseSwitch = CaseSwitch(13)
    @JvmField
    public var f: Boolean = true
    @JvmField
    public var g: b_2 = b_2.a
    @JvmField
    public var j: p_2 = p_2.b
    @JvmField
    public var l: p_2 = p_2.c
    @JvmField
    public var n: p_2 = b_2.a
    @JvmField
    public var o: SocketFactory =
            SocketFactory.getDefault()
    @JvmField
    public var r: List<*> = F_2.C
    @JvmField
    public var s: List<*> = F_2.B
    @JvmField
    public var t: DefaultSetting = DefaultSetting.INSTANCE
    @JvmField
    public var u: k_2 = k_2.c
    @JvmField
    public var m: ProxySelector? = null
    @JvmField
    public var k: f_2? = null
    /**
     * w, x and y all start at 10000, and only w and x have setters here, a and b.
     */
    @JvmField
    public var w: Int = 10000
    @JvmField
    public var x: Int = 10000
    @JvmField
    public var y: Int = 10000
    @JvmField
    public var z: Long = 1024L
    @JvmField
    public var h_2: Boolean = true
    @JvmField
    public var i: Boolean = true
    @JvmField
    public var A: DependencyHolder? = null

    public fun a(timeout: Long, unit: TimeUnit) {
        w = Durations.checkedToInt(timeout, unit)
    }

    public fun b(timeout: Long, unit: TimeUnit) {
        x = Durations.checkedToInt(timeout, unit)
    }

    public fun c(
        sslSocketFactory: CustomSslSocketFactory,
        trustManager: X509TrustManager,
    ) {
        // Clears A when either value differs from the stored one.
        if (sslSocketFactory != p || trustManager != q) {
            A = null
        }
        p = sslSocketFactory
        // v is recomputed on every call, even when both arguments match the stored ones.
        v = TlsPlatform.current.forTrustManager(trustManager)
        q = trustManager
    }

    @JvmField
    public var p: SSLSocketFactory? = null
    @JvmField
    public var v: A6_2? = null
    @JvmField
    public var q: X509TrustManager? = null

}
