/*
 * Fades the amount confirm button in and out as isVisible changes. It passes the enabled flag,
 * focus requester, confirm callback and shared width state to FlexibleAmountConfirmButton without
 * changing them.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.focus.FocusRequester

@Composable
internal fun RowScope.FlexibleAmountInputField(
    isVisible: Boolean,
    isConfirmButtonEnabled: Boolean,
    focusRequester: FocusRequester,
    onConfirm: () -> Unit,
    inputWidth: MutableFloatState
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Each composition of the animated content builds a new FlexibleAmountConfirmButton and
        // invokes it at once.
        FlexibleAmountConfirmButton(
            isEnabled = isConfirmButtonEnabled,
            focusRequester = focusRequester,
            onClick = onConfirm,
            inputWidth = inputWidth
        )()
    }
}
