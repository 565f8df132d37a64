package com.ui.dojo.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import uk.co.lorrolio.telriro.core.common.CommonBase

/** The alpha of high-emphasis content (DojoComponents.getHighEmphasisAlpha). */
val HighEmphasisAlpha: Float
    @Composable get() = DojoComponents.getHighEmphasisAlpha()

/** The alpha of medium-emphasis content (DojoComponents.getMediumAlpha). */
val MediumAlpha: Float
    @Composable get() = DojoComponents.getMediumAlpha()

/** The primary (filled) button in the named form the payment result screen writes. */
@Composable
fun PrimaryButton(text: String, isEnabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) =
    ButtonComponents.PrimaryButton(text = text, modifier = modifier, enabled = isEnabled, onClick = onClick)

/** The app scaffold: [topBar] over [content], with the offline banner for [baseViewCallback]. */
@Composable
fun ScaffoldApp(
    topBar: ComponentCallback?,
    baseViewCallback: CommonBase?,
    content: @Composable (PaddingValues) -> Unit,
) = x6_2.a(topBar = topBar, commonBase = baseViewCallback, content = content)
