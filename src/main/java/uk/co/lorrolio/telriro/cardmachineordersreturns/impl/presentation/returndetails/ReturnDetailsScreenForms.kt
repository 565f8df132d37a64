package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.color.DojoColorPalette
import app.ui.entity2.UiReturnInfoBannerItemEntity
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.text.DojoSubtitleText
import com.ui.dojo.components.text.DojoTitleText
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.presentation.DialogButton
import uk.co.lorrolio.telriro.presentation.resolveMessageText as resolveText
import com.ui.dojo.components.FilledButton as DojoFilledButton
import uk.co.lorrolio.telriro.presentation.showTextActionButton as showDialog

/*
 * The design-system forms the return details screen (DorvoNexReturnDetailScreen.kt) calls, each
 * joined to the component that exists.
 */

/** The colour of actions that can't simply be undone: the palette's error colour. */
internal val DojoColorPalette.destructive: Color get() = error

@Composable
internal fun resolveMessageText(text: LocalizedText): String = text.resolveText()

/** A full-width button in [color]. */
@Composable
internal fun FilledButton(text: String, modifier: Modifier, color: Color, onClick: () -> Unit) =
    DojoFilledButton(text = text, modifier = modifier, backgroundColor = color, onClick = onClick)

/** A dialog: [title] over [message], [okButton] confirms, [cancelButton] dismisses. */
@Composable
internal fun showTextActionButton(
    message: String,
    okButton: DialogButton,
    title: String,
    cancelButton: DialogButton,
    onDismissEvent: () -> Unit,
) = showDialog(text = message, icon = okButton, label = title, labelIcon = cancelButton, onClick = onDismissEvent)

/** The drawable [id] as an icon in [tint]. */
@Composable
internal fun DojoComponents.ResourceIcon(id: Int, modifier: Modifier, tint: Color) =
    com.ui.dojo.components.ResourceIcon(resource = id, modifier = modifier, tint = tint)

/** A list item: [title], [subtitle] under it, and the optional [caption] as its label. */
@Composable
internal fun DojoComponents.ListItem(title: String, subtitle: String, caption: String?) =
    ListItem(text = title, subtitle = subtitle, label = caption)

/** A return row: its [icon], then [title] over [subtitle]. */
@Composable
internal fun ReturnDetailRowContent(icon: Int, title: String, subtitle: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        DojoComponents.ResourceIcon(
            id = icon,
            modifier = Modifier.padding(start = 16.dp).size(40.dp),
            tint = Color.Unspecified,
        )
        Column(modifier = Modifier.padding(16.dp)) {
            DojoTitleText(text = title)
            DojoComponents.HeightSpacer(4.dp)
            DojoSubtitleText(text = subtitle)
        }
    }
}

/** The banner's detail row (the card's content). */
@Composable
internal fun ReturnDetailItem(state: UiReturnInfoBannerItemEntity) = ReturnDetailRow(state)
