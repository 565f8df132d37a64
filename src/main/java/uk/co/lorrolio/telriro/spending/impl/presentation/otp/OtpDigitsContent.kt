/*
 * Lays out an OTP input decoration in two boxes: the first holds the real input field passed as
 * inner, and the second holds a full-width row with one X6_2.b call per code position. Each call
 * receives its index, the whole current code read from codeState and the isError flag, so a change
 * to codeState recomposes the row.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.X6_2

/** Decoration for the OTP input field: places the inner field and a row with one digit box per code position. */
class OtpDigitsContent(
    val digitCount: Int,
    val isError: Boolean,
    val codeState: State<String>,
) {
    @Composable
    operator fun invoke(inner: @Composable () -> Unit) {
        // drawWithContent with an empty block never calls drawContent, so the inner field is still
        // laid out and takes input but draws nothing itself.
        Box(modifier = Modifier.drawWithContent { }) {
            inner()
        }
        Box(contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // With digitCount 6 the loop covers indexes 0 to 5; zero or a negative count
                // leaves the row empty.
                for (index in 0 until digitCount) {
                    X6_2.b(index, codeState.value, isError)
                    // A spacer follows every position, including the last, so the row holds 2 ×
                    // digitCount children spread by SpaceEvenly.
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }
}
