/*
 * Draws the confirm button for the flexible amount entry and sizes it from a width held in a
 * MutableFloatState that the caller shares. Because floatValue is read during composition, a new
 * stored width recomposes the button. A press first releases any focus captured through the given
 * FocusRequester and then runs the caller's callback.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.FilledButton
import uk.co.lorrolio.telriro.R

internal class FlexibleAmountConfirmButton(
    private val isEnabled: Boolean,
    private val focusRequester: FocusRequester,
    private val onClick: () -> Unit,
    private val inputWidth: MutableFloatState
) {

    @Composable
    operator fun invoke() {
        // Input width in px converted to dp, less twice the end padding
        val width = with(LocalDensity.current) { inputWidth.floatValue.toDp() } - 6.dp * 2

        // For example, a stored width of 360 px at density 3 gives 120.dp minus 12.dp, so the
        // button is 108.dp wide, with the 6.dp end padding added outside that width.
        FilledButton(
            text = stringResource(R.string.funding_flex_offers_amount_confirm),
            modifier = Modifier
                .padding(end = 6.dp)
                .width(width),
            onClick = remember(focusRequester, onClick) {
                {
                    // Freeing focus comes before onClick, so the callback runs after the focus
                    // capture is released.
                    focusRequester.freeFocus()
                    onClick()
                }
            },
            enabled = isEnabled
        )
    }
}
