package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.common.PrimarySecondaryButtons

/**
 * R8-merged app composables under this name. Role b is a pair of full-width buttons, the primary
 * ([firstText], [onFirstClick]) over the secondary ([secondText], [onSecondClick]), in its compiled
 * form (change flags first, the texts after the composer), as the web view's content
 * (ComposeLambda kind 5) calls it and CommonComposeLambda's default kind replays it. The tree's
 * button pair of that shape draws it.
 */
object G7 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(changed: Int, onFirstClick: Function0<*>, onSecondClick: Function0<*>, composer: Composer, firstText: String, secondText: String) =
        composeCompiledValue(composer) {
            PrimarySecondaryButtons(firstText, onFirstClick as () -> Unit, secondText, onSecondClick as () -> Unit)
        }
}
