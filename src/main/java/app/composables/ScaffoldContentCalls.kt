package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.lambdas.composeCompiledValue
import app.compose.screens.ScreenContent
import app.dorvonex.model.UiMachineNameEntity
import app.errorstate.ErrorAwareState
import app.model2.UiTransactionChargesGroup
import uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable.UiModel
import com.google.android.gms.internal.mlkit_vision_barcode.L6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i7_2
import com.google.android.gms.internal.mlkit_vision_barcode.j7_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.google.android.gms.internal.mlkit_vision_barcode.o7_2
import com.ui.dojo.components.DojoComponents
import detailitems.DetailItem
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.DevicesItem
import uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices.PaymentDevicesState

/*
 * The compiled forms (composer and change flags last) of the composables ScaffoldContent calls from
 * its non-composable invoke, and the members it reads under the names it reads them by.
 */

/** The "invite declined" page; closing it runs the action. */
internal object InviteDeclinedComposable {
    fun content(onClose: () -> Unit, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { InviteDeclinedContent(onClose) }
}

/** A string resource, read in the composition of [composer]. */
internal fun k6_2.b(composer: Composer, id: Int): String = composeCompiledValue(composer) { stringResource(id) }

/** The machine name entity carries no error of its own. */
internal val UiMachineNameEntity.error: Boolean get() = false

/** The device kinds the payment devices page lists. */
internal val PaymentDevicesState.devices: List<DevicesItem>? get() = items

/**
 * DojoComponents.ListItem in its compiled form. Bits of [defaults] take a parameter's default:
 * 0 modifier, 2/4/6 the text, label and subtitle colours (taken together), 13 onDismiss.
 */
internal fun DojoComponents.listItem(
    modifier: Modifier?, text: String, textColor: Long, label: String?, labelColor: Long, subtitle: String?,
    subtitleColor: Long, startContent: Any?, endContent: Any?, headerContent: Any?, footerContent: Any?,
    onClick: Any?, onLongClick: Any?, onDismiss: Any?, titleMaxLines: Int, subtitleMaxLines: Int,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composeCompiledValue(composer) {
    fun isSet(bit: Int) = defaults and (1 shl bit) != 0
    @Suppress("UNCHECKED_CAST")
    fun content(value: Any?) = value as (@Composable () -> Unit)?
    @Suppress("UNCHECKED_CAST")
    val click = onClick as (() -> Unit)?
    @Suppress("UNCHECKED_CAST")
    val longClick = onLongClick as (() -> Unit)?
    @Suppress("UNCHECKED_CAST")
    val dismiss = if (isSet(13)) click else onDismiss as (() -> Unit)?
    val titleLines = if (isSet(14)) Int.MAX_VALUE else titleMaxLines
    val subtitleLines = if (isSet(15)) Int.MAX_VALUE else subtitleMaxLines
    if (isSet(2) && isSet(4) && isSet(6)) {
        ListItem(
            modifier = (if (isSet(0)) null else modifier) ?: Modifier, text = text, label = label, subtitle = subtitle,
            startContent = content(startContent), endContent = content(endContent), headerContent = content(headerContent),
            footerContent = content(footerContent), onClick = click, onLongClick = longClick, onDismiss = dismiss,
            titleMaxLines = titleLines, subtitleMaxLines = subtitleLines,
        )
    } else {
        ListItem(
            (if (isSet(0)) null else modifier) ?: Modifier, text, Color(textColor.toULong()), label, Color(labelColor.toULong()),
            subtitle, Color(subtitleColor.toULong()), content(startContent), content(endContent), content(headerContent),
            content(footerContent), click, longClick, dismiss, titleLines, subtitleLines,
        )
    }
}

/** DojoComponents.InsetDivider in its compiled form (bit 1 of [defaults]: no end inset). */
internal fun DojoComponents.divider(start: Int, end: Float, composer: Composer, changed: Int, defaults: Int) =
    composeCompiledValue(composer) { InsetDivider(start.dp, if (defaults and 2 != 0) 0.dp else end.dp) }

/** The charges of a transaction, one group, with its "learn more" link. */
internal fun i7_2.b(group: UiTransactionChargesGroup, onLearnMore: () -> Unit, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { ScreenContent(group, 9, onLearnMore)() }

/** The content of an [ErrorAwareState] page. */
internal fun j7_2.b(content: @Composable () -> Unit, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { content() }

/** A transfer's detail rows: label over value; a click hands the row to [onItemClick]. */
internal fun o7_2.b(items: List<*>, onItemClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeCompiledValue(composer) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(items) { item ->
                val row = item as? DetailItem
                Column(modifier = Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp)) {
                    Text(text = row?.title().orEmpty(), style = MaterialTheme.typography.bodySmall)
                    row?.subtitle()?.let { Text(text = it, style = MaterialTheme.typography.bodyLarge) }
                }
            }
        }
    }

/** Modifier.verticalScroll([state]) under its R8 name. */
internal fun androidx.compose.foundation.f_2.v(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

/** rememberScrollState() in the form with the composer. */
internal fun androidx.compose.foundation.f_2.s(composer: Composer): ScrollState =
    composeCompiledValue(composer) { rememberScrollState() }

/** The pay-at-table options (L6_2.a) in the form with the composer. */
internal fun L6_2.a(state: UiModel, onOptionSelected: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeCompiledValue(composer) { a(state, onOptionSelected) }
