/*
 * Defers one call to informationSection, holding its three ints, its string and its no-argument
 * callback until Compose invokes it with a Composer.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class InformationRowLambda implements Function2 {
    public final int titleRes;
    public final int label;
    public final int value;
    public final String valueUpdater;
    public final Function0 targetCell;
    public final int changedFlags;

    public InformationRowLambda(int i, int i2, int i3, String str, Function0 noArgAction, int i4) {
        this.titleRes = i;
        this.label = i2;
        this.value = i3;
        this.valueUpdater = str;
        this.targetCell = noArgAction;
        this.changedFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The next line casts the second argument to Integer and otherwise ignores it; a
        // non-Integer throws ClassCastException, and null throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changedFlags with bit 0 set goes through c_2.X before it reaches
        // informationSection as the last argument.
        int updateChangedFlags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
        String str = this.valueUpdater;
        Function0 noArgAction = this.targetCell;
        SpendingInformationScreenKt.informationSection(this.titleRes, this.label, this.value, str, noArgAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
