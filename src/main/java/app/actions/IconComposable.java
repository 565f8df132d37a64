/*
 * Draws one of four tinted icons through DojoComponents.ResourceIcon as a two-argument callback
 * that receives a Composer and a numeric change mask. Kind and tint are fixed at construction, so
 * an instance always draws the same icon in the same colour, and each call only decides whether to
 * draw or skip.
 */
package app.actions;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import com.ui.dojo.components.DojoComponents;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

/**
 * Draws one of several tinted drawable icons, selected by kind; skips drawing when the composer
 * reports the content unchanged.
 */
public final class IconComposable implements Function2 {
    public final int kind;
    public final long tint;

    /**
     * Takes tint before kind, the reverse of the field order.
     */
    public IconComposable(long tint, int kind) {
        this.kind = kind;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object composer, Object updateChanged) {
        switch (kind) {
            case 0:
                // Skips only when the low two bits of the mask equal 2 and the composer is
                // skipping. A mask of 6 gives 6 & 3 = 2, so it skips if getSkipping() is true,
                // while a mask of 3 gives 3, so it draws anyway. A mask that is not a Number
                // throws ClassCastException.
                if ((((Number) updateChanged).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    DojoComponents.ResourceIcon(R.drawable.ic_people_24dp, null, null, tint, (Composer) composer, 0, 6);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) updateChanged).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    DojoComponents.ResourceIcon(R.drawable.ic_trending_up_24dp, null, null, tint, (Composer) composer, 0, 6);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) updateChanged).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    DojoComponents.ResourceIcon(R.drawable.ic_group_add, null, null, tint, (Composer) composer, 0, 6);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2, negative ones included, draws the payments icon.
            default:
                if ((((Number) updateChanged).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    DojoComponents.ResourceIcon(R.drawable.ic_payments_24dp, null, null, tint, (Composer) composer, 0, 6);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
