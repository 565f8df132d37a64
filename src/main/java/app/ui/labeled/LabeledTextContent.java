/*
 * Repeats a call to o_2.a with stored text, font size, tag, colour, content and the two int
 * paddings, taking only a Composer on each invoke. The stored changed flags have bit 0 forced on
 * before each call. Since every field is final, each repeat passes the same values.
 */
package app.ui.labeled;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_common.o_2;

import kotlin.Unit;

public final class LabeledTextContent implements Function2 {
    public final String text;
    /**
     * fontSize and color are passed on as raw long values and are not converted here.
     */
    public final long fontSize;
    public final String tag;
    public final long color;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int paddingStart;
    public final int paddingEnd;
    public final int changedFlags;

    public LabeledTextContent(
            String text,
            long fontSize,
            String tag,
            long color,
            androidx.compose.runtime.internal.ComposableLambdaImpl content,
            int paddingStart,
            int paddingEnd,
            int changedFlags) {
        this.text = text;
        this.fontSize = fontSize;
        this.tag = tag;
        this.color = color;
        this.content = content;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.changedFlags = changedFlags;
    }

    /**
     * o0 must be a Composer. o1 is only null-checked, and a null o1 throws NullPointerException
     * before o_2.a runs.
     */
    @Override
    public final Object invoke(
            Object o0,
            Object o1) {
        Composer composer = (Composer) o0;
        ((Integer) o1).getClass();
        // changedFlags 2 is sent as updateChangedFlags(3). Bit 0 is always set, whatever was
        // stored.
        o_2.a(
                text,
                fontSize,
                tag,
                color,
                content,
                paddingStart,
                paddingEnd,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1)
        );
        return Unit.INSTANCE;
    }

}
