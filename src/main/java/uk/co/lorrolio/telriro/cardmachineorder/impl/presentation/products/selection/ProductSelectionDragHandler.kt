/*
 * Tracks vertical drags to move a sheet offset toward 0 or hiddenViewHeight, and records the
 * latest drag direction in shared state. When the drag ends, onDragStop snaps the offset using
 * that direction.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal suspend fun PointerInputScope.handleDrag(viewModel: DorvoNexOrderViewModel,
                                                  dragDirection: MutableState<DragDirection>,
                                                  offset: MutableIntState,
                                                  hiddenViewHeight: MutableIntState) {
    detectDragGestures(
        onDragEnd = { onDragStop(viewModel, dragDirection, offset, hiddenViewHeight) },
        onDrag = { change: PointerInputChange, dragAmount ->
            change.consume()
            val verticalDrag = dragAmount.y.toInt()
            dragDirection.value = if (verticalDrag < 0) DragDirection.UP else DragDirection.DOWN
            val uncheckedNewCount = when (dragDirection.value) {
                // Upward example: offset 10 with dy -25 gives -15, which is not clamped here and
                // goes to setCount as it is; an offset of 0 stays 0.
                DragDirection.UP -> if (offset.intValue > 0) offset.intValue - abs(verticalDrag) else 0
                // A zero dy counts as DOWN. An offset at or above hiddenViewHeight is held at it,
                // yet 90 plus 30 with a height of 100 still yields 120.
                DragDirection.DOWN -> if (offset.intValue < hiddenViewHeight.intValue) {
                    offset.intValue + verticalDrag
                } else {
                    hiddenViewHeight.intValue
                }
            }
            offset.setCount(uncheckedNewCount)
        }
    )
}
