/*
 * Defines a composable lambda that shows the invalid email message as one row: a 20dp error icon,
 * an 8-unit spacer and the error string, aligned on their vertical centres.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents.HorizontalSpacer
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.components.text.TextComponent
import com.ui.dojo.theme.LocalDojoColors
import com.ui.dojo.theme.errorColor
import uk.co.lorrolio.telriro.R

/**
 * The AnimatedVisibilityScope receiver lets this lambda be passed directly as the content of
 * AnimatedVisibility.
 */
val InvalidEmailErrorContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(top = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription makes accessibility services skip the icon, so the message
        // text next to it carries the meaning. The tint comes from the current theme colours.
        Icon(
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = errorColor(LocalDojoColors.current)
        )
        HorizontalSpacer(value = 8)
        // The text uses the same errorColor lookup as the icon tint, so both pick up the same
        // theme colour.
        TextComponent(
            text = stringResource(id = R.string.transactions_share_receipt_invalid_email_input_error),
            textColor = errorColor(LocalDojoColors.current),
            textType = DojoTextStyle.REGULAR
        )
    }
}
