/*
 * Draws the action button that shows the shared checked flag, choosing one of three remembered
 * update actions by index.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier

import androidx.compose.foundation.layout.y0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.ui.dojo.components.DojoComponents.ActionButton
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.StateUpdateAction

@Composable
internal fun DropOffCarrierToggleContent(
    checkedState: MutableState<Boolean>,
    index: Int,
) {
    val checked = checkedState.value

    // Index 0 picks variant 1 and index 1 picks variant 6; any other index, including a negative
    // one, picks variant 11.
    when (index) {
        0 ->
            ActionButton(
                checked = checked,
                onClick = remember { StateUpdateAction(checkedState, 1) },
            )

        1 ->
            ActionButton(
                checked = checked,
                onClick = remember {
                    StateUpdateAction(
                        checkedState,
                        6,
                    )
                },
            )

        else ->
            ActionButton(
                checked = checked,
                onClick = remember {
                    // Each action is remembered without keys, so it keeps the state object and
                    // variant from first composition even if the arguments change later.
                    StateUpdateAction(
                        checkedState,
                        11,
                    )
                },
            )
    }
}
