/*
 * Forwards a three-argument call to the wrapped composable lambda, with behaviour chosen by
 * variant. Variant 0 casts the first argument to AnimatedVisibilityScope and forwards it with the
 * composer and the flags masked by 0xE. Any other variant casts it to ColumnScope, adds 4 or 2 to
 * the flags depending on whether the composer reports the scope changed, then may skip the group
 * instead of calling content.
 */
package com.ui.dojo.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class AnimatedSheetLambda(
    val content: androidx.compose.runtime.internal.ComposableLambda,
    val variant: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                content.invoke(
                    scope,
                    composer,
                    changed and 0xE,
                )
            }

            else -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2
                }
                // Skipping needs bits 16 and 2 set and bit 1 clear; for example, incoming flags 16
                // with an unchanged scope become 18 and skip while the composer is skipping, but
                // incoming 0 becomes 2 and always calls content.
                if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.invoke(
                        scope,
                        composer,
                        changed and 0xE,
                    )
                }
            }
        }
    }
}
