/*
 * Draws the ClickSign terms as linked text in Compose, with terms and contract wording each
 * obtained from g5_2.h with the composer and a string resource id, and the contract entry tagged
 * as a URL that runs the stored onLinkClick.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;
import com.ui.dojo.components.AnnotatedTextItem;
import com.ui.dojo.components.LinkableText;
import com.ui.dojo.components.DojoComponents;

import uk.co.lorrolio.telriro.R;

public final class ClickSignTermsText implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onLinkClick;

    public ClickSignTermsText(kotlin.jvm.functions.Function0 onLinkClick) {
        this.onLinkClick = onLinkClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The flags arrive as a boxed Number; a value of 6 has low bits 2, so a skipping composer
        // exits at once, while 3 or 0 falls through and draws.
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer can skip: jump to the end of the group
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        DojoComponents.LinkedText(
                g5_2.h(composer, R.string.funding_old_clicksign_terms), androidx.camera.core.c_2.c(new LinkableText(g5_2.h(composer, R.string.funding_old_clicksign_terms_contract), AnnotatedTextItem.URL, onLinkClick)), null,
                null, 0L, 0L, composer, 0, 60
        );
        return kotlin.Unit.INSTANCE;
    }
}
