/*
 * Replays i6_2.e with stored values, as a Compose function of a Composer and an Integer. The
 * incoming Integer is only checked for null and is otherwise ignored. $changed gets its low bit
 * set through updateChangedFlags, while $changed1 is passed unchanged.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.i6_2;

import kotlin.Unit;

public final class DorvoNexScreenContent implements kotlin.jvm.functions.Function2 {
    public final int $changed;
    public final int $changed1;
    public final boolean $clickable;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $content;
    public final String $description;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onClick;
    public boolean $selected;
    public final String $subtitle;
    public final String $title;

    public DorvoNexScreenContent(String str, String str2, String str3, boolean z, boolean z2, kotlin.jvm.functions.Function0 noArgAction, androidx.compose.runtime.internal.ComposableLambdaImpl content, int i, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$description = str3;
        this.$clickable = z;
        this.$enabled = z2;
        this.$onClick = noArgAction;
        this.$content = content;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Order matters: title, subtitle, description, clickable, enabled, onClick, content, the
        // composer, then both flag words.
        i6_2.e(this.$title, this.$subtitle, this.$description, this.$clickable, this.$enabled, this.$onClick, this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
