package app.camera

import android.hardware.camera2.CaptureRequest
import android.view.View
import android.widget.TextView

import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk
import androidx.camera.core.impl.CaptureConfig.Builder as b0_2
import androidx.camera.core.impl.CaptureConfig as B_2
import androidx.camera.core.impl.MutableOptionsBundle as T_2
import androidx.camera.core.impl.OptionsBundle as Y_2
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk

import androidx.camera.camera2.impl.Camera2ImplConfig as Camera2Config
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks as Camera2Quirks
import androidx.camera.core.internal.compat.quirk.DeviceQuirks as CoreQuirks

import coil.util.j_2

import com.apollographql.apollo3.exception.ApolloHttpException
import com.google.android.material.snackbar.Snackbar

import display.Size2

import java.util.Collections

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as c_2
import kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors as a

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.ui.errorview.ErrorViewState
import uk.co.lorrolio.telriro.domain.common.MutatedUpdateResultException

class CameraFlashHelper : a<Any?>, j_2 {
    @JvmField
    var enabled: Boolean = false

    constructor(forCapture: Boolean, forPreview: Boolean) {
        enabled = forCapture
    }

    /**
     * Types 5 and 6 check Camera2 quirks; any other value checks the core SurfaceOrderQuirk.
     */
    constructor(quirkType: Int) {
        enabled = when (quirkType) {
            5 -> Camera2Quirks.get(StillCaptureFlashStopRepeatingQuirk::class.java) != null
            6 -> Camera2Quirks.get(TorchIsClosedAfterImageCapturingQuirk::class.java) != null
            else -> CoreQuirks.get(SurfaceOrderQuirk::class.java) != null
        }
    }

    /**
     * Leaves enabled false, so every check here returns false until something sets it.
     */
    constructor()

    override fun b(defaultQuirkResolution: Size2): Boolean {
        return enabled
    }

    override fun c(): Boolean {
        return enabled
    }

    override fun getNeighbors(items: Any?): Iterable<*> {
        val descriptor = items as c_2?
        val current = if (enabled) descriptor?.original else descriptor
        // A null descriptor yields an empty list instead of null.
        return current?.overriddenDescriptors ?: emptyList<Any>()
    }

    fun hasFlashOnRequest(requests: ArrayList<CaptureRequest>, shouldUseFlash: Boolean): Boolean {
        // Requests are scanned only when enabled and shouldUseFlash are both true.
        return enabled && shouldUseFlash && requests.any {
            it.get(CaptureRequest.FLASH_MODE) == CaptureRequest.FLASH_MODE_TORCH
        }
    }

    companion object {
        /**
         * Copies the given capture config and sets its flash mode to off.
         */
        @JvmStatic
        fun buildFlashOffConfig(config: B_2): B_2 {
            return b0_2().apply {
                setTemplateType(config.templateType)
                for (surface in Collections.unmodifiableList(config.surfaces)) addSurface(surface)
                addImplementationOptions(config.implementationOptions)
                // The new options hold only FLASH_MODE set to FLASH_MODE_OFF.
                val options = T_2.create()
                options.insertOption(
                    Camera2Config.createCaptureRequestOption(CaptureRequest.FLASH_MODE),
                    CaptureRequest.FLASH_MODE_OFF,
                )
                addImplementationOptions(
                    Camera2Config(
                        Y_2.from(
                            options,
                        ),
                    ),
                )
            }.build()
        }
    }

    fun hasAutoExposureFlash(requests: ArrayList<CaptureRequest>, shouldUseFlash: Boolean): Boolean {
        return enabled && shouldUseFlash && requests.any {
            // Every request must carry CONTROL_AE_MODE; a missing value throws a
            // NullPointerException.
            val aeMode = it[CaptureRequest.CONTROL_AE_MODE]!!
            aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH || aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
        }
    }

    /**
     * Presentation helpers
     */
    fun showErrorSnackbar(view: View, throwable: Throwable, isCancellable: Boolean) {
        val context = view.context
        val errorMessage: String = when (throwable) {
            is MutatedUpdateResultException -> throwable.msg ?: context.getString(R.string.global_error_generic)
            is ApolloHttpException -> when {
                // Only a 403 status gets the unauthorized message; every other status falls back
                // to the generic one.
                throwable.statusCode == 403 -> context.getString(R.string.global_error_unauthorized)
                else -> context.getString(R.string.global_error_generic)
            }

            else -> context.getString(R.string.global_error_generic)
        }
        // -2 keeps the snackbar up until it is dismissed, otherwise it stays for 5000 ms
        val duration = if (isCancellable) {
            -2
        } else {
            5000
        }
        // Error message snackbar
        val snackbar = Snackbar.make(view, errorMessage, duration)

        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_action)!!
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_outline_close_white_24px, 0)

        // A non-empty label is needed for the action view, with its close icon, to appear;
        // clicking it only dismisses.
        snackbar.setAction(" ") { }

        val callback = ErrorViewState(this)
        snackbar.addCallback(callback)
        // Only the first call on an instance shows a snackbar; later calls build one but never
        // show it.
        if (!enabled) {
            snackbar.show()
            enabled = true
        }
    }
}
