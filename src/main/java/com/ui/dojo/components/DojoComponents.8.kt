package com.ui.dojo.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ui.dojo.theme.DojoTheme

object DojoComponents {
    /**
     * Represents a configuration of flexible spacing in the UI.
     *
     * @param horizontalSpace Represents the space in the horizontal plane.
     * @param verticalSpace Represents the space in the vertical plane.
     */
    @Composable
    fun Spacer(
        horizontalSpace: Dp = 0.dp,
        verticalSpace: Dp = 0.dp
    ) {
        // With both defaults at 0.dp, the spacer takes no room; pass a value on at least one axis.
        Spacer(modifier = Modifier.size(width = horizontalSpace, height = verticalSpace))
    }

    /**
     * Represents a top bar composable with title and subtitle.
     *
     * @param modifier A [Modifier] which is applied to the layout.
     * @param title The main heading displayed in the top bar.
     * @param subtitle The secondary text displayed below the title.
     * @param gravity The [TitleGravity] to be applied to the title, either center aligned or leading aligned.
     * @param navigationIconType The type of navigation icon [AppBarIcon] to display.
     * @param actionIconType The type of action icon [AppBarIcon] to display (optional).
     */
    @Composable
    fun Header(
        modifier: Modifier,
        title: String,
        subtitle: String,
        gravity: TitleGravity,
        navigationIconType: AppBarIcon,
        actionIconType: AppBarIcon?
    ) {
        // Icons and text below that read LocalContentColor get onSurface here, so the bar matches
        // the theme surface whatever color the caller set.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
            SubtitleTopBarContent(modifier, gravity, navigationIconType, actionIconType, title, subtitle)
        }
    }

    /**
     * The content for the Subtitle TopBarContent with two text lines.
     *
     * @param modifier A [Modifier] which is applied to the layout.
     * @param alignment The [TitleGravity] to be applied to the title, either center aligned or leading aligned.
     * @param navigationIcon The type of navigation icon [AppBarIcon] to display.
     * @param actionIcon The type of action icon [AppBarIcon] to display (optional).
     * @param title The main heading displayed in the top bar.
     * @param subtitle The secondary text displayed below the title.
     */
    @Composable
    private fun SubtitleTopBarContent(
        modifier: Modifier,
        alignment: TitleGravity,
        navigationIcon: AppBarIcon,
        actionIcon: AppBarIcon?,
        title: String,
        subtitle: String
    ) {
        // The named arguments (navigationIconType, actionIconType, a title lambda) match no
        // parameter of this function, so this resolves to another overload, not to itself.
        // Renaming those parameters could turn it into endless recursion.
        SubtitleTopBarContent(
            modifier = modifier,
            alignment = alignment,
            navigationIconType = navigationIcon,
            actionIconType = actionIcon,
            title = { SubtitleAppBarTitle(alignment = alignment, title = title, subtitle = subtitle) },
        )
    }

    /**
     * A common Switch composable component.
     *
     * @param checked Represents the whether the [Switch] is checked.
     * @param enabled Represents the clickability of the [Switch].
     * @param onCheckChanged Passed on to the thumb content of the [Switch].
     * @param onCheckedChange Represents the lambda function called when [Switch] is toggled.
     */
    @Composable
    fun SwitchItem(
        checked: Boolean,
        enabled: Boolean = true,
        onCheckChanged: Boolean = false,
        onCheckedChange: (Boolean) -> Unit
    ) {
        // A transparent unchecked track leaves only the outline and thumb visible when the switch
        // is off.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            thumbContent = {
                FlagsContent(
                    checked = checked,
                    onCheckChanged = onCheckChanged,
                    enabled = enabled,
                )
            },
            enabled = enabled,
            colors = SwitchDefaults.colors(
                uncheckedTrackColor = Color.Transparent,
            )
        )
    }

    /**
     * Represents a flexibly height-sized spacer used in the UI.
     *
     * @param height Represents the amount of flexible height space to be filled.
     */
    @Composable
    fun HeightSpacer(height: Dp) {
        Spacer(modifier = Modifier.height(height))
    }

    /**
     * Represents a web view composable for displaying a given URL.
     *
     * @param url Represents the URL to load in the web view.
     * @param urlLoaded Represents a callback function invoked when the URL is successfully loaded.
     * @param onError Represents a callback function invoked when an error occurs.
     */
    @Composable
    fun UrlWebView(
        url: String,
        urlLoaded: () -> Unit,
        onError: (String) -> Unit
    ) {
        Column {
            // Keyed on urlLoaded so the same factory instance is kept across recompositions.
            // AndroidView runs its factory only when the view is first created, so a later
            // urlLoaded does not rebuild an existing view.
            val onLoadCallback = remember(urlLoaded) {
                WebViewFactory(onLoad = urlLoaded)
            }
            // A change to url or onError yields a new update lambda; otherwise the same instance
            // is reused between recompositions.
            val onErrorCallback = remember(url, onError) {
                ErrorCallbackLambda(url = url, onError = onError)
            }

            AndroidView(
                factory = onLoadCallback,
                update = onErrorCallback
            )
        }
    }

    /**
     * A clickable icon button that can be placed anywhere in the UI.
     *
     * @param isOnlySpeaker Passed on to the content shown inside the button.
     * @param onActionClicked Represents the click action lambda function.
     */
    @Composable
    fun ActionButton(
        isOnlySpeaker: Boolean,
        onActionClicked: () -> Unit
    ) {
        IconButton(
            onClick = onActionClicked,
            modifier = Modifier.semantics {
                // Setting the description in semantics gives screen readers a label, since the
                // icon content supplies none here.
                contentDescription = ActionButtonLambda.getContentDescription()
            }
        ) {
            ActionButtonContent(isOnlySpeaker = isOnlySpeaker)
        }
    }

    /**
     * Represents a bullet point composable that is useful for displaying
     * information in bullet point form.
     *
     * @see InfoBulletPoint
     */
    @Composable
    fun BulletPointList(
        modifier: Modifier,
        padding: Dp,
        style: InformationBulletPointsStyle,
        bulletPoint: InfoBulletPoint
    ) {
        // Wrapping in DojoTheme means the list uses that theme, not the caller's.
        DojoTheme {
            Column(modifier = modifier) {
                BulletPointItem(spacing = padding, bulletPoint = bulletPoint)
            }
        }
    }

    /**
     * Represents a singular bullet point that can be part of a List.
     *
     * @see [BulletPointList]
     */
    @Composable
    private fun BulletPointItem(spacing: Dp, bulletPoint: InfoBulletPoint) {
        Row(modifier = Modifier) {
            // With no mainImage, neither the icon nor the 16.dp gap is drawn, so the text starts
            // at the row's leading edge.
            bulletPoint.mainImage?.let { res ->
                Icon(
                    painter = painterResource(id = res),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.CenterVertically)
                )
                HorizontalSpacer(16.dp)
            }
            Column(modifier = Modifier) {
                TitleText(bulletPoint.primaryText)
                // With a null subText, only the title line is shown.
                bulletPoint.subText?.let { text ->
                    BodyText(text)
                }
            }
        }
        // This spacer sits outside the Row, so in the parent Column it goes below the item. It is
        // also added after the last item.
        HeightSpacer(height = spacing)
    }
}
