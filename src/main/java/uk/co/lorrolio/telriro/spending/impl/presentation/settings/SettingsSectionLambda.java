package uk.co.lorrolio.telriro.spending.impl.presentation.settings;

import functions.ComposeFunction2;
import functions.NoArgAction;
import functions.OneArgAction;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Deferred call to ModalSheet or SettingsSection. The two constructors differ only in where the
 * OneArgAction sits, so argument order alone picks the screen.
 */
public final class SettingsSectionLambda implements ComposeFunction2 {
    public final int kind;
    public final SpendingSettingsState state;
    public final NoArgAction primaryAction;
    public final NoArgAction secondaryAction;
    public final OneArgAction onEvent;
    public final int changedFlags;

    /**
     * Putting the OneArgAction fourth sets kind 1, which draws SettingsSection.
     */
    public SettingsSectionLambda(SpendingSettingsState spendingSettingsState, NoArgAction noArgAction, NoArgAction noArgAction2, OneArgAction oneArgAction, int i) {
        this.kind = 1;
        this.state = spendingSettingsState;
        this.primaryAction = noArgAction;
        this.secondaryAction = noArgAction2;
        this.onEvent = oneArgAction;
        this.changedFlags = i;
    }

    /**
     * Putting the OneArgAction second sets kind 0, which draws ModalSheet. Any kind other than 0
     * also reaches SettingsSection.
     */
    public SettingsSectionLambda(SpendingSettingsState spendingSettingsState, OneArgAction oneArgAction, NoArgAction noArgAction, NoArgAction noArgAction2, int i) {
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
                SpendingSettingsComposables.ModalSheet(updateChangedFlags, this.primaryAction, this.secondaryAction, this.onEvent, composer, this.state);
                break;
            default:
                SpendingSettingsComposables.SettingsSection(updateChangedFlags, this.primaryAction, this.secondaryAction, this.onEvent, composer, this.state);
                break;
        }
        return Unit.INSTANCE;
    }
}
