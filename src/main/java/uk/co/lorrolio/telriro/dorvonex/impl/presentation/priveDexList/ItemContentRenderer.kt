/*
 * Draws one row of a lazy list: the untyped invoke casts its four arguments and forwards them to
 * the typed invoke, which skips the row when Compose reports nothing changed, and otherwise draws
 * the entity at index with DorvoNexStatusItem inside a replace group.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.dorvonex.data.DorvoNexEntity
import kotlin.jvm.internal.Lambda

class ItemContentRenderer(
    private val items: List<DorvoNexEntity>,
    private val onItemClicked: (Any?) -> Any?
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit = invoke(
        p1 as LazyItemScope,
        (p2 as Number).toInt(),
        p3 as Composer,
        (p4 as Number).toInt()
    )

    fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When the caller left a parameter's change bits unset, they are filled from
        // composer.changed: 4 or 2 for the scope, and 32 or 16 for index.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(item)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing to redraw when scope and index are unchanged
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val dorvoNex = items.get(index)
        composer.startReplaceGroup(5830930)
        DorvoNexStatusItem(dorvoNex = dorvoNex,
            onItemClicked = onItemClicked, composer, 0)
        composer.endReplaceGroup()
    }
}
