package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.PaddedDivider
import com.ui.dojo.components.textPrimaryColor
import uk.co.lorrolio.telriro.core.common.CommonBase

/*
 * The design-system forms the statement list screen calls (it reads DojoComponents as
 * UiComponents) that DojoComponents holds under other names.
 */

/** A list row with [title], an optional [description] and [trailingContent], laid out within [modifier]. */
@Composable
internal fun DojoComponents.ListItem(
    modifier: Modifier,
    title: String,
    description: String? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) = ListItem(
    modifier = modifier,
    text = title,
    subtitle = description,
    endContent = trailingContent,
    onClick = onClick,
)

/** The faint full-width divider, laid out within [modifier]. */
@Composable
internal fun DojoComponents.Divider2(modifier: Modifier = Modifier) = com.ui.dojo.components.Divider2(modifier)

/** The palette's primary text colour. */
@Composable
internal fun DojoComponents.primaryTextColor(): Color = textPrimaryColor()

/** The divider under a row of a list, indented by [startPadding]. */
@Composable
internal fun DojoComponents.SwitchItem(startPadding: Dp) = PaddedDivider(startPadding)

/** The scaffold with the secondary top bar [topBarParams], loading while [isLoading], over [commonBase]'s network state. */
@Composable
internal fun x6_2.a(
    topBarParams: ComponentCallback?,
    isLoading: Boolean,
    commonBase: CommonBase?,
    content: @Composable (PaddingValues) -> Unit,
) = a(topBar = topBarParams, isLoading = isLoading, commonBase = commonBase, content = content)
