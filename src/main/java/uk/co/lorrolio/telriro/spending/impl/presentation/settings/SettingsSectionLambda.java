package uk.co.lorrolio.telriro.spending.impl.presentation.settings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Deferred call to ModalSheet or SettingsSection. The two constructors differ only in where the
 * Function1 sits, so argument order alone picks the screen.
 */
public final class SettingsSectionLambda implements Function2 {
    public final int kind;
    public final SpendingSettingsState state;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function1 onEvent;
    public final int changedFlags;

    /**
     * Putting the Function1 fourth sets kind 1, which draws SettingsSection.
     */
    public SettingsSectionLambda(SpendingSettingsState spendingSettingsState, Function0 noArgAction, Function0 noArgAction2, Function1 oneArgAction, int i) {
        this.kind = 1;
        this.state = spendingSettingsState;
        this.primaryAction = noArgAction;
        this.secondaryAction = noArgAction2;
        this.onEvent = oneArgAction;
        this.changedFlags = i;
    }

    /**
     * Putting the Function1 second sets kind 0, which draws ModalSheet. Any kind other than 0
     * also reaches SettingsSection.
     */
    public SettingsSectionLambda(SpendingSettingsState spendingSettingsState, Function1 oneArgAction, Function0 noArgAction, Function0 noArgAction2, int i) {
        this.kind = 0;
        this.state = spendingSettingsState;
        this.onEvent = oneArgAction;
        this.primaryAction = noArgAction;
        this.secondaryAction = noArgAction2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Computed once for both branches, with the low bit of the stored flags forced to 1. For
        // example, 4 becomes 5.
        int updateChangedFlags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                SpendingSettingsComposables.ModalSheet(this.state, this.onEvent, this.primaryAction, this.secondaryAction, composer, updateChangedFlags);
                break;
            default:
                SpendingSettingsComposables.SettingsSection(this.state, this.primaryAction, this.secondaryAction, this.onEvent, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
