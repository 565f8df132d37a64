package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status

import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.LinkableText
import presentation.ui.text.StdCta

/*
 * The result buttons and links of the send money status screen, in the forms it names them by.
 */

/** A button showing [displayName] that calls [onClick]. */
internal fun StdCta(displayName: String, onClick: () -> Unit): StdCta = StdCta(text = displayName, onClick = onClick)

/** A link of [type] on [value] (none while the value is unknown), calling [onClick] when tapped. */
internal fun LinkableText(value: String?, type: AnnotatedTextItem, onClick: () -> Unit): LinkableText =
    LinkableText(linkText = value.orEmpty(), linkType = type, action = onClick)
