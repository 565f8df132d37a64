package uk.co.lorrolio.telriro.spending.impl.presentation.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.payment.model.SettingItem;

import kotlin.Unit;

/**
 * Fields are typed Object, and kind decides how they are cast. For kind 0, item must be a
 * SettingItem and modifier a Function0. Any other kind needs a text g and a q_2. Wrong types
 * fail at invoke, not at construction.
 */
public final class SettingsTextLambda implements Function2 {

    public final Object item;

    public final Object modifier;

    public final boolean enabled;

    public final boolean checked;

    public final int changedFlags;

    public final int kind;

    /**
     * kind is the last parameter. Both booleans are forwarded unchanged to whichever call runs.
     */
    public SettingsTextLambda(Object item, boolean enabled, boolean checked, Object modifier, int changedFlags, int i) {
        this.kind = i;
        this.item = item;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                SpendingSettingsComposables.SpendingItemRow((SettingItem) this.item, this.enabled, this.checked, (Function0) this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.text.g text = (androidx.compose.ui.text.g) this.item;
                boolean z = this.checked;
                com.google.android.gms.internal.mlkit_vision_common.j_2.a(text, this.enabled, z, (Modifier) this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
