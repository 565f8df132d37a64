/*
 * Bundles the arguments of eight different composable calls behind one Function2 so Compose can
 * replay whichever one was captured. Each typed constructor fixes caseIndex and places its
 * arguments into six shared Object fields. invoke casts those fields back to the parameter types
 * of the matching callee, then passes the Composer and a forced change mask. The field names
 * mostly do not describe what they hold; what matters is that each constructor's placement lines
 * up with the casts in its case.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bridge.DatePickerConfig;

import com.google.android.gms.internal.mlkit_vision_barcode.p7_2;

import app.form.field.FromTo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import openbanking.entity.OpenBankingAccountEntity;

import transfer.TransferConfig;

import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyState;
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatus;

public final class ComponentContentLambda implements Function2 {
    /**
     * Selects the callee in invoke. The typed constructors set 1 to 6, while 0 and every other
     * value can be reached only through the general constructor.
     */
    public final int caseIndex;
    public final int changedFlags;
    /**
     * modifier, text, subtitle, gravity, onClick and action are untyped slots reused across cases.
     * For example, subtitle holds a String for Header, a List for the bank-account screens and a
     * FromTo for DateRangeFilter.
     */
    public final Object modifier;
    public final Object text;
    public final Object subtitle;
    public final Object gravity;
    public final Object onClick;
    public final Object action;

    /**
     * Header form: startIcon and endIcon go into onClick and action, which case 1 casts back to
     * AppBarIcon in that order.
     */
    public ComponentContentLambda(androidx.compose.ui.Modifier modifier, String text, String subtitle, TitleGravity gravity, AppBarIcon startIcon, AppBarIcon endIcon, int changedFlags) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.text = text;
        this.subtitle = subtitle;
        this.gravity = gravity;
        this.onClick = startIcon;
        this.action = endIcon;
        this.changedFlags = changedFlags;
    }

    /**
     * DateRangeFilter form: the range sits in subtitle. The from and to content and change
     * handlers alternate across text, onClick, gravity and action, which is the order case 4 reads
     * them in.
     */
    public ComponentContentLambda(androidx.compose.ui.Modifier modifier, FromTo range, Function2 fromContent, Function1 onFromChange, Function2 toContent, Function1 onToChange, int changedFlags) {
        this.caseIndex = 4;
        this.modifier = modifier;
        this.subtitle = range;
        this.text = fromContent;
        this.onClick = onFromChange;
        this.gravity = toContent;
        this.action = onToChange;
        this.changedFlags = changedFlags;
    }

    /**
     * General form. With caseIndex 0 it expects an r_2 value, a Modifier, a Function1, a String, a
     * TitleGravity and a Function0 in subtitle, modifier, onClick, text, gravity and action. Any
     * index outside 0 to 6 instead expects a TransferConfig, three e_2 values, an Integer and an
     * l_2 in those same slots.
     */
    public ComponentContentLambda(Object subtitle, Object modifier, Object onClick, Object text, Object gravity, Object action, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onClick = onClick;
        this.text = text;
        this.gravity = gravity;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * DateSelectorField form: the three Strings keep their order in text, subtitle and gravity,
     * and case 6 passes them on in that order.
     */
    public ComponentContentLambda(String text, String subtitle, String gravity, DatePickerConfig action, Function1 onClick, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.caseIndex = 6;
        this.text = text;
        this.subtitle = subtitle;
        this.gravity = gravity;
        this.action = action;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * BankAccountSelection form: the selected account goes into the modifier slot, and the three
     * Function0 callbacks go into action, text and gravity, matching case 2's casts.
     */
    public ComponentContentLambda(List bankAccounts, OpenBankingAccountEntity selectedAccount, Function1 onAccountSelected, Function0 onSelectAccount, Function0 onConfirm, Function0 onAddBusinessBankAccount, int changedFlags) {
        this.caseIndex = 2;
        this.subtitle = bankAccounts;
        this.modifier = selectedAccount;
        this.onClick = onAccountSelected;
        this.action = onSelectAccount;
        this.text = onConfirm;
        this.gravity = onAddBusinessBankAccount;
        this.changedFlags = changedFlags;
    }

    /**
     * BankAccountSelectionSwitch form: both Function1 callbacks land in onClick and gravity, and
     * the other callbacks are Function0 values. Swapping slots between these two groups would fail
     * the casts in case 3.
     */
    public ComponentContentLambda(List bankAccounts, Function0 action, Function0 button, Function1 onNext, Function0 header, Function1 onConfirm, int changedFlags) {
        this.caseIndex = 3;
        this.subtitle = bankAccounts;
        this.action = action;
        this.modifier = button;
        this.onClick = onNext;
        this.text = header;
        this.gravity = onConfirm;
        this.changedFlags = changedFlags;
    }

    /**
     * SendMoneyStatusContent form: state and status take the subtitle and modifier slots, and case
     * 5 reads the four callbacks back as action, onClick, text and gravity.
     */
    public ComponentContentLambda(SendMoneyState state, SendMoneyStatus status, Function0 onStartNewTransfer, Function0 onClose, Function0 onStatusActionClick, Function0 onDetailsClick, int changedFlags) {
        this.caseIndex = 5;
        this.subtitle = state;
        this.modifier = status;
        this.action = onStartNewTransfer;
        this.onClick = onClose;
        this.text = onStatusActionClick;
        this.gravity = onDetailsClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every branch repeats the same steps. It casts p0 to Composer, unboxes and drops p1, then
        // calls its composable with the stored mask OR 1 sent through updateChangedFlags, so each
        // re-run is forced.
        switch (this.caseIndex) {
            case 0:
                final Composer $composer = (Composer) p0;
                int $force = changedFlags | 1;
                ((Number) p1).intValue();
                UiComponents.ScopedTitleBar((androidx.compose.foundation.layout.r_2) subtitle, (androidx.compose.ui.Modifier) modifier, (Function1) onClick, (String) text, (TitleGravity) gravity, (Function0) action, $composer, RecomposeScopeImplKt.updateChangedFlags($force));
                return Unit.INSTANCE;
            case 1:
                final Composer composer2 = (Composer) p0;
                int $force2 = changedFlags | 1;
                ((Number) p1).intValue();
                UiComponents.Header((androidx.compose.ui.Modifier) modifier, (String) text, (String) subtitle, (TitleGravity) gravity, (AppBarIcon) onClick, (AppBarIcon) action, composer2, RecomposeScopeImplKt.updateChangedFlags($force2));
                return Unit.INSTANCE;
            case 2:
                final Composer composer3 = (Composer) p0;
                int $force3 = changedFlags | 1;
                ((Number) p1).intValue();
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.PrequalifiedOpenBankingScreens.BankAccountSelection((List) subtitle, (OpenBankingAccountEntity) modifier, (Function1) onClick, (Function0) action, (Function0) text, (Function0) gravity, composer3, RecomposeScopeImplKt.updateChangedFlags($force3));
                return Unit.INSTANCE;
            case 3:
                final Composer composer4 = (Composer) p0;
                int $force4 = changedFlags | 1;
                ((Number) p1).intValue();
                uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.PrequalifiedOpenBankingScreens.BankAccountSelectionSwitch((List) subtitle, (Function0) action, (Function0) modifier, (Function1) onClick, (Function0) text, (Function1) gravity, composer4, RecomposeScopeImplKt.updateChangedFlags($force4));
                return Unit.INSTANCE;
            case 4:
                final Composer $composer2 = (Composer) p0;
                int $force5 = changedFlags | 1;
                ((Number) p1).intValue();
                uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker.FilterDatePickerKt.DateRangeFilter((androidx.compose.ui.Modifier) modifier, (FromTo) subtitle, (Function2) text, (Function1) onClick, (Function2) gravity, (Function1) action, $composer2, RecomposeScopeImplKt.updateChangedFlags($force5));
                return Unit.INSTANCE;
            case 5:
                final Composer composer5 = (Composer) p0;
                int $force6 = changedFlags | 1;
                ((Number) p1).intValue();
                uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatusComposables.SendMoneyStatusContent((SendMoneyState) subtitle, (SendMoneyStatus) modifier, (Function0) action, (Function0) onClick, (Function0) text, (Function0) gravity, composer5, RecomposeScopeImplKt.updateChangedFlags($force6));
                return Unit.INSTANCE;
            case 6:
                final Composer composer6 = (Composer) p0;
                int $force7 = changedFlags | 1;
                ((Number) p1).intValue();
                uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementScreensKt.DateSelectorField((String) text, (String) subtitle, (String) gravity, (DatePickerConfig) action, (Function1) onClick, (androidx.compose.ui.Modifier) modifier, composer6, RecomposeScopeImplKt.updateChangedFlags($force7));
                return Unit.INSTANCE;
            // Reached for any caseIndex outside 0 to 6, including negative values. It calls p7_2.e
            // with the six slots cast to the types that method takes.
            default:
                final Composer $composer3 = (Composer) p0;
                int $force8 = changedFlags | 1;
                ((Number) p1).intValue();
                p7_2.e((TransferConfig) subtitle, (androidx.constraintlayout.compose.e_2) modifier, (androidx.constraintlayout.compose.e_2) onClick, (androidx.constraintlayout.compose.e_2) text, (Integer) gravity, (androidx.constraintlayout.compose.l_2) action, $composer3, RecomposeScopeImplKt.updateChangedFlags($force8));
                return Unit.INSTANCE;
        }
    }
}
