/*
 * Orders values of many types with one comparator: which picks a branch by its Among code, and
 * each branch casts both arguments to that type. The two file-name-descending and
 * modification-time branches sort in reverse, and several branches hand off to library helpers.
 */
package app.sort

import android.util.Size
import androidx.camera.core.impl.c_2
import androidx.compose.runtime.N_2
import androidx.compose.ui.node.B_2
import app.files.FileNaming
import app.model.KeyedItem
import bo.app.ee
import bo.app.h8
import com.braze.models.cards.Card
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.contentcards.BrazeContentCardUtils
import java.io.File
import kotlin.math.sign
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/** Comparator for different types of objects. */
@OptIn(ExperimentalUuidApi::class)
class MultiTypeComparator<T>(val which: Int) : Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(p0: T, p1: T): Int {
        return when (which) {
            // Compares the integer before the first colon, so "10:a" against "2:b" gives 8, which
            // is numeric rather than text order; a non-numeric prefix throws
            // NumberFormatException.
            Among.STRINGS -> (p0 as String).split(":")[0].toInt() - (p1 as String).split(":")[0].toInt()
            Among.APPSTARTS -> ee.a(
                p0 as h8,
                p1 as h8,
            )
            // The arguments are swapped, so names sort in descending order.
            Among.FILES_DE -> (p1 as File).name.compareTo((p0 as File).name)
            // Only the first FileNaming.prefixLength characters count, and a shorter name throws.
            Among.FILES_SHORT -> (p0 as File).name.substring(0, FileNaming.prefixLength)
                .compareTo((p1 as File).name.substring(0, FileNaming.prefixLength))
            Among.BYTES -> (p0 as ByteArray).let { aS ->
                val a2 = p1 as ByteArray
                // Length decides first, so [9] comes before [1, 1]; equal lengths then compare
                // signed bytes, so 0x80 (-128) sorts before 0x01.
                if (aS.size == a2.size) {
                    for (i in aS.indices) if (aS[i] != a2[i]) return aS[i] - a2[i]
                    0
                } else aS.size - a2.size
            }
            // Areas are multiplied as Long so large sizes cannot overflow Int, and sign reduces
            // 640x480 against 1920x1080 to -1.
            Among.SIZE -> (
                (p0 as Size).width.toLong() * p0.height.toLong() -
                    (p1 as Size).width.toLong() * p1.height.toLong()
                ).sign
            Among.MATERIAL -> (p0 as c_2).a.compareTo(
                (p1 as c_2).a,
            )
            Among.ALERTS -> (p0 as N_2).let { n ->
                n.b.compareTo((p1 as N_2).b)
            }
            Among.CARDS -> (p0 as B_2).let { a2 ->
                val t1 =
                    a2
                        .A
                        .r
                        .z
                val t2 =
                    (p1 as B_2)
                        .A
                        .r
                        .z
                // Falls back to t() only when the z values tie.
                if (t1 == t2) {
                    a2
                        .t()
                        .compareTo(p1.t())
                } else {
                    t1.compareTo(t2)
                }
            }
            Among.ADS -> BrazeFeedFragment.n(p0 as Card, p1 as Card)
            Among.CNT_CARDS -> BrazeContentCardUtils.e(p0 as Card, p1 as Card)
            // Newest file first, because the arguments are swapped on lastModified.
            Among.VIDEOS -> (p1 as File).lastModified().compareTo((p0 as File).lastModified())
            Among.SKILL ->
                (p0 as KeyedItem).let { r1 ->
                    r1.key.compareTo((p1 as KeyedItem).key)
                }
            Among.RECTS ->
                (p0 as Pair<Number, Number>).let { p ->
                    val (p10, p11) = p1 as Pair<Number, Number>
                    // Compares spans, second minus first: (2, 10) against (0, 5) gives 8 - 5 = 3.
                    p.second.toInt() - p.first.toInt() - (p11.toInt() - p10.toInt())
                }
            Among.BUFFERS -> {
                // Null sorts first; otherwise element-wise, then by length.
                val b0 = p0 as ByteArray?
                val b1 = p1 as ByteArray?
                if (b0 === b1) {
                    0
                } else if (b0 == null) {
                    -1
                } else if (b1 == null) {
                    1
                } else {
                    // Unlike BYTES, elements come before length: [1, 2, 3] against [1, 5] gives -3
                    // even though it is longer.
                    for (i in 0 until minOf(b0.size, b1.size)) if (b0[i] != b1[i]) return b0[i] - b1[i]
                    b0.size - b1.size
                }
            }
            // Codes that are not listed fall back to this same UUID order.
            Among.GENERAL -> (p0 as Uuid).compareTo(p1 as Uuid)
            else -> (p0 as Uuid).compareTo(p1 as Uuid)
        }
    }

    /** Implemented multi-types classes. */
    internal object Among {
        const val STRINGS = 0
        const val APPSTARTS = 1
        const val FILES_DE = 2
        const val FILES_SHORT = 3
        const val BYTES = 4
        const val SIZE = 5
        const val MATERIAL = 6
        const val ALERTS = 7
        const val CARDS = 8
        const val CNT_CARDS = 10
        const val ADS = 9
        const val VIDEOS = 11
        const val SKILL = 12
        const val RECTS = 13
        const val BUFFERS = 14
        const val GENERAL = 15
    }
}
