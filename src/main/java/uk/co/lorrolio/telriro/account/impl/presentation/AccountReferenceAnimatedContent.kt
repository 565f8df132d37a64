/*
 * Content lambda for an AnimatedContent whose target is the customer reference string. It shows
 * the string as bodyLarge text under a fixed test tag, in the colour that m_2.g derives from the
 * current LocalDojoColors and the composer.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.google.android.gms.internal.mlkit_common.m_2
import com.ui.dojo.theme.LocalDojoColors

/**
 * it is the target value AnimatedContent passes in, so during a transition this runs for both the
 * outgoing and the incoming reference.
 */
val AccountReferenceAnimatedContent: @Composable AnimatedContentScope.(String) -> Unit = {
    Text(
        text = it,
        modifier = Modifier.testTag("account_customer_reference_value_text"),
        color = m_2.g(LocalDojoColors.current, currentComposer),
        style = MaterialTheme.typography.bodyLarge,
    )
}
