package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R

/** The spending card's OTP pieces (in a file of its own name: x6_2.kt's composable singletons take the class ComposableSingletons$X6_2Kt). */
object X6_2 {

    /** The note that a new code was sent, shown under the code field once a resend went through. */
    @Composable
    @JvmStatic
    @JvmName("resentNote")
    fun a(modifier: Modifier = Modifier) {
        Text(
            text = stringResource(R.string.card_verify_otp_code_resent_message),
            modifier = modifier,
            color = LocalContentColor.current.copy(alpha = DojoComponents.getMediumAlpha()),
            style = MaterialTheme.typography.labelMedium,
        )
    }

    /** The compiled form of [a]: bit 0 of [defaults] set means the default modifier. */
    @JvmStatic
    @JvmName("a")
    fun a(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (resentNoteBody as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, composer, changed)
    }

    /** [a] as a composable lambda, so that the compiled form can invoke it with a composer. */
    private val resentNoteBody: @Composable (Modifier) -> Unit = { a(it) }

    /**
     * The box of digit [index] of the passcode: the digit once [code] reaches it, empty before. The
     * next box to fill is outlined in the primary colour, every box in the error colour when
     * [isError].
     */
    @Composable
    @JvmStatic
    fun b(index: Int, code: String, isError: Boolean) {
        val borderColor = when {
            isError -> MaterialTheme.colorScheme.error
            index == code.length -> MaterialTheme.colorScheme.primary
            else -> MaterialTheme.colorScheme.outline
        }
        Box(
            modifier = Modifier
                .size(width = 40.dp, height = 48.dp)
                .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = code.getOrNull(index)?.toString() ?: "",
                style = MaterialTheme.typography.titleLarge,
            )
        }
    }
}
