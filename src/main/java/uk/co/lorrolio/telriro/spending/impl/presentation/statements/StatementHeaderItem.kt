/*
 * Builds the header of a lazy list inside Compose. It reads the theme typography through the
 * composer, then emits the history page title in headlineSmall and the shortcuts heading in
 * titleSmall. Both texts take the current LocalContentColor combined with the design system's
 * high-emphasis alpha. A DesignComponents.Divider2 ends the header, and when the composer allows
 * it the whole body is skipped.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.Typography as M3_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.DesignComponents
import typography.TextStyleMapper
import uk.co.lorrolio.telriro.R

object StatementHeaderItem : (androidx.compose.foundation.lazy.c_2, Composer, Int) -> Unit {
    override fun invoke(
        item: androidx.compose.foundation.lazy.c_2,
        composer: Composer,
        intValue: Int
    ) {
        val composerImpl = composer
        // Skip when nothing changed and the composer allows skipping
        if ((intValue and 17) == 16) {
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val modifier = androidx.compose.ui.Modifier
        // The same call is made twice in a row with identical arguments, before the title.
        androidx.compose.foundation.layout.b_2.e(
            composer,
            androidx.compose.foundation.layout.b_2.y(modifier, 0.0f, 32.0f, 0.0f, 0.0f, 13)
        )
        androidx.compose.foundation.layout.b_2.e(
            composer,
            androidx.compose.foundation.layout.b_2.y(modifier, 0.0f, 32.0f, 0.0f, 0.0f, 13)
        )
        // The title text is resolved from R.string.card_statement_history_page_title and passed as
        // the first argument to r3_2.b below.
        val string = g5_2.h(composer, R.string.card_statement_history_page_title)
        // The start and end calls must stay paired around the consume. The same key, 1932810568,
        // is used again for the second typography read.
        composerImpl.startReplaceGroup(1932810568)
        val typography = composerImpl.consume(O3_2.a) as M3_2
        composerImpl.endReplaceGroup()
        val titleStyle = TextStyleMapper.map(typography.headlineSmall)
        // The content colour is read here and combined with DesignComponents.getHighEmphasisAlpha
        // in the colour argument below.
        val titleColor = androidx.compose.ui.graphics.y_2.a(composerImpl.consume(LocalContentColor))
        r3_2.b(
            string,
            b_2.w(modifier, 16.0f, 0.0f, 2),
            androidx.compose.ui.graphics.y_2.b(DesignComponents.getHighEmphasisAlpha(composer, 0), titleColor),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            48,
            0,
            65528
        )
        androidx.compose.foundation.layout.b_2.e(
            composer,
            androidx.compose.foundation.layout.b_2.y(modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13)
        )
        val string2 = g5_2.h(composer, R.string.card_statement_history_shortcuts)
        composerImpl.startReplaceGroup(1932810568)
        val shortcutsTypography = composerImpl.consume(O3_2.a) as M3_2
        composerImpl.endReplaceGroup()
        val shortcutsStyle = TextStyleMapper.map(shortcutsTypography.titleSmall)
        val shortcutsColor = androidx.compose.ui.graphics.y_2.a(composerImpl.consume(LocalContentColor))
        // This uses the same argument layout as the title call. Only the string, the modifier
        // values and the style differ, with titleSmall in place of headlineSmall.
        r3_2.b(
            string2,
            b_2.y(modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14),
            androidx.compose.ui.graphics.y_2.b(DesignComponents.getHighEmphasisAlpha(composer, 0), shortcutsColor),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            shortcutsStyle,
            composer,
            48,
            0,
            65528
        )
        // The divider closes the header, and its modifier is built with 16 and 8 as the first two
        // floats.
        DesignComponents.Divider2(
            androidx.compose.foundation.layout.b_2.y(modifier, 16.0f, 8.0f, 0.0f, 0.0f, 12),
            composer,
            6,
            0
        )
    }
}
