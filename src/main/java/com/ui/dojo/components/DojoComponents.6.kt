package com.ui.dojo.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.p
import com.ui.dojo.theme.LocalDojoColors

object DojoComponents {

    @Composable
    fun ListItem(
        modifier: Modifier = Modifier,
        text: String,
        textColor: Color = LocalContentColor.current.copy(alpha = getHighEmphasisAlpha()),
        label: String? = null,
        labelColor: Color = LocalContentColor.current.copy(alpha = getMediumAlpha()),
        subtitle: String? = null,
        subtitleColor: Color = LocalContentColor.current.copy(alpha = getMediumAlpha()),
        startContent: (@Composable () -> Unit)? = null,
        endContent: (@Composable () -> Unit)? = null,
        headerContent: (@Composable () -> Unit)? = null,
        footerContent: (@Composable () -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onLongClick: (() -> Unit)? = null,
        // The trailing icon falls back to the item's click action.
        onDismiss: (() -> Unit)? = onClick,
        titleMaxLines: Int = Int.MAX_VALUE,
        subtitleMaxLines: Int = Int.MAX_VALUE,
    ) {
        // With neither handler set the modifier is passed through untouched, so the row stays
        // non-clickable and takes no click semantics. onClick is wrapped because combinedClickable
        // needs a non-null click action, which lets a long-press-only item work.
        val newModifier = if (onClick == null && onLongClick == null) modifier else
            modifier.combinedClickable(
                enabled = true,
                onLongClick = onLongClick,
                onClick = { onClick?.invoke() },
            )

        Row(
            modifier = newModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Start content gets a 16dp lead-in and medium alpha through LocalContentAlpha, so
            // icons are dimmed unless they set their own color.
            startContent?.let { content ->
                Spacer(width = 16f)
                CompositionLocalProvider(LocalContentAlpha provides getMediumAlpha(), content = content)
            }

            // Taller rows (label or subtitle present) get 16dp top and bottom. A title-only row
            // gets 12dp.
            val verticalPadding = (if (label != null || subtitle != null) 16f else 12f).dp

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = 16.dp,
                        vertical = verticalPadding,
                    ),
            ) {
                // The label is always clamped to one line, unlike the title and subtitle, whose
                // limits are caller-controlled and unbounded by default.
                label?.let {
                    Text(
                        modifier = Modifier.testTag("list_item_label"),
                        text = label,
                        color = labelColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(height = 4f)
                }
                // Header and footer sit beside the title, with 10dp gaps only when they are
                // present.
                Row {
                    headerContent?.let { content ->
                        content()
                        Spacer(width = 10f)
                    }
                    Text(
                        modifier = Modifier
                            .testTag("list_item_text")
                            .align(Alignment.CenterVertically),
                        text = text,
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = titleMaxLines,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    footerContent?.let { content ->
                        Spacer(width = 10f)
                        content()
                    }
                }
                subtitle?.let { caption ->
                    Spacer(height = 4f)
                    Text(
                        modifier = Modifier.testTag("list_item_caption"),
                        text = caption,
                        color = subtitleColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = subtitleMaxLines,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // The trailing button is disabled whenever onDismiss is null. Since onDismiss defaults
            // to onClick, an item with only onLongClick shows a disabled trailing icon unless
            // onDismiss is passed.
            endContent?.let { content ->
                IconButton(
                    onClick = {
                        onDismiss?.invoke()
                    },
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .testTag("list_item_trailing_icon"),
                    enabled = onDismiss != null,
                ) {
                    content()
                }
            }
        }
    }

    /**
     * Builds a 56dp header bar with the icon at the start and the buttons packed at the end,
     * followed by a divider.
     */
    @Composable
    fun ListSection(modifier: Modifier, items: List<AppBarIcon>, iconRes: Int) {
        Column {

            Row(
                modifier.fillMaxWidth().height(56.dp)
                    .background(LocalDojoColors.current.p(), RectangleShape)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = iconRes),
                    modifier = Modifier.height(26.dp).align(Alignment.CenterVertically),
                    contentDescription = null )
                // The weighted spacer takes all free width, pushing the buttons to the trailing
                // edge.
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(1f))
                items.forEach {
                    OptionalButton(button = it)
                }
            }
            Divider2()
        }
    }
}
