/*
 * Composes row content from two resources in a fixed order. First, a painter built from the
 * download drawable goes to e1_2.a with a colour derived through m_2.j from the LocalColors
 * palette. Then the invoice-details download-PDF string goes to r3_2.b with a colour derived the
 * same way and with the bodyLarge style of the current Typography. Because it is a singleton
 * Function3 over RowScope, Composer and the changed flags, one instance serves every call.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Typography as M3_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.e1_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import app.theme.color.DojoColorPalette as ColorPalette
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.theme.LocalColors
import uk.co.lorrolio.telriro.R

object DownloadPdfButton : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, flags: Int) {
        // Skips only when the changed bits say nothing changed and the composer allows skipping.
        // For example, flags 0x10 gives 0x10 and 0x11 = 0x10, so the last output can be kept.
        // Flags 0x11 gives 0x11, which never equals 0x10, so the content is always re-emitted.
        if ((flags and 0x11) == 0x10 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = e5_2.a(R.drawable.ic_download_24_px, composer, 0)
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Each LocalColors read sits in its own replace group. The text's palette read below
            // opens a second group with this same key instead of reusing iconPalette.
            composerImpl.startReplaceGroup(2026645777)
            val colorsLocal = LocalColors
            val iconPalette = composerImpl.consume(colorsLocal) as ColorPalette
            composerImpl.endReplaceGroup()
            e1_2.a(
                painter,
                null,
                null,
                m_2.j(iconPalette, composer).value.toLong(),
                composer,
                48,
                4
            )
            val text = g5_2.h(composer, R.string.billing_invoice_details_download_pdf_action)
            val modifier = androidx.compose.foundation.layout.b_2.y(
                androidx.compose.ui.Modifier,
                5.0f,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            composerImpl.startReplaceGroup(2026645777)
            val textPalette = composerImpl.consume(colorsLocal) as ColorPalette
            composerImpl.endReplaceGroup()
            val textColor = m_2.j(textPalette, composer).value.toLong()
            composerImpl.startReplaceGroup(1932810568)
            val typography = composerImpl.consume(O3_2.a) as M3_2
            composerImpl.endReplaceGroup()
            r3_2.b(
                text,
                modifier,
                textColor,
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
                typography.bodyLarge,
                composer,
                48,
                0,
                65528
            )
        }
    }
}
