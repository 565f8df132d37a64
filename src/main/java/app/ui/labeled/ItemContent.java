/*
 * Repeats a call to p_2.a with an item's value function, position, click callback, enabled state,
 * item and content that were stored at construction, taking only a Composer on each invoke. The
 * stored changed flags get bit 0 forced on before they are passed. The default flags are forwarded
 * as stored, unlike TextFieldContent2, which also runs its default bits through
 * updateChangedFlags.
 */
package app.ui.labeled;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.ui.base.BaseUiContract;

public final class ItemContent implements Function2 {
    public final Function1 value;
    /**
     * index and count are forwarded together in this order to p_2.a, and this class does not check
     * them against each other.
     */
    public final int index;
    public final int count;
    public final Function0 onClick;
    public final boolean enabled;
    public final BaseUiContract item;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changedFlags;
    public final int defaultFlags;

    public ItemContent(
            Function1 value,
            int index,
            int count,
            Function0 onClick,
            boolean enabled,
            BaseUiContract item,
            androidx.compose.runtime.internal.ComposableLambdaImpl content,
            int changedFlags,
            int defaultFlags
    ) {
        this.value = value;
        this.index = index;
        this.count = count;
        this.onClick = onClick;
        this.enabled = enabled;
        this.item = item;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * o1 is only null-checked and its value is ignored, so every call uses the stored fields.
     */
    @Override
    public final Object invoke(
            Object o0,
            Object o1) {
        Composer composer = (Composer) o0;
        ((Integer) o1).getClass();
        // changedFlags 4 is passed as updateChangedFlags(5), while defaultFlags goes through
        // unchanged.
        com.google.android.gms.internal.mlkit_vision_common.p_2.a(
                value,
                index,
                count,
                onClick,
                enabled,
                item,
                content,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                defaultFlags
        );
        return Unit.INSTANCE;
    }

}
