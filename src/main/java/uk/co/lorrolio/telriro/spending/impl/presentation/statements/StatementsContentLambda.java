/*
 * Defers one of four statement screens as a Compose content lambda that takes a Composer and an
 * Integer, with kind picking the screen. Each kind passes the captured view model, CommonBase and
 * event callback, the flags derived from changedFlags, and a trailing 0. Kinds 0 and 1 make
 * identical calls to the custom-date screen, 3 and 4 to the list screen, and 5 and any other value
 * to the month-list screen. Kind 2 alone draws the error screen.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class StatementsContentLambda implements Function2 {
    public final StatementViewModel viewModel;
    public final CommonBase commonBase;
    public final Function1 onEvent;
    public final int changedFlags;
    public final int kind;

    public StatementsContentLambda(StatementViewModel statementViewModel, CommonBase commonBase, Function1 oneArgAction, int i, int i2) {
        this.kind = i2;
        this.viewModel = statementViewModel;
        this.commonBase = commonBase;
        this.onEvent = oneArgAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The next line casts the Integer and discards it; a different type throws
        // ClassCastException, and null throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Every case forms its flags the same way: changedFlags OR 1, so 4 becomes 5 and 5
                // stays 5, and the result then goes through c_2.X.
                int updateChangedFlags = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                StatementScreensKt.StatementCustomDateScreen(this.viewModel, this.commonBase, this.onEvent, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                StatementScreensKt.StatementCustomDateScreen(this.viewModel, this.commonBase, this.onEvent, composer, updateChangedFlags2, 0);
                return Unit.INSTANCE;
            // Kind 2 is the only one that reaches StatementErrorScreen.
            case 2:
                int updateChangedFlags3 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                CommonBase commonBase = this.commonBase;
                Function1 oneArgAction = this.onEvent;
                StatementScreensKt.StatementErrorScreen(this.viewModel, commonBase, oneArgAction, composer, updateChangedFlags3, 0);
                return Unit.INSTANCE;
            // Kinds 3 and 4 pass identical arguments to StatementListScreen.
            case 3:
                int updateChangedFlags4 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                StatementListScreenKt.StatementListScreen(this.viewModel, this.commonBase, this.onEvent, composer, updateChangedFlags4, 0);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                CommonBase commonBase2 = this.commonBase;
                Function1 oneArgAction2 = this.onEvent;
                StatementListScreenKt.StatementListScreen(this.viewModel, commonBase2, oneArgAction2, composer, updateChangedFlags5, 0);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                StatementScreensKt.StatementMonthListScreen(this.viewModel, this.commonBase, this.onEvent, composer, updateChangedFlags6, 0);
                return Unit.INSTANCE;
            // Default catches kind 6 and any unlisted value, including negative ones, and draws
            // the month-list screen just as kind 5 does.
            default:
                int updateChangedFlags7 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                CommonBase commonBase3 = this.commonBase;
                Function1 oneArgAction3 = this.onEvent;
                StatementScreensKt.StatementMonthListScreen(this.viewModel, commonBase3, oneArgAction3, composer, updateChangedFlags7, 0);
                return Unit.INSTANCE;
        }
    }
}
