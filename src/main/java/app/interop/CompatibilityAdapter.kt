/*
 * Implements several unrelated callback interfaces in one class and adds companion helpers that
 * turn app search parameters into query inputs. The instance methods are small, self-contained
 * answers: a no-op writer and closer, a zero size, a rethrowing corruption handler, a monotonic
 * clock, typeface lookups, camera profile queries, profile-installer logging and a stack trace
 * trimmer. The constructor's kind is the only state, and it affects only toString and the value
 * zza reads. toTransactionQuery and toSearchQuery both route enum lists through
 * toTransactionSchemes, toTransactionSourceTypes and toTransactionStatuses before building a
 * TransactionSearchInput. toSummaryEntity maps a totals response back, and findRule
 * binary-searches a sorted newline-separated byte table.
 */
package app.interop

import android.graphics.Typeface
import android.media.CamcorderProfile
import android.os.SystemClock
import android.util.Log
import com.google.firebase.components.ComponentContainer as Y_2
import androidx.compose.ui.text.font.C_2
import androidx.compose.ui.text.font.D_2
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.text.font.FontWeight as v
import androidx.compose.ui.text.font.GenericFontFamily as x_2
import androidx.datastore.core.CorruptionException
import app.clock.Handler
import app.component.FirebaseMessageImpl
import app.component.ModelManager
import app.dispatch.DispatchCallback
import app.events.Listener
import app.payment.ParamsTransactions
import payment.util.PaymentHelpers
import payment.util.PlatformCallbacks
import app.payment.TransactionPagedSearchInputEntity as PaymentPagedSearchInput
import app.payment.TransactionSearchTotalsEntity as TransactionSearchTotals
import app.graphql.SearchTotals
import app.graphql.input.TransactionPagedSearchInput
import app.graphql.input.TransactionSearchInput
import app.presets.CustomDateRangePreset
import app.presets.LastMonthRange
import app.presets.Last3MonthsRange
import app.presets.LastWeekRange
import app.presets.LastYearRange
import app.presets.ThisMonthRange
import app.presets.ThisWeekRange
import app.presets.ThisYearRange
import app.presets.TodayRange
import app.presets.YesterdayRange
import app.shape.SizeProvider
import app.statement.StatementContent
import app.time.Timed
import androidx.compose.ui.unit.Density
import app.money.Money
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.internal.measurement.N2_2
import com.google.android.gms.internal.measurement.O2_2
import com.google.android.gms.internal.measurement.S2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.V3
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.a3
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.F_2
import java.io.Serializable
import java.util.UUID
import uk.co.lorrolio.telriro.data.type.TransactionScheme
import uk.co.lorrolio.telriro.data.type.TransactionSourceType
import uk.co.lorrolio.telriro.data.type.TransactionStatuses
import uk.co.lorrolio.telriro.domain.entity.summary.ParamScheme
import uk.co.lorrolio.telriro.domain.entity.summary.ParamSourceTypes
import uk.co.lorrolio.telriro.domain.entity.transactions.TransactionStatusEntity
import java.util.HashMap

/**
 * kind is read only by toString and zza; every other override behaves the same for any kind.
 */
class CompatibilityAdapter(
    val kind: Int
) : DispatchCallback,
    Listener,
    Handler,
    SizeProvider,
    Timed,
    androidx.datastore.core.b_2,
    androidx.camera.camera2.internal.c_2,
    C_2,
    androidx.profileinstaller.b_2,
    F_2 {

    /**
     * SystemClock.elapsedRealtime counts milliseconds since boot, including deep sleep, and does
     * not jump when the wall clock is changed, so the difference between two calls gives a
     * duration.
     */
    override fun durationMillis(): Long = SystemClock.elapsedRealtime()

    /**
     * Rethrows the same exception instead of returning replacement data, so the corruption reaches
     * the code that triggered the read as a failure.
     */
    override fun c(e: CorruptionException): Any? {
        throw e
    }

    /**
     * Only kind 6 has a fixed name; every other kind, including the 5 set by the secondary
     * constructors, falls back to Any.toString.
     */
    override fun toString(): String = when (kind) {
        6 -> "ZeroCornerSize"
        else -> super.toString()
    }

    override fun close() = Unit

    /**
     * Returns 0 for every density and size.
     */
    override fun toPixels(density: Density, size: Long): Float {
        return 0.0f
    }

    /**
     * Builds a weight-specific family name and tries it first. If the lookup yields only a default
     * typeface, it falls back to the plain family name.
     */
    override fun h(fontFamily: x_2, weight: v, style: Int): Typeface {
        // Pick the system family that matches the weight group
        val familyName = when (weight.weight / 100) {
            in 0 until 2 -> "sans-serif-thin"
            in 2 until 4 -> "sans-serif-light"
            // Groups come from integer division, so weight 450 is group 4 and keeps the base name.
            // Weight 500 is group 5 and gets the medium name, which replaceFirst turns into
            // 'serif-medium' for a family named 'serif'.
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 6 until 8 -> "sans-serif"
            in 8 until 11 -> "sans-serif-black"
            else -> "sans-serif"
        }.replaceFirst("sans-serif", fontFamily.name)

        // Stays null when the name is empty or the lookup matched a default typeface, which
        // selects the fallback on return.
        var typeface: Typeface? = null

        // The name is empty when the family name is empty and the weight group keeps the base
        // name, since replaceFirst then removes it entirely.
        if (familyName.isNotEmpty()) {
            val result = createTypeface(familyName = familyName, weight = weight, style = style)

            // Only accept the named family if it is not just the default typeface
            if (result != Typeface.create(Typeface.DEFAULT, D_2.d(style, weight)) && result != createTypeface(familyName = null, weight = weight, style = style))
                typeface = result
        }

        // The fallback drops the weight suffix and lets createTypeface apply weight and style to
        // the family's own name.
        return typeface ?: createTypeface(familyName = fontFamily.name, weight = weight, style = style)
    }

    /**
     * Passes no family name, so the result is Typeface.DEFAULT or a default-family typeface in the
     * converted style.
     */
    override fun l(style: Int, weight: v): Typeface {
        return createTypeface(familyName = null, weight = weight, style = style)
    }

    /**
     * Logs at debug level only; nothing else is done with the diagnostic.
     */
    override fun k() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Passes the camera id and quality to the platform lookup unchanged.
     */
    override fun d(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun getText(): String? {
        return null
    }

    /**
     * Reports whether the platform has a profile for this camera and quality without building it.
     */
    override fun m(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    /**
     * Resolves the three dependencies from the container in the order FirebaseMessageImpl's
     * constructor takes them. Each call builds a new instance.
     */
    override fun create(container: Y_2): Any {
        return FirebaseMessageImpl(
            container.get(ModelManager::class.java),
            container.get(com.google.mlkit.common.sdkinternal.d_2::class.java),
            container.get(com.google.mlkit.common.sdkinternal.f_2::class.java)
        )
    }

    /**
     * Collapses repeating cycles of frames, keeping at most ten copies of each cycle.
     * Returns the original array when nothing was removed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each element to the index where it was last handled as a single frame or cycle
        // start. Frames skipped inside a copied or dropped cycle are not recorded.
        val lastSeenIdxs = HashMap<StackTraceElement, Int>()

        // Sized to the input, since the output can never be longer.
        val deduped = arrayOfNulls<StackTraceElement>(size = elements.size)

        // Counts the copies of the current cycle kept so far, the first occurrence included. It is
        // reset to 1 on every non-repeating frame.
        var repeats = 1
        var count = 0

        var i = 0
        while (i < elements.size) {
            val element = elements[i]

            val previousIdx = lastSeenIdxs[element]

            var next = i

            var repeated = false
            // A repeat needs the whole span from previousIdx up to i to reappear right after i and
            // to fit inside the array.
            if (previousIdx != null) {
                val cycleLength = i - previousIdx
                if (i + cycleLength <= elements.size) {
                    repeated = true
                    for (j in 0 until cycleLength) {
                        if (elements[previousIdx + j] != elements[i + j]) {
                            repeated = false
                            break
                        }
                    }
                }
            }

            // Worked example with A,B,A,B,A,B,C: at i=2, A was last seen at 0, so the cycle length
            // is 2 and A,B matches. That cycle is copied and repeats becomes 2. At i=4 the same
            // happens again, then C is a single frame. Nothing is dropped, so the original array
            // is returned.
            if (repeated) {
                // repeated is only true when previousIdx was non-null, so the !! cannot fail here.
                val cycleLength = i - previousIdx!!
                // Once repeats reaches 10, further matching cycles are skipped without being
                // copied. This is the only way the output gets shorter.
                if (repeats < 10) {
                    System.arraycopy(/* src = */ elements, /* srcPos = */ i, /* dest = */ deduped, /* destPos = */ count, /* length = */ cycleLength)
                    count += cycleLength
                    repeats++
                }
                // Points at the cycle's last frame; the +1 at the loop end then moves to the frame
                // after the cycle.
                next = cycleLength - 1 + i
            } else {
                deduped[count] = elements[i]
                count++
                repeats = 1
            }

            lastSeenIdxs[element] = i

            i = next + 1
        }

        // Every one of the first count slots of deduped was filled, so the unchecked cast below
        // sees no nulls.
        val trimmed = arrayOfNulls<StackTraceElement>(size = count)
        System.arraycopy(deduped, 0, trimmed, 0, count)

        // Returns the input array itself, not a copy, when nothing was dropped.
        return if (count < elements.size)
            trimmed as Array<StackTraceElement>
        else
            elements
    }

    /**
     * Maps the result code to its name. Codes not listed, including 9, give an empty message.
     */
    override fun e(code: Int, data: Serializable?) {
        val success = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Codes 6, 7 and 8 log as errors with data attached. data must then be a Throwable or
        // null, since any other Serializable fails the cast with ClassCastException.
        when (code) {
            7 -> Log.e("ProfileInstaller", success, data as Throwable?)
            8 -> Log.e("ProfileInstaller", success, data as Throwable?)
            6 -> Log.e("ProfileInstaller", success, data as Throwable?)
            else -> Log.d("ProfileInstaller", success)
        }
    }

    /**
     * Discards every message.
     */
    override fun write(time: Long, message: String) {
    }

    // Reads the measurement flag selected by kind
    override fun zza(): Any = when (kind) {
        // Each branch calls get on the b field of one holder, then reads a value from another and
        // casts it. The cast throws if the stored value has a different type.
        17 -> {
            S2.b.get()
            U2_2.a.a() as Long
        }
        18 -> {
            Z3_2.b.get()
            b4_2.a.a() as Boolean
        }
        19 -> {
            f4_2.b.get()
            h4_2.b.a() as Boolean
        }
        // Kinds 20, 22 and 27 read a Long and narrow it with toInt, which keeps only the low 32
        // bits.
        20 -> {
            S2.b.get()
            (U2_2.V.a() as Long).toInt()
        }
        21 -> {
            N2_2.b.get()
            O2_2.a.a() as Boolean
        }
        22 -> {
            S2.b.get()
            (U2_2.p.a() as Long).toInt()
        }
        23 -> {
            Y2_2.b.get()
            a3.b.a() as Boolean
        }
        24 -> {
            S2.b.get()
            U2_2.O.a() as Long
        }
        25 -> {
            S2.b.get()
            U2_2.X.a() as Long
        }
        26 -> {
            T3_2.b.get()
            V3.b.a() as Long
        }
        27 -> {
            S2.b.get()
            (U2_2.s.a() as Long).toInt()
        }
        else -> {
            // Every kind outside 17 to 27 reads a String here, including the 5 from the secondary
            // constructors.
            S2.b.get()
            U2_2.g.a() as String
        }
    }

    companion object {
        /**
         * Returns the shared Typeface.DEFAULT only when r_2.a(style, 0) holds, the weight is
         * Normal and no name is given. Otherwise D_2.d combines style and weight into the platform
         * style value.
         */
        fun createTypeface(familyName: String?, weight: v, style: Int): Typeface {
            if (r_2.a(style, 0) && weight == v.Normal && familyName.isNullOrEmpty())
                return Typeface.DEFAULT

            return D_2.d(style, weight).let {
                // A null or empty name uses the default family in that style rather than a named
                // family.
                if (!familyName.isNullOrEmpty())
                    Typeface.create(familyName, it)
                else
                    Typeface.defaultFromStyle(it)
            }
        }

        /**
         * Binary search over newline-separated rules in [bytes] for the domain made of
         * [labels] starting at [labelIndex], joined by dots.
         */
        fun findRule(
            bytes: ByteArray,
            labels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // Requires lines sorted by unsigned byte order, each at least one byte long and ended
            // by '\n', the last one included, because the scans below read until a newline. Empty
            // bytes return null at once.
            var low = 0
            var high = bytes.size

            while (low < high) {
                // mid may land inside a line or on a newline. The backup loop turns it into the
                // start of the line after the nearest newline at or before mid.
                var mid = (low + high) / 2

                // Back up to the start of the line holding mid
                while (mid > -1 && bytes[mid] != '\n'.code.toByte()) {
                    mid--
                }

                // mid is -1 when no newline precedes it, which gives a line start of 0.
                val lineStart = mid + 1

                var lineOffset = 1
                while (bytes[lineStart + lineOffset] != '\n'.code.toByte()) {
                    lineOffset++
                }

                val lineEnd = lineStart + lineOffset
                val lineLength = lineEnd - lineStart

                // Compares the domain labels[labelIndex], '.', labels[labelIndex+1] and so on byte
                // by byte against the line, without building the joined string.
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIdx = 0
                var lineByteIdx = 0
                var compareResult: Int

                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        // 46 is the ASCII code of '.'.
                        labelByte = 46
                        expectDot = false
                    } else {
                        // Bytes are compared as unsigned values from 0 to 255, matching the
                        // table's sort order.
                        labelByte = labels[currentLabel][labelByteIdx].toInt() and 0xff
                    }

                    val lineByte = bytes[lineStart + lineByteIdx].toInt() and 0xff

                    compareResult = labelByte - lineByte

                    if (compareResult != 0)
                        break

                    lineByteIdx++
                    labelByteIdx++

                    if (lineByteIdx == lineLength)
                        break

                    if (labels[currentLabel].size == labelByteIdx) {
                        if (currentLabel == labels.size - 1)
                            break

                        // Continue with the next label, separated by a dot
                        currentLabel++
                        expectDot = true
                        // Set to -1 so that the increment after the dot comparison makes it 0 for
                        // the new label.
                        labelByteIdx = -1
                    }
                }

                // A negative result means the domain sorts before this line, so the upper bound
                // moves to the newline before it. A positive result continues searching after the
                // line's newline.
                if (compareResult < 0) {
                    high = mid
                } else if (compareResult > 0) {
                    low = lineEnd + 1
                } else {
                    // When every compared byte is equal, the shorter string sorts first. For
                    // example, domain 'example.com' against line 'example.co' stops when the line
                    // runs out with one label byte left, so 1 > 0 and the search moves right.
                    // Equal leftovers mean an exact match.
                    val lineBytesLeft = lineLength - lineByteIdx

                    var labelBytesLeft = labels[currentLabel].size - labelByteIdx
                    for (idx in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[idx].size
                    }

                    if (labelBytesLeft < lineBytesLeft) {
                        high = mid
                    } else if (labelBytesLeft > lineBytesLeft) {
                        low = lineEnd + 1
                    } else {
                        // Decodes the whole matched line as UTF-8.
                        return String(bytes, lineStart, lineLength, Charsets.UTF_8)
                    }
                }
            }
            return null
        }

        fun pdfDoc(from: String, to: String, pdfContent: ByteArray): StatementContent {
            // The random UUID keeps names distinct across repeated calls with the same range. For
            // example, from 'a b' and to 'c' give 'a-b-c-' followed by the UUID, whose own hyphens
            // remain.
            val name = "$from-$to-${UUID.randomUUID()}".replace(" ", "-")
            return StatementContent(
                name = name,
                bytes = pdfContent
            )
        }

        /**
         * Maps element by element, keeping order, length and duplicates. The when is exhaustive,
         * so a new ParamScheme constant will not compile until it gets a mapping here.
         */
        fun toTransactionSchemes(schemes: List<ParamScheme>): List<TransactionScheme> {
            return schemes.map { paramScheme ->
                when (paramScheme) {
                    ParamScheme.VISA -> TransactionScheme.Visa
                    ParamScheme.MASTERCARD -> TransactionScheme.Mastercard
                    ParamScheme.AMEX -> TransactionScheme.Amex
                    ParamScheme.DISCOVER -> TransactionScheme.Discover
                    ParamScheme.DINERS -> TransactionScheme.Diners
                    ParamScheme.MAESTRO -> TransactionScheme.Maestro
                    ParamScheme.UNION_PAY -> TransactionScheme.Unionpay
                    ParamScheme.JCB -> TransactionScheme.Jcb
                    ParamScheme.OTHER -> TransactionScheme.Other
                }
            }
        }

        /**
         * The same order-keeping, one-to-one mapping for source types, also exhaustive over the
         * enum.
         */
        fun toTransactionSourceTypes(sourceType: List<ParamSourceTypes>): List<TransactionSourceType> {
            return sourceType.map { paramSourceTypes ->
                when (paramSourceTypes) {
                    ParamSourceTypes.E_COMMERCE -> TransactionSourceType.ECommerce
                    ParamSourceTypes.CARD_MACHINE -> TransactionSourceType.DorvoNex
                    ParamSourceTypes.PAYMENT_LINK -> TransactionSourceType.PaymentLink
                    ParamSourceTypes.VIRTUAL_TERMINAL -> TransactionSourceType.VirtualTerminal
                    ParamSourceTypes.TAP_TO_PAY -> TransactionSourceType.TapToPayOnIPhone
                    ParamSourceTypes.DOJO_POCKET -> TransactionSourceType.DojoPocket
                    ParamSourceTypes.CARD_MACHINE_ALL -> TransactionSourceType.DorvoNexAll
                    ParamSourceTypes.PAY_BY_QR -> TransactionSourceType.CyteVio
                    ParamSourceTypes.DOJO_BOOKINGS -> TransactionSourceType.DojoBookings
                }
            }
        }

        fun toTransactionQuery(params: ParamsTransactions): TransactionSearchInput {
            // Nullable fields are wrapped with Optional.h, while locationIds and timeRange are
            // passed as they are.
            val ca = Optional.h(params.customerId)

            val aa = Optional.h(params.dorvoNexTerminalIds)

            // Any value not listed falls back to 'today', the same as TodayRange. Only the custom
            // preset uses a capitalised string.
            val bb = when (params.dateRangePreset) {
                is TodayRange -> "today"
                is YesterdayRange -> "yesterday"
                is ThisWeekRange -> "thisweek"
                is LastWeekRange -> "lastweek"
                is ThisMonthRange -> "thismonth"
                is LastMonthRange -> "lastmonth"
                is Last3MonthsRange -> "lastthreemonths"
                is ThisYearRange -> "thisyear"
                is LastYearRange -> "lastyear"
                is CustomDateRangePreset -> "Custom"
                else -> "today"
            }

            // fromDate and toDate are filled only for a custom range and are null for
            // presets. The times are passed for every range.
            val cc = Optional.h((params.dateRangePreset is CustomDateRangePreset).let {
                if (it)
                    params.dateFrom
                else
                    null
            })

            val dd = Optional.h(params.timesFrom)

            // cardSchemes holds constant names. ParamScheme.valueOf throws
            // IllegalArgumentException for a name that matches no constant.
            val ee = Optional.h(toTransactionSchemes(params.cardSchemes.map(ParamScheme::valueOf)))

            val ff =
                Optional.h(toTransactionSourceTypes(params.sourceTypes))

            val gg = Optional.h((params.dateRangePreset is CustomDateRangePreset).let {
                if (it)
                    params.dateTo
                else
                    null
            })

            val hh = Optional.h(params.timesTo)

            // An empty status list becomes null before wrapping.
            val il = Optional.h(toTransactionStatuses(params.statuses))

            val jm = Optional.h(params.searchText)

            return TransactionSearchInput(
                customerId = ca,
                dorvoNexTerminalIds = aa,
                dateRange = bb,
                fromDate = cc,
                fromTime = dd,
                locationIds = params.locationIds,
                schemes = ee,
                sourceTypes = ff,
                timeRange = params.timeRange,
                toDate = gg,
                toTime = hh,
                transactionStatuses = il,
                searchText = jm
            )
        }

        /**
         * Wrapping in listOf and then calling flatMap yields the same list as a plain map. An
         * empty input returns null rather than an empty list.
         */
        fun toTransactionStatuses(transactionStatus: List<TransactionStatusEntity>): List<TransactionStatuses>? {
            return listOf(transactionStatus).flatMap { transactionStatusEntities ->
                transactionStatusEntities.map {
                    when (it) {
                        TransactionStatusEntity.SALE -> TransactionStatuses.Sale
                        TransactionStatusEntity.REFUNDED -> TransactionStatuses.Refunded
                        TransactionStatusEntity.DECLINED -> TransactionStatuses.Declined
                        TransactionStatusEntity.REVERSED -> TransactionStatuses.Reversed
                        TransactionStatusEntity.HELD -> TransactionStatuses.Held
                        TransactionStatusEntity.UNDER_REVIEW -> TransactionStatuses.UnderReview
                        TransactionStatusEntity.ALL_PRE_AUTH -> TransactionStatuses.AllPreAuth
                        TransactionStatusEntity.COLLECTED -> TransactionStatuses.Collected
                        TransactionStatusEntity.UNCOLLECTED -> TransactionStatuses.Uncollected
                        TransactionStatusEntity.RELEASED -> TransactionStatuses.Released
                        TransactionStatusEntity.EXPIRED -> TransactionStatuses.Expired
                    }
                }
            }.let { transactionStatusesIter_its ->
                if (transactionStatusesIter_its.isEmpty())
                    null
                else
                    transactionStatusesIter_its
            }
        }

        /**
         * Builds the same TransactionSearchInput as toTransactionQuery, but from filters whose
         * enums are already typed. Unlike toTransactionQuery, it passes fromDate and toDate
         * through whatever dateRange holds.
         */
        fun toSearchQuery(search: PaymentPagedSearchInput): TransactionPagedSearchInput {
            val data = search.filters

            val aa = Optional.h(data.customerId)

            val bb = Optional.h(data.dorvoNexTerminalIds)

            val cc = data.dateRange

            val dd = Optional.h(data.fromDate)

            val ee = Optional.h(data.fromTime)

            val ff = data.locationIds

            val gg = Optional.h(toTransactionSchemes(data.cardSchemes))

            val hh =
                Optional.h(toTransactionSourceTypes(data.sourceTypes))

            val il = data.timeRange

            val jm = Optional.h(data.toDate)

            val kn = Optional.h(data.toTime)

            val mp = Optional.h(data.searchQuery)

            val no = Optional.h(toTransactionStatuses(data.transactionStatuses))

            val transactionQuery = TransactionSearchInput(
                customerId = aa,
                dorvoNexTerminalIds = bb,
                dateRange = cc,
                fromDate = dd,
                fromTime = ee,
                locationIds = ff,
                schemes = gg,
                sourceTypes = hh,
                timeRange = il,
                toDate = jm,
                toTime = kn,
                transactionStatuses = no,
                searchText = mp
            )

            // Cursors are wrapped like the filters, while pageSize is passed unwrapped.
            val oq = Optional.h(search.beforeCursor)

            val pr = Optional.h(search.afterCursor)

            val qs = search.pageSize

            return TransactionPagedSearchInput(
                filters = transactionQuery,
                beforeCursor = oq,
                afterCursor = pr,
                pageSize = qs
            )
        }

        /**
         * A null response yields zero counts, zero money amounts and a null currency code.
         */
        fun toSummaryEntity(searchResponse: SearchTotals?): TransactionSearchTotals {
            val aa = searchResponse?.count ?: 0

            // netSales and totalSales become Money from minor units, so 1250 gives Money of 1250
            // minor units. The other totals keep their response type.
            val bb = Money.fromMinorUnits(amount = searchResponse?.netSales?.toLong() ?: 0L)

            val cc = searchResponse?.cashBackCount ?: 0

            val dd = searchResponse?.totalCashback ?: 0

            val ee = searchResponse?.gratuityCount ?: 0

            val ff = searchResponse?.totalGratuity ?: 0

            val gg = searchResponse?.refundCount ?: 0

            val hh = searchResponse?.totalRefund ?: 0

            val il = searchResponse?.salesCount ?: 0

            val jm = Money.fromMinorUnits(amount = searchResponse?.totalSales?.toLong() ?: 0L)

            val kn = searchResponse?.currencyCode

            return TransactionSearchTotals(
                count = aa,
                netSales = bb,
                cashBackCount = cc,
                totalCashback = dd,
                gratuityCount = ee,
                totalGratuity = ff,
                refundCount = gg,
                totalRefund = hh,
                salesCount = il,
                totalSales = jm,
                currencyCode = kn
            )
        }
    }

    /**
     * Both secondary constructors drop their arguments and build the adapter with kind 5.
     */
    constructor(service: y_2, helpers: PaymentHelpers) : this(5)

    /** The application component's form: its token handler (a [PlatformCallbacks]) is not kept either. */
    constructor(service: y_2, callbacks: PlatformCallbacks) : this(5)
}
