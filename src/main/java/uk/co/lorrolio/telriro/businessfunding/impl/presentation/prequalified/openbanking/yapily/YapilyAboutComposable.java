/*
 * Supplies four fixed composable bodies, chosen by index, that show Yapily about-text. Except for
 * index 2, invoke draws a string resource in the bodyLarge style of the Typography read from the
 * composer, unless the Compose changed flags in the second argument allow skipping.
 * YapilyComposableSingletons wraps the four constants below.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily;

import androidx.compose.material3.Typography;
import androidx.compose.material3.O3_2;
import androidx.compose.material3.r3_2;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.lorrolio.telriro.R;

public final class YapilyAboutComposable implements Function2 {
    /**
     * Indices 0 and 3 show the sharing description, index 1 the authorisation description, and
     * index 2 (ABOUT_AUTHORISATION_ALT) draws no text.
     */
    public static final YapilyAboutComposable ABOUT_SHARING = new YapilyAboutComposable(0);
    public static final YapilyAboutComposable ABOUT_AUTHORISATION = new YapilyAboutComposable(1);
    public static final YapilyAboutComposable ABOUT_AUTHORISATION_ALT = new YapilyAboutComposable(2);
    public static final YapilyAboutComposable ABOUT_SHARING_ALT = new YapilyAboutComposable(3);

    public final int index;

    public YapilyAboutComposable(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (index) {
            case 0: {
                Composer composer = (Composer) p0;
                // The body is skipped only when the low two bits of p1 equal 2 and the composer
                // reports skipping: with p1 = 6, 6 & 3 = 2, so a skipping composer jumps to the
                // group end; with p1 = 1, 1 & 3 = 1 and the text is drawn.
                if ((((Number) p1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String htmlString = g5_2.h(composer, R.string.funding_yapily_about_sharing_description);
                    Composer composerImpl = composer;
                    // This replace group, with the same fixed key in every branch, wraps only the
                    // typography read and is closed before drawing so the group stays balanced.
                    composerImpl.startReplaceGroup(1932810568);
                    Typography typography = composerImpl.consume(O3_2.a);
                    composerImpl.endReplaceGroup();
                    // Only the string and the bodyLarge text style are supplied; every other slot
                    // is null, zero or false.
                    r3_2.b(htmlString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodyLarge(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String htmlString = g5_2.h(composer, R.string.funding_yapily_about_authorisation_description);
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(1932810568);
                    Typography typography = composerImpl.consume(O3_2.a);
                    composerImpl.endReplaceGroup();
                    r3_2.b(htmlString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodyLarge(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                // Index 2 calls skipToGroupEnd when skipping is allowed and otherwise returns
                // without drawing anything.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Same resource as index 0, so ABOUT_SHARING_ALT and ABOUT_SHARING render
                    // identical text.
                    String htmlString = g5_2.h(composer, R.string.funding_yapily_about_sharing_description);
                    Composer composerImpl = composer;
                    composerImpl.startReplaceGroup(1932810568);
                    Typography typography = composerImpl.consume(O3_2.a);
                    composerImpl.endReplaceGroup();
                    r3_2.b(htmlString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodyLarge(), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
