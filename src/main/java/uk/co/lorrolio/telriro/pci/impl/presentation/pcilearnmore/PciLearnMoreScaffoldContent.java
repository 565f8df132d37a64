package uk.co.lorrolio.telriro.pci.impl.presentation.pcilearnmore;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The learn-more scaffold's content lambda (PciLearnMoreComposables.scaffoldContent): the body,
 * whatever padding the scaffold passes. Arguments: padding, composer, changed flags.
 */
public final class PciLearnMoreScaffoldContent implements Function3 {
    public static final PciLearnMoreScaffoldContent INSTANCE = new PciLearnMoreScaffoldContent();

    private PciLearnMoreScaffoldContent() {
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        // Skipped only when the padding slot is unchanged (17 & flags == 16) and the composer may skip.
        if ((((Number) changed).intValue() & 17) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            PciLearnMoreScreenKt.LearnMoreBody(composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
