package uk.co.lorrolio.telriro.core.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.ComponentCallback
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * The scaffold in the form the card screens write: [appBar] on top, the loader while [isBusy],
 * [bottomButton] over the content, and the offline banner for [commonBase].
 */
@Composable
fun BaseScaffold(
    appBar: ComponentCallback?,
    isBusy: Boolean = false,
    bottomButton: BottomButton? = null,
    content: @Composable (PaddingValues) -> Unit,
    commonBase: CommonBase?,
) = x6_2.a(topBar = appBar, isLoading = isBusy, bottomButton = bottomButton, commonBase = commonBase, content = content)
