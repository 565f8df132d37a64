/*
 * Collects AccountState values from a flow and applies each one to the AccountViewModel by running
 * applyPresentedState on the main dispatcher. The collector stays suspended until that call
 * finishes, so states are applied one at a time and in emission order.
 */
package uk.co.lorrolio.telriro.account.impl.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountStateCollector implements FlowCollector {
    public final AccountViewModel viewModel;

    public AccountStateCollector(AccountViewModel accountViewModel) {
        this.viewModel = accountViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Casts each emitted value, so a flow that emits any other type fails here with
        // ClassCastException.
        AccountState accountState = (AccountState) obj;
        AccountViewModel accountViewModel = this.viewModel;
        // Hands the new state to the view model on the main dispatcher
        Object result = BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), (scope, cont) -> { AccountViewModelApplyPresentedStateKt.applyPresentedState(accountViewModel, accountState); return Unit.INSTANCE; }, continuation);
        // If withContext suspends, COROUTINE_SUSPENDED is passed back so the caller resumes later.
        // Otherwise the result is replaced by Unit, which is what emit returns.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
