package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the content to its end once the flag turns false.
internal fun scrollToEndWhenHidden(coroutineScope: CoroutineScope, scrollState: ScrollState): (Boolean) -> Unit = { isVisible ->
    if (!isVisible) {
        // Launched in the given scope because scrollToEnd suspends and this callback does not.
        coroutineScope.launch {
            scrollToEnd(scrollState)
        }
    }
}

// Stores the measured width and height of the laid out element.
internal fun storeMeasuredSize(width: MutableIntState, height: MutableIntState): (LayoutCoordinates) -> Unit = { coordinates ->
    width.intValue = coordinates.size.width
    height.intValue = coordinates.size.height
}
