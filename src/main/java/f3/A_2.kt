package f3

import com.google.android.gms.common.internal.Preconditions

/** Play services' argument checks under the R8 name their callers use: [i] = Preconditions.checkNotNull. */
object A_2 {
    @JvmStatic
    fun <T> i(reference: T?): T = Preconditions.checkNotNull(reference)
}
