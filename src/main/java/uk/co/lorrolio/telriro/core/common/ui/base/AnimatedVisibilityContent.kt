/*
 * Singleton function object shaped as AnimatedVisibility content; each call ignores the scope and
 * change flags and passes only the composer and zero onward.
 */
package uk.co.lorrolio.telriro.core.common.ui.base

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.m5_2

object AnimatedVisibilityContent : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        m5_2.b(composer, 0)
    }

}
