package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.ui.dojo.components.Components
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.textPrimaryColor
import com.ui.dojo.components.textSecondaryColor
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ScreenEvent
import com.ui.dojo.components.StepperItem as DojoStepperItem

/*
 * The design-system pieces the order details screen (OrderDetailsSections.kt) names, on the
 * design system's own members.
 */

/** What the order details screen hands each navigation event to (the view model's events). */
internal typealias NavigationHandler = (ScreenEvent) -> Unit

/** The primary text colour of the palette. */
@Composable
internal fun DojoComponents.textPrimary(): Color = textPrimaryColor()

/** The secondary text colour of the palette. */
@Composable
internal fun DojoComponents.textSecondary(): Color = textSecondaryColor()

/** The disabled colour: the content colour at the design system's disabled alpha. */
@Composable
internal fun DojoComponents.disabled(): Color = LocalContentColor.current.copy(alpha = disabledAlpha())

/** The design system's stepper over [items]. */
@Composable
internal fun DojoComponents.Stepper(items: List<DojoStepperItem>, modifier: Modifier) =
    Components.Stepper(items, modifier)

/**
 * One step of the delivery stepper: its icon, title and optional date below it, the colour of the
 * step's icon and connector (none: untinted, no line) and the connector's height in dp.
 */
internal fun StepperItem(
    iconRes: Int,
    title: String,
    description: String? = null,
    backgroundColor: Color? = null,
    connectorTopHeight: Float = 24f,
): DojoStepperItem = DojoStepperItem(
    icon = iconRes,
    title = title,
    subTitle = description,
    lineColour = backgroundColor,
    lineHeight = connectorTopHeight.dp,
)

/** A card machine row of the order: the machine's [icon], its name and, below it, how many. */
@Composable
internal fun i6_2.d(icon: Int, title: String?, subtitle: String?) {
    DojoComponents.ListItem(
        text = title.orEmpty(),
        subtitle = subtitle,
        startContent = {
            DojoComponents.ResourceIcon(
                resId = icon,
                modifier = Modifier.padding(start = 16.dp).height(32.dp).width(32.dp),
                tint = Color.Unspecified,
            )
        },
    )
}
