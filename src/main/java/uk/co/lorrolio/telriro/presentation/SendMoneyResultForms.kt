package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.Composable
import com.ui.dojo.components.LinkableText
import presentation.ui.text.StdCta

/*
 * The result sections in the named forms the spending card's send money status screen writes.
 */

/** The success result: [title], [description] under it and the [cta] buttons. */
@Composable
fun showInfoResult(title: String, description: String?, cta: List<StdCta>) =
    showInfoResult(title = title, subtitle = description, extras = cta)

/** The error result: [title], [message] with the links of [hyperlinkText], and the [cta] buttons. */
@Composable
fun showResultSection(title: String, message: String?, hyperlinkText: List<LinkableText>, cta: List<StdCta>) =
    showResultSection(title = title, subtitle = message, actions = hyperlinkText, extras = cta)
