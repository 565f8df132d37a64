/*
 * Provides two composable content bodies, shared through the contentInstance and previewInstance
 * singletons, whose variants run the same code. Each one checks the changed flags and lets the
 * composer skip the group, and neither emits any UI of its own.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    /**
     * Singletons, so AddressScreenComposables reuses one instance for each variant instead of
     * allocating new ones.
     */
    public static final ContentLambda contentInstance = new ContentLambda(0);
    public static final ContentLambda previewInstance = new ContentLambda(1);
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public ContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    // The second argument must be a Number holding the changed flags; only its low
                    // two bits are tested.
                    Composer composer = (Composer) obj;
                    // Skips the group when nothing changed and the composer allows skipping.
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // For example, flags 6 give 6 & 3 = 2 and allow a skip, while flags 3 give 3,
                    // so no skip is tried.
                    if ((((Number) obj2).intValue() & 3) == 2) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
