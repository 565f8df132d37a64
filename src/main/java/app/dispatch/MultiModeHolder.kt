/*
 * Gathers unrelated callbacks in one class, where the meaning of target and flag depends on the
 * constructor used and the kind it records. The roles shown are: joining ints into a
 * StringBuilder, deciding text direction from the first strong character, reporting a camera zoom
 * ratio range and adding zoom options to capture requests, holding a camera quirk set, closing
 * menu panels with a reentrancy guard, describing an error severity reason, and applying window
 * insets to a bottom sheet view. Methods that read target mostly cast it to their own role's type,
 * so a call on an instance built for another role throws.
 */
package app.dispatch

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Range
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.P_2
import androidx.camera.camera2.internal.k0_2
import androidx.camera.core.impl.Config
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import androidx.core.view.y0_2
import app.bidi.DirectionAlgorithm
import app.capture.CaptureOptionsBuilder
import app.compat.MenuPanelHost
import app.device.QuirkRegistry
import app.menu.MenuCallback
import app.menu.MenuModel
import app.quirk.QuirkSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.l_2
import com.google.android.material.internal.n_2
import com.google.android.material.internal.o_2
import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.Severity
import java.util.concurrent.Executor

/** Multi-purpose holder; [kind] selects the role an instance plays. */
class MultiModeHolder :
    ValueAppender,
    n_2,
    k0_2,
    androidx.compose.foundation.text.input.internal.selection.b_2,
    MenuCallback {
    /**
     * The specialised constructors set it to 0, 2, 3, 4 or 11, and forReason sets 9, while the
     * general constructors take it as given. Only toString reads it, and there kind 10 has its own
     * output.
     */
    var kind: Int
    /**
     * Per-role boolean, for example the first-item marker when appending, the default direction,
     * zoom override support, the JPEG metadata quirk, the unhandled mark or the menu close guard.
     */
    var flag: Boolean = false
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    constructor(flag: Boolean, target: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    /**
     * target is the zoom ratio range read from the characteristics, and flag becomes true only on
     * API 34 or later when the available settings overrides include the zoom override.
     */
    constructor(characteristics: androidx.camera.camera2.internal.compat.h) {
        kind = 3
        var supportsZoomOverride = false
        this.flag = false
        target = characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
        if (Build.VERSION.SDK_INT >= 34) {
            val b = characteristics.b
            val overrides =
                (b.cameraCharacteristics as CameraCharacteristics)
                    .get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES)
            if (overrides != null) {
                for (mode in overrides) {
                    if (mode == CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM) {
                        supportsZoomOverride = true
                        break
                    }
                }
            }
        }
        this.flag = supportsZoomOverride
    }

    constructor(executor: Executor) {
        kind = 11
        val quirks = QuirkRegistry.quirks
        if (QuirkRegistry.quirks.get(LowMemoryQuirk::class.java) != null) {
            androidx.camera.core.impl.utils.executor.i_2(executor)
        }
        target = quirks
        flag = (target as QuirkSet).contains(IncorrectJpegMetadataQuirk::class.java)
    }

    constructor(control: androidx.camera.camera2.internal.k_2) {
        kind = 4
        flag = false
        target = P_2()
    }

    /**
     * Delegates with kind 2, so target is the algorithm itself; a null algorithm makes isRtl
     * return the default without scanning.
     */
    constructor(algorithm: DirectionAlgorithm?, defaultIsRtl: Boolean) : this(algorithm, 2) {
        this.flag = defaultIsRtl
    }

    /**
     * flag starts true so that appendValue writes the first value without a leading separator.
     */
    constructor(c: StringBuilder) {
        kind = 0
        this.target = c
        flag = true
    }

    override fun a(result: TotalCaptureResult) {}

    override fun d(): Float = (target as Range<*>).upper as Float

    override fun e(): Float = (target as Range<*>).lower as Float

    /**
     * Example: appending 3, 5 and 8 gives "3, 5, 8"; the first call clears flag and nothing here
     * sets it again, and p0 is not used.
     */
    override fun appendValue(
        p0: ValueSource,
        p1: Int,
    ) {
        with(target as StringBuilder) {
            if (flag) {
                flag = false
            } else {
                append(", ")
            }
            append(p1)
        }
    }

    override fun i() {}

    fun isDefaultRtl(): Boolean = flag

    /**
     * Requires non-null text and 0 <= length <= text length, otherwise IllegalArgumentException.
     * Only the first length characters are scanned. For "12 abc", the digits and space stay
     * undecided and 'a' decides left-to-right, so the result is false. With no strong character at
     * all, the default applies.
     */
    fun isRtl(
        r1: CharSequence?,
        length: Int,
    ): Boolean {
        if (r1 == null || length < 0 || r1.length - length < 0) {
            throw IllegalArgumentException()
        }
        if (target == null) {
            return isDefaultRtl()
        }
        var i = 2
        var w = 0
        while (w < length && i == 2) {
            // First strong directionality decides: 1 = left-to-right, 0 = right-to-left, 2 = undecided.
            i =
                when (Character.getDirectionality(r1[w]).toInt()) {
                    // Java directionality codes: left-to-right and its embedding and override
                    // count as LTR, while right-to-left, Arabic letter and their embedding and
                    // override count as RTL.
                    0, 14, 15 -> 1
                    1, 2, 16, 17 -> 0
                    else -> 2
                }
            ++w
        }
        return when (i) {
            1 -> {
                false
            }

            0 -> {
                true
            }

            2 -> {
                isDefaultRtl()
            }

            else -> isDefaultRtl()
        }
    }

    override fun onOpenMenu(p0: MenuModel): Boolean {
        (target as MenuPanelHost).windowCallback.onMenuOpened(
            108,
            p0,
        )
        return true
    }

    override fun onCloseMenu(
        p0: MenuModel,
        p1: Boolean,
    ) {
        // flag guards against reentry: if dismissing popups or the panel-closed callback leads
        // back here, the nested call returns at once, and the guard is released afterwards.
        if (flag) {
            return
        }
        flag = true
        (target as MenuPanelHost).let { f ->
            f.popupOwner.dismissPopups()
            f.windowCallback.onPanelClosed(108, p0)
        }
        flag = false
    }

    /**
     * Always forces the zoom ratio to 1.0 as a required option. The zoom settings override is
     * added only when the characteristics constructor set flag and the device runs API 34 or
     * later.
     */
    override fun b(builder: CaptureOptionsBuilder) {
        builder.setCaptureRequestOption(
            CaptureRequest.CONTROL_ZOOM_RATIO,
            1.0f,
            Config.OptionPriority.REQUIRED,
        )
        if (flag) {
            if (Build.VERSION.SDK_INT >= 34) {
                builder.setCaptureRequestOption(
                    CaptureRequest.CONTROL_SETTINGS_OVERRIDE,
                    CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM,
                    Config.OptionPriority.REQUIRED,
                )
            }
        }
    }

    override fun toString(): String =
        when (kind) {
            10 -> if (flag) "FALL_THROUGH" else target.toString()
            else -> super.toString()
        }

    companion object {
        /**
         * Builds an object with kind and creationDate, plus a second object holding diagnosticId
         * and sdkKeySuffix from details; the second object's a() result is stored under id in the
         * first, which is returned.
         */
        @JvmStatic
        fun toPayload(
            kind: String,
            creationDate: Long,
            details: com.launchdarkly.sdk.internal.events.l_2,
        ): com.launchdarkly.sdk.l_2 {
            val l = com.launchdarkly.sdk.l_2()
            l.e("kind", kind)
            l.c(creationDate, "creationDate")
            com.launchdarkly.sdk.l_2().apply {
                e("diagnosticId", details.a)
                e("sdkKeySuffix", details.b)
                l.d("id", a())
            }
            return l
        }

        @JvmStatic
        fun forReason(
            createdAt: String,
            extend: Severity?,
            reason: String?,
        ): MultiModeHolder {
            // Validation runs before the type switch: strictMode needs a non-empty reason, and any
            // type other than strictMode or log must not carry one, so an unknown type with a
            // reason fails with the attributeValue message rather than the invalid-argument one.
            val defaultStartSeverity: Severity?
            if (createdAt == "strictMode" &&
                (reason == null || reason.isEmpty())
            ) {
                throw IllegalArgumentException("No reason supplied for strictmode")
            } else if (createdAt != "strictMode" && createdAt != "log" && reason != null && !reason.isEmpty()) {
                throw IllegalArgumentException("attributeValue should not be supplied")
            }
            when (createdAt) {
                "handledError", "handledException" -> {
                    defaultStartSeverity = Severity.WARNING
                }

                "unhandledException", "anrError", "unhandledPromiseRejection" -> {
                    defaultStartSeverity = Severity.ERROR
                }

                "userCallbackSetSeverity", "userSpecifiedSeverity" -> {
                    defaultStartSeverity = extend
                }

                "log" -> {
                    defaultStartSeverity = extend
                }

                "strictMode" -> {
                    defaultStartSeverity = Severity.WARNING
                }

                else -> {
                    throw IllegalArgumentException(
                        "Invalid argument for severityReason: '$createdAt'",
                    )
                }
            }
            // Example: anrError gives ERROR and unhandled true, while log takes extend as its
            // severity and is handled.
            val unhandled =
                when (createdAt) {
                    "strictMode",
                    "unhandledException",
                    "anrError",
                    "unhandledPromiseRejection",
                    -> true
                    else -> false
                }
            // The reason text itself is not kept; the result carries only the severity as target
            // and the unhandled flag, with kind 9.
            return MultiModeHolder(defaultStartSeverity, unhandled, 9)
        }
    }

    /**
     * Applies insets to view v. The g(7) insets provide the left, right and top values, and their
     * top is stored in the behaviour's w. When o is set, v gets bottom padding of
     * relativePadding.d plus insets.a(), and that sum's second part is also kept in the
     * behaviour's v.
     */
    override fun f(
        v: View,
        insets: y0_2,
        relativePadding: o_2,
    ): y0_2 {
        val statusBarInsets = insets.a
        val paddingStart = statusBarInsets.g(7)
        val navigationBarMargin = statusBarInsets.g(32)

        (target as BottomSheetBehavior<*>).run {
            with(w) {
                val navigationBar = paddingStart.top
                this@run.w = navigationBar
            }
            val initialRtlState = l_2.f(v)
            var calculatedPaddingBottom = v.paddingBottom
            var calculatedPaddingStart = v.paddingLeft
            var calculatedPaddingEnd = v.paddingRight
            if (o) {
                this@run.v = insets.a()
                calculatedPaddingBottom = relativePadding.d + this@run.v
            }
            if (p) {
                // Start and end swap with l_2.f(v): when it is true, start uses relativePadding.c
                // and end uses relativePadding.a, each plus the matching inset.
                calculatedPaddingStart =
                    (
                        if (initialRtlState) {
                            relativePadding.c
                        } else {
                            relativePadding.a
                        }
                    ) + paddingStart.left
            }
            if (q) {
                calculatedPaddingEnd =
                    (
                        if (initialRtlState) {
                            relativePadding.a
                        } else {
                            relativePadding.c
                        }
                    ) + paddingStart.right
            }
            var paddingChanged = false
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            if (s && lp.leftMargin != paddingStart.left) {
                lp.leftMargin = paddingStart.left
                paddingChanged = true
            }
            if (t && lp.rightMargin != paddingStart.right) {
                lp.rightMargin = paddingStart.right
                paddingChanged = true
            }
            if (u && lp.topMargin != paddingStart.top) {
                lp.topMargin = paddingStart.top
                paddingChanged = true
            }
            // Layout params are reassigned only when a margin actually changed, which avoids a
            // needless layout request.
            if (paddingChanged) {
                v.layoutParams = lp
            }
            v.setPadding(calculatedPaddingStart, v.paddingTop, calculatedPaddingEnd, calculatedPaddingBottom)
            // With flag set, m takes the bottom of the g(32) insets, and Q() runs whenever o or
            // flag is set.
            if (flag) {
                m = navigationBarMargin.bottom
            }
            if (o || flag) {
                Q()
            }
        }
        return insets
    }
}
