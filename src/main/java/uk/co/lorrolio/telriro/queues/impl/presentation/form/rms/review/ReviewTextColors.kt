package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import com.google.android.gms.internal.mlkit_common.m_2
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.LinkableText
import com.ui.dojo.theme.LocalDojoColors

/**
 * The theme's text colour at this alpha (secondaryTextColor, tertiaryTextColor), blended over
 * [background] into an opaque colour.
 */
@Composable
internal fun Float.compositeOver(background: Color): Color =
    m_2.f(LocalDojoColors.current).copy(alpha = this).compositeOver(background)

/** A link of [itemType] on the part [text] of a running text, calling [onLinkClick]. */
internal fun LinkableText(text: String, itemType: AnnotatedTextItem, onLinkClick: () -> Unit): LinkableText =
    LinkableText(linkText = text, linkType = itemType, action = onLinkClick)
