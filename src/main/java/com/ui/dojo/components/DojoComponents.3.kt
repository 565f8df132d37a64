package com.ui.dojo.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.android.gms.internal.mlkit_common.linkColor
import com.google.android.gms.internal.mlkit_common.rippleColor
import com.ui.dojo.theme.DojoTheme
import typography.toTitleStyle

    //Info Message Card
@Composable
fun InfoMessageCard(
    imageUrl: String?,
    title: String,
    message: String,
    maxLines: Int = 2,
    modifier: Modifier,
    onClick: (() -> Unit)? = null
) {
    val shape = RoundedCornerShape(8.dp)
    // The border is drawn after the clip, so it follows the rounded shape. The clickable comes
    // after the 24dp padding, so its touch area and ripple cover only the inner content. With a
    // null onClick, clicking is disabled and there is no ripple.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .border(1.dp, LocalContentColor.current.copy(alpha = 0.11f), shape)
            .padding(24.dp)
            .clickable(enabled = onClick != null) { onClick?.invoke() }
    ) {
        // A null or empty URL leaves out the image row entirely.
        if (!imageUrl.isNullOrEmpty()) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                contentScale = ContentScale.Crop
            )
        }
        // The title is always kept to one line. Only the message follows maxLines.
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium.toTitleStyle()
        )
        HeightSpacer(4f)
        Text(
            text = message,
            color = LocalContentColor.current.copy(alpha = getMediumAlpha()),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

@Composable
fun buildLinkText(
    linkText: String, onClick: () -> Unit
): AnnotatedString {
    return buildAnnotatedString {
        append(linkText)
        // The style and the link both span the whole text, from index 0 to its length.
        addStyle(
            SpanStyle(color = DojoTheme.colors.linkColor(), textDecoration = TextDecoration.Underline), 0, linkText.length
        )
        // The link text is also used as the annotation tag.
        addLink(
            LinkAnnotation.Clickable(
                linkText,
                null
            ) { onClick() }, 0, linkText.length
        )
    }
}

// Indicate medium-emphasis elements, such as description text, input content, and placeholder text.
@Composable
fun getMediumAlpha(): Float {
    // In a light theme, white content (luminance 1) gives 0.74 and black content (luminance 0)
    // gives 0.6.
    return 0.74F.chooseByContrast(0.6F)
}


// Picks the receiver or the given value from the content color's luminance and the system dark theme.
@Composable
fun Float.chooseByContrast(contrastAndBorderContrast: Float): Float {
    val contentLuminance = LocalContentColor.current.luminance()
    // The receiver applies when the content color runs against the theme: light content (luminance
    // above 0.5) in a light theme, or dark content (below 0.5) in a dark theme. A luminance of
    // exactly 0.5 always yields the argument.
    val useReceiver = if (!isSystemInDarkTheme()) contentLuminance > 0.5 else contentLuminance < 0.5
    return if (useReceiver) this else contrastAndBorderContrast
}

@Composable
fun getDefaultAlpha(): Float {
    // Both choices are 0.38, so this always returns 0.38.
    return 0.38F.chooseByContrast(0.38F)
}

@Composable
fun getHighEmphasisAlpha(): Float {
    // Full opacity when the content contrasts with the theme, otherwise 0.87.
    return 1f.chooseByContrast(0.87f)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ApplyThemeContent(content: ScreenContent) {
    // Every ripple inside the content uses this theme color.
    val color = DojoTheme.colors.rippleColor()
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(color = color)
    ) {
        content.Content()
    }
}

@Composable
fun OptionalButton(button: ClickedElementName?, modifier: Modifier = Modifier) {
    // A null button renders nothing.
    button?.apply {
        Button(
            onClick = { onClick() }, modifier = modifier.testTag(tag)
        ) {
            Text(text = this@apply.name)
        }
    }
}

fun MutableState<Boolean>.setFalse() {
    value = false
}

    /**
     * Banner
     */
    @Composable
    fun Banner(
        bannerText: String, modifier: Modifier, buttonText: String?, onButtonClick: () -> Unit?, onBannerClick: () -> Unit?
    ) {
        Box(modifier = modifier) {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)
                            .weight(3f, true),
                        text = bannerText,
                        fontSize = 14.sp,
                    )
                }
                // No button is shown when the text is null or empty.
                buttonText?.let {
                    if (buttonText.isNotEmpty()) {
                        TextButton(
                            buttonText,
                            modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                            onClick = {
                                onButtonClick()
                            }
                        )
                    }
                }
            }
        }
    }
