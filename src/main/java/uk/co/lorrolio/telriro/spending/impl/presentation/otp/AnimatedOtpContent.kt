/*
 * Supplies animated-visibility content as a lambda that ignores its scope and Int arguments and
 * passes only the composer, along with a modifier chain, to one composable call.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.google.android.gms.internal.mlkit_vision_barcode.X6_2

internal val AnimatedOtpContent: (AnimatedVisibilityScope, Composer, Int) -> Unit =
    { _: AnimatedVisibilityScope, composer: Composer, _: Int ->
        X6_2.a(b_2.y(C0_2.c(Modifier, 1.0f), 42.0f, 12.0f, 0.0f, 0.0f, 12), composer, 0, 0)
    }
