/*
 * Draws one row of a lazy list of detail items. Dialer items go to a separate composable along
 * with the open-dialer callback. Other items become a list item with a subtitle and title,
 * followed by a divider when the item asks for one. The boxed invoke unboxes the row scope, index,
 * composer and change flags, then calls the typed form. In the typed form, change bits for the
 * scope and index decide whether the row can be skipped.
 */
package uk.co.lorrolio.telriro.transferpresentation.details

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.o7_2
import com.ui.dojo.components.UiComponents
import detailitems.DetailItem
import detailitems.DialerDetailItem
import functions.ScaffoldContentFunction

class TransferDetailItemContent(
        private val items: List<Any>,
        private val openDialer: (Any?) -> Any?
) : ScaffoldContentFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        invoke(p1 as c_2, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun invoke(p1: c_2, p2: Int, p3: Composer, p4: Int) {
        val composerImpl = p3
        // Mark which parameters changed since the last composition
        var dirty = p4
        // If bits 2 and 4 of p4 are both clear, the caller gave no change state for p1, so the
        // composer is asked: it adds 4 if p1 changed, 2 if not.
        if ((p4 and 6) == 0) {
            dirty = p4 or if (composerImpl.changed(p1)) 4 else 2
        }
        if ((p4 and 0x30) == 0) {
            dirty = dirty or if (composerImpl.changed(p2)) 32 else 16
        }
        // Nothing changed: skip recomposing this row
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
        }
        // p2 must be a valid index into items, and the element must be a DetailItem or the cast
        // throws.
        val item = items[p2] as DetailItem
        // Each branch opens its own replaceable group with a distinct key, so the composer can
        // swap the dialer and plain layouts when the item type at this index changes.
        composerImpl.startReplaceableGroup(584448198)
        if (item is DialerDetailItem) {
            composerImpl.startReplaceableGroup(584480034)
            o7_2.d(item, openDialer, composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceableGroup(584582737)
            // A missing title or subtitle falls back to an empty string rather than failing.
            val title = item.title() ?: ""
            UiComponents.ListItem(
                    null, item.subtitle() ?: "", 0L, title, 0L, null, 0L, null, null, null,
                    null, null, null, null, 0, 0, composerImpl, 0, 0, 65525
            )
            if (item.showDivider) {
                UiComponents.Divider(
                        androidx.compose.foundation.layout.b_2.y(
                                androidx.compose.ui.Modifier, 16f, 0f, 0f, 0f, 14
                        ),
                        composerImpl,
                        6,
                        0
                )
            }
            composerImpl.endReplaceGroup()
        }
        composerImpl.endReplaceGroup()
    }
}
