package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.checkout.items.DorvoNexProductItem
import app.checkout.items.PackageItem
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import com.ui.dojo.components.DesignComponents
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.IconConfig

/*
 * The compiled forms (composer, changed flags and defaults mask last; bit i of the mask set means the
 * i-th argument takes its default) that the hand-expanded order confirmation composables call.
 * Colours come as their raw Long.
 */

@Suppress("UNCHECKED_CAST")
private fun runCompiled(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The recompose scope's block: setting it is [ScopeUpdateScope.updateScope]. */
@Suppress("UNCHECKED_CAST")
internal var ScopeUpdateScope.d: Any?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)

/** The Dojo theme's compositions locals, under the Java class name the composables read them by. */
internal object DojoThemeKt {
    val LocalDojoColors get() = com.ui.dojo.theme.LocalDojoColors
}

/**
 * The restart block of a product row ([ProductItem]), the kind the app's shared content lambda
 * (app.compose.lambdas.ContentDispatchLambda, kind 16) gives it: the row again with the caller's
 * changed flags.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun ContentDispatchLambda(changedFlags: Int, kind: Int, item: DorvoNexProductItem?): (Composer, Int) -> Unit =
    { composer, _ -> ProductItem(item, composer, changedFlags or 1) }

/** The semi-bold weight the product row's payment option is drawn in. */
internal val FontWeight.Companion.f: FontWeight
    get() = FontWeight.SemiBold

/** An order summary line's value and label, under the names the details list reads. */
internal val PackageItem.description: String
    get() = title

internal val PackageItem.cost: String
    get() = label

internal fun DojoComponents.Spacer(horizontal: Float, vertical: Float, composer: Composer, changed: Int, defaults: Int) =
    runCompiled(composer) {
        Spacer(
            horizontalSpace = if (defaults and 1 != 0) 0.dp else horizontal.dp,
            verticalSpace = if (defaults and 2 != 0) 0.dp else vertical.dp,
        )
    }

internal fun DojoComponents.getHighEmphasisAlpha(composer: Composer, changed: Int): Float =
    DesignComponents.getHighEmphasisAlpha(composer, changed)

internal fun DojoComponents.getMediumAlpha(composer: Composer, changed: Int): Float =
    DesignComponents.getMediumAlpha(composer, changed)

internal fun DojoComponents.ResourceIcon(
    resId: Int, modifier: Modifier?, contentDescription: String?, tint: Long, composer: Composer, changed: Int, defaults: Int,
) = DesignComponents.ResourceIcon(resId, modifier, contentDescription, tint, composer, changed, defaults)

/**
 * The list row ([DojoComponents.ListItem]) with its sixteen arguments; a colour given as 0 or with
 * its default bit set takes the row's own colour, absent slots stay empty.
 */
@Suppress("UNCHECKED_CAST")
internal fun DojoComponents.ListItem(
    modifier: Modifier?, text: String, textColor: Long, label: String?, labelColor: Long, subtitle: String?,
    subtitleColor: Long, startContent: Any?, endContent: Any?, headerContent: Any?, footerContent: Any?,
    onClick: (() -> Unit)?, onLongClick: (() -> Unit)?, onDismiss: (() -> Unit)?, titleMaxLines: Int, subtitleMaxLines: Int,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = runCompiled(composer) {
    fun isSet(index: Int) = defaults and (1 shl index) != 0
    val defaultText = androidx.compose.material3.LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisAlpha())
    val defaultSecondary = androidx.compose.material3.LocalContentColor.current.copy(alpha = DojoComponents.getMediumAlpha())
    ListItem(
        modifier = if (isSet(0)) Modifier else modifier ?: Modifier,
        text = text,
        textColor = if (isSet(2)) defaultText else Color(textColor.toULong()),
        label = if (isSet(3)) null else label,
        labelColor = if (isSet(4)) defaultSecondary else Color(labelColor.toULong()),
        subtitle = if (isSet(5)) null else subtitle,
        subtitleColor = if (isSet(6)) defaultSecondary else Color(subtitleColor.toULong()),
        startContent = if (isSet(7)) null else startContent as (@Composable () -> Unit)?,
        endContent = if (isSet(8)) null else endContent as (@Composable () -> Unit)?,
        headerContent = if (isSet(9)) null else headerContent as (@Composable () -> Unit)?,
        footerContent = if (isSet(10)) null else footerContent as (@Composable () -> Unit)?,
        onClick = if (isSet(11)) null else onClick,
        onLongClick = if (isSet(12)) null else onLongClick,
        onDismiss = if (isSet(13)) (if (isSet(11)) null else onClick) else onDismiss,
        titleMaxLines = if (isSet(14)) Int.MAX_VALUE else titleMaxLines,
        subtitleMaxLines = if (isSet(15)) Int.MAX_VALUE else subtitleMaxLines,
    )
}

/** The filled button ([com.ui.dojo.components.FilledButton]); bits 1-4: plain modifier, primary colour, enabled, no icon. */
internal fun FilledButton(
    text: String, modifier: Modifier?, backgroundColor: Long, enabled: Boolean, iconConfig: IconConfig?, onClick: () -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = runCompiled(composer) {
    fun isSet(index: Int) = defaults and (1 shl index) != 0
    val buttonModifier = if (isSet(1)) Modifier else modifier ?: Modifier
    if (isSet(2)) {
        com.ui.dojo.components.FilledButton(
            text = text, modifier = buttonModifier, enabled = isSet(3) || enabled,
            iconConfig = if (isSet(4)) null else iconConfig, onClick = onClick,
        )
    } else {
        com.ui.dojo.components.FilledButton(
            text = text, modifier = buttonModifier, backgroundColor = Color(backgroundColor.toULong()),
            enabled = isSet(3) || enabled, iconConfig = if (isSet(4)) null else iconConfig, onClick = onClick,
        )
    }
}

/** The outlined button ([com.ui.dojo.components.OutlinedButton]); bits 2-3: enabled, no icon. */
internal fun OutlinedButton(
    text: String, modifier: Modifier, enabled: Boolean, iconConfig: IconConfig?, onClick: () -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = runCompiled(composer) {
    com.ui.dojo.components.OutlinedButton(
        text = text, modifier = modifier, enabled = defaults and 4 != 0 || enabled,
        iconConfig = if (defaults and 8 != 0) null else iconConfig, onClick = onClick,
    )
}

/**
 * R8's outline of a heading's colour: [color] at the high-emphasis alpha, read in the composition
 * of [composer], which then opens the replace group [key] the caller closes.
 */
internal fun z0_2.c(composer: Composer, changed: Int, color: Long, key: Int): Long {
    val alpha = DesignComponents.getHighEmphasisAlpha(composer, changed)
    composer.startReplaceGroup(key)
    return androidx.compose.ui.graphics.y_2.b(alpha, color)
}

/** The high-emphasis alpha, as the cost summary provides it. */
@Composable
internal fun DojoComponents.highEmphasisAlpha(): Float = getHighEmphasisAlpha()

/** The spacer under the margin names the cost summary rows give it. */
@Composable
internal fun DojoComponents.Spacer(horizontalMargin: androidx.compose.ui.unit.Dp = 0.dp, verticalMargin: androidx.compose.ui.unit.Dp = 0.dp) =
    Spacer(horizontalSpace = horizontalMargin, verticalSpace = verticalMargin)

/** The list divider, as the cost summary draws it between its rows and the total. */
@Composable
internal fun DojoComponents.Divider2() = com.ui.dojo.components.Divider2()

/*
 * The order review's pieces as composables, under the names and parameters the order details and
 * confirmation screens call them by; each draws the compiled piece above in the current composition.
 */

/** The order's two buttons ([ButtonItems]): the primary filled, the secondary outlined below it. */
@Composable
internal fun PrimaryAndSecondaryButtons(
    onPrimaryActionButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    primaryButtonText: String,
    secondaryButtonText: String,
) = ButtonItems(0, onPrimaryActionButtonClick, onSecondaryButtonClick, androidx.compose.runtime.currentComposer, primaryButtonText, secondaryButtonText)

/** A section heading ([SectionHeading]) of the string [id]. */
@Composable
internal fun SectionHeading(id: Int) = SectionHeading(id, androidx.compose.runtime.currentComposer, 0)

/** The delivery details ([OrderDetailList]): each line's label above its value. */
@Composable
internal fun OrderDetailList(contact: List<PackageItem>) = OrderDetailList(contact, androidx.compose.runtime.currentComposer, 0)

/** The ordered machines ([ProductList]) under their heading. */
@Composable
internal fun ProductList(products: List<DorvoNexProductItem>) = ProductList(products, androidx.compose.runtime.currentComposer, 0)

/**
 * The cost summary ([CostSummary]) of [quantity] machines: [totalAmount], the product price and
 * the hardware care amount (its row is left out when null), care as the light cover when
 * [hardwareCareSelected].
 */
@Composable
internal fun CostSummary(
    quantity: Int,
    periodicity: uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity,
    totalAmount: String,
    productPriceStringValue: String?,
    hardwareCareName: String?,
    hardwareCareSelected: Boolean,
) = CostSummary(
    quantity, 0, androidx.compose.runtime.currentComposer, totalAmount, productPriceStringValue, hardwareCareName,
    periodicity, hardwareCareSelected,
)

/** A border of [width] dp in the raw colour [color] (BorderStroke, as the cost summary's card draws it). */
internal fun androidx.compose.foundation.f_2.a(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(width.dp, Color(color.toULong()))

