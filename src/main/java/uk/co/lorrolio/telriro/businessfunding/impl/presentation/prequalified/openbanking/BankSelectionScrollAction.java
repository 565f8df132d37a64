/*
 * A no-argument callback that first runs the caller's onClick and then hands a new scrollToTop$1
 * task, built from listState and focusRequester, to I_2.s along with scope. All four values are
 * fixed at construction, and every invoke repeats those two steps and returns Unit.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BankSelectionScrollAction implements Function0 {
    public final kotlinx.coroutines.internal.c_2 scope;
    public final androidx.compose.foundation.lazy.q_2 listState;
    public final androidx.compose.ui.focus.r_2 focusRequester;
    public final Function0 onClick;

    public BankSelectionScrollAction(Function0 onClick, kotlinx.coroutines.internal.c_2 scope, androidx.compose.foundation.lazy.q_2 listState, androidx.compose.ui.focus.r_2 focusRequester) {
        this.onClick = onClick;
        this.scope = scope;
        this.listState = listState;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke() {
        // onClick runs synchronously before the task object is even created, so its effects always
        // come first.
        onClick.invoke();
        // Launches the scroll-to-top coroutine in the given scope
        kotlinx.coroutines.I_2.s(scope, null, null, new BusinessFundingBankSelectionScreenKt$BusinessFundingSelectBankContent$scrollToTop$1(listState, focusRequester, null), 3);
        return Unit.INSTANCE;
    }
}
