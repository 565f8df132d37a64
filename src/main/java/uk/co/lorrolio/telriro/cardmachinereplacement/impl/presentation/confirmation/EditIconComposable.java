/*
 * Draws the edit icon as a stateless composable singleton. The icon is tinted with the current
 * content colour at medium alpha.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.ui.dojo.components.DesignComponents;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class EditIconComposable implements Function2 {
    /**
     * A single shared instance; the class holds no state, so one object serves every caller.
     */
    public final static EditIconComposable INSTANCE;

    static {
        INSTANCE = new EditIconComposable();
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        androidx.compose.runtime.Composer skipComposer;
        // The low two bits of the Integer decide skipping. A value of 2, such as an argument of 6
        // since 6 & 3 = 2, skips when the composer also reports skipping, while 0, 1 or 3 always
        // draw.
        if ((((Number) o2).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            final ProvidableCompositionLocal localContentColor = ContentColorKt.getLocalContentColor();
            androidx.compose.runtime.Composer composerImpl = composer;
            // The tint comes from the colour read through ContentColorKt.getLocalContentColor() and from
            // DesignComponents.getMediumAlpha.
            final long contentColor = androidx.compose.ui.graphics.y_2.a(composerImpl.consume(localContentColor));
            DesignComponents.ResourceIcon(R.drawable.ic_edit_24, null, null, androidx.compose.ui.graphics.y_2.b(DesignComponents.getMediumAlpha(composerImpl, 0), contentColor), composerImpl, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
