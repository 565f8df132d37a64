/*
 * Renders one of two fixed lazy-list slots from the order state, choosing by kind. It first casts
 * its untyped arguments to Composer and Number, which throws if they are anything else.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.V0_2
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState

// Kind 0 shows the selected location's title; any other kind adds bottom spacing
class ProductSelectionLazyItem(
    val state: DorvoNexOrderState,
    val kind: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        composer as Composer
        val changedFlags = (changed as Number).toInt()
        when (kind) {
            // Skips only when bit 16 is set and bit 1 is clear, and the composer is skipping; for
            // example 16 or 48 can skip, but 17 cannot.
            0 -> if ((changedFlags and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // No title is drawn when there is no selected location, and a null nickname falls
                // back to the trading address line.
                state.selectedLocation?.let { location ->
                    V0_2.a(
                        location.nickname ?: location.tradingAddress.addressLine,
                        composer,
                        0
                    )
                }
            }

            else -> if ((changedFlags and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (state.showSheetAndButton) {
                val composerImpl = composer
                // The separate group keys for the 140 and 16 spacers keep the two branches
                // distinct to the composer.
                composerImpl.startReplaceableGroup(-333182267)
                DojoComponents.spacer(0.0f, 140, composerImpl, 48, 1)
                composerImpl.endReplaceGroup()
            } else {
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-333117818)
                DojoComponents.spacer(0.0f, 16, composerImpl, 48, 1)
                composerImpl.endReplaceGroup()
            }
        }
    }
}
