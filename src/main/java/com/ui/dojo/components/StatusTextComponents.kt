package com.ui.dojo.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * Text with links, the top bar and the text alphas under the names the business funding status
 * screens call them by.
 */

/** [text] with each span's text a link ([DojoComponents.LinkedText]). */
@Composable
fun AnnotatedClickableText(
    text: String,
    annotatedText: List<AnnotatedTextSpan>,
    annotatedTextModifier: Modifier,
    color: Color,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
) = DojoComponents.LinkedText(text = text, links = annotatedText, modifier = annotatedTextModifier, style = textStyle, color = color)

/** A top bar titled [title] whose navigation button is [navigationAction]. */
fun AppBarConfig(title: String, navigationAction: AppBarIcon): SecondaryNavTopBar =
    SecondaryNavTopBar(title = title, navigationIcon = navigationAction)

/** A top bar button. */
fun AppBarIconAction(iconId: Int, isSecondary: Boolean, onClick: () -> Unit, testTag: String, contentDescription: String) =
    AppBarIcon(iconId, isSecondary, onClick, testTag, contentDescription)

/** The alpha of a title, applied to the theme's text colour. */
@Composable
fun titleColor(): Float = DojoComponents.getHighEmphasisAlpha()

/** The alpha of inactive (not yet reached) content, applied to the theme's text colour. */
@Composable
fun inactiveColor(): Float = DojoComponents.disabledAlpha()

/** The alpha of a progress step's label, applied to the theme's text colour. */
@Composable
fun stepLabelColor(): Float = DojoComponents.getHighEmphasisAlpha()
