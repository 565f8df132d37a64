/*
 * Wraps either a CarouselPage call or an H6_2.c call as Compose content, picked by which
 * constructor built it. The two constructors differ in where the Object callback sits in the
 * parameter list, a Modifier for mode 0 and a Function0 for mode 1, and invoke casts it back to
 * match. The first three ints pass through unchanged in both modes.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.H6_2;

public final class IndexedComposable implements kotlin.jvm.functions.Function2 {
    public final int firstValue;
    public final int secondValue;
    public final int intValue;
    /**
     * In mode 0 this holds the change flags for CarouselPage; in mode 1 it is the fourth int
     * passed to H6_2.c.
     */
    public final int thirdValue;
    public final Object callback;
    /**
     * In mode 0 it goes unchanged as CarouselPage's last argument; in mode 1 it is the change
     * flags, sent as changedFlags | 1.
     */
    public final int changedFlags;
    // Selects which composable this lambda renders
    public final int mode;

    public IndexedComposable(int firstValue, int secondValue, int intValue, androidx.compose.ui.Modifier callback, int thirdValue, int changedFlags) {
        this.mode = 0;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.intValue = intValue;
        this.callback = callback;
        this.thirdValue = thirdValue;
        this.changedFlags = changedFlags;
    }

    public IndexedComposable(int firstValue, int secondValue, int intValue, int thirdValue, kotlin.jvm.functions.Function0 callback, int changedFlags) {
        this.mode = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.intValue = intValue;
        this.thirdValue = thirdValue;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // With thirdValue 8, 8 | 1 gives 9 before c_2.X.
                int changed = androidx.compose.runtime.c_2.X(this.thirdValue | 1);
                int first = this.firstValue;
                int second = this.secondValue;
                int third = this.intValue;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.callback;
                int defaults = this.changedFlags;
                PrequalifiedScreensKt.CarouselPage(first, second, third, modifier, composer, changed, defaults);
                break;
            }
            // Covers mode 1, the only other value a constructor sets.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int fourth = this.thirdValue;
                H6_2.c(this.firstValue, this.secondValue, this.intValue, fourth, (kotlin.jvm.functions.Function0) this.callback, composer, androidx.compose.runtime.c_2.X(this.changedFlags | 1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
