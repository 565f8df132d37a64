package com.ui.dojo.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import uk.co.lorrolio.telriro.core.common.CommonBase

/** Spacing the forms use. */
object DojoDimens {
    /** Room below a form's content for the bottom button over it. */
    val contentBottomPadding: Dp get() = extendedSize
}

/** The alpha of high-emphasis text, under the name the upload form reads it by. */
@Composable
fun highContentAlpha(): Float = highEmphasisAlpha()

/**
 * A form screen: the app's scaffold ([x6_2.a]) with [topBar], the [bottomButton] over the content,
 * the loading scrim while [isLoading] and the offline banner from [config] (the network state).
 * A non-null [error] is shown once; [onPrimaryButtonClick] runs once it has been shown.
 */
@Composable
fun DojoFormScaffold(
    topBar: ComponentCallback,
    onPrimaryButtonClick: () -> Unit,
    error: Throwable?,
    bottomButton: BottomButton?,
    content: @Composable (PaddingValues) -> Unit,
    isLoading: Boolean,
    config: CommonBase?,
) {
    if (error != null) {
        LaunchedEffect(error) { onPrimaryButtonClick() }
    }
    x6_2.a(
        topBar = topBar,
        isLoading = isLoading,
        bottomButton = bottomButton,
        commonBase = config,
        error = error,
        content = content,
    )
}

/** A modal bottom sheet sized to its [content]; [onDismissRequest] runs when it is dismissed. */
@Composable
fun DynamicModalBottomSheet(onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismissRequest, content = content)
}
