/*
 * Holds unrelated static helpers. One is a search bar composable that drives the Composer by hand
 * with restart, replace and remembered-value groups. The others build a dynamic proxy and two
 * small analytics parameter maps.
 */
package app.ui.common

import app.inputfield.lambda.ComposableSingletons
import app.inputfield.lambda.FocusClickAction
import app.inputfield.lambda.OnboardingCallback
import app.inputfield.lambda.ParamComposableLambda
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer.Companion as i_2
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import com.google.android.gms.internal.mlkit_vision_barcode.n8_2
import uk.co.lorrolio.telriro.analytics.PageType
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object SearchUtils {
    @JvmStatic
    fun searchBar(
        search: String,
        placeholderText: String,
        onSearch: Function1<Any?, Any?>,
        onSearchFocused: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-510536250)
        var dirty = changed
        // Each parameter owns a 3-bit slot in changed. When a slot is 0 the composer is asked, and
        // the bit for changed or unchanged is set, e.g. 4 or 2 for search, 32 or 16 for
        // placeholderText.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composerImpl.changed(search)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composerImpl.changed(placeholderText)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onSearch)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onSearchFocused)) 2048 else 1024
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 1171) != 1170 || !composerImpl.skipping) {
            val padded = b_2.u(androidx.compose.ui.Modifier, 16f)
            composerImpl.startReplaceGroup(-1455498311)
            // The value 2048 in bits 10-12 means onSearchFocused changed, so the remembered focus
            // callback is rebuilt. Otherwise the cached one is reused unless nothing was stored
            // yet.
            var invalid = (dirty and 7168) == 2048
            var focusCallback = composerImpl.rememberedValue()
            if (invalid || focusCallback == i_2.Empty) {
                focusCallback = FocusClickAction(onSearchFocused, 0)
                composerImpl.updateRememberedValue(focusCallback)
            }
            composerImpl.endReplaceGroup()
            val focusable = padded.onFocusChanged(focusCallback as (FocusState) -> Unit)
            composerImpl.startReplaceGroup(-1455502510)
            // Same check for onSearch in bits 7-9. A new instance rebuilds the text-change
            // callback.
            invalid = (dirty and 896) == 256
            var searchChanged = composerImpl.rememberedValue()
            if (invalid || searchChanged == i_2.Empty) {
                searchChanged = OnboardingCallback(onSearch as (Any?) -> Unit, 0)
                composerImpl.updateRememberedValue(searchChanged)
            }
            composerImpl.endReplaceGroup()
            // The search slot is passed unchanged, and placeholderText's slot is shifted up 6 bits
            // into bits 10-12, e.g. 32 becomes 2048.
            n8_2.a(
                search, searchChanged as Function1<Any?, Any?>, focusable, placeholderText, null, null,
                null, null, false, false, false, true, 0, ComposableSingletons.composableLambda,
                null, 11f, 0f, null, null, null, composerImpl,
                dirty and 14 or (dirty shl 6 and 7168), 199728, 1005552
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When a restart scope exists, it gets a lambda that reruns searchBar with the same
        // arguments and the original changed mask.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ParamComposableLambda(search, placeholderText, onSearch, onSearchFocused, changed, 0) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
        // A null handler yields null instead of a proxy.
        return if (handler == null) {
            null
        } else {
            // The proxy implements only type and uses this class's loader, so type must be an
            // interface that this loader can see.
            type.cast(
                Proxy.newProxyInstance(
                    SearchUtils::class.java.classLoader,
                    arrayOf(type),
                    handler
                )
            )
        }
    }

    @JvmStatic
    fun buildTransactionParams(
        transactionId: String,
        locationId: String
    ): Map<String, String> {
        // Both keys are always present, even when an id is empty.
        return mapOf("transaction_id" to transactionId, "location_id" to locationId)
    }

    @JvmStatic
    fun modalScreenParams(z: Boolean): Map<String, String>? {
        // false yields null, not an empty map.
        return if (z)
            mapOf("screenType" to PageType.MODAL.value)
        else
            null
    }
}
