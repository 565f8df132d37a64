/*
 * Combines three open banking handlers chosen by kind, reusing two untyped fields. Kind 0 tracks
 * an accept-and-continue event, then registers a job started in the view model's scope with the
 * input string. Kind 1 forwards the account held in a Compose state to a callback. Any other kind
 * passes a bank entity to a callback.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

import androidx.compose.runtime.MutableState;

import openbanking.entity.BankEntity;
import openbanking.entity.OpenBankingAccountEntity;

import app.analytics.events.BusinessFundingClickedAcceptAndContinue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlinx.coroutines.I_2;

import androidx.lifecycle.ViewModelKt;

public final class OpenBankingAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object value;

    public OpenBankingAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.value = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // For kind 0, owner is the view model and value is the string passed into the
                // job's lambda.
                BusinessFundingOpenBankingViewModel viewModel = (BusinessFundingOpenBankingViewModel) this.owner;
                String input = (String) this.value;
                BusinessFundingClickedAcceptAndContinue event = new BusinessFundingClickedAcceptAndContinue(viewModel.trackingContext);
                viewModel.analytics.track(event);
                // Continue in the view model's coroutine scope
                viewModel.registerJob(I_2.s(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new BusinessFundingOpenBankingViewModel$onPermissionToAccessContinue$1(viewModel, input, null), 3));
                return Unit.INSTANCE;
            }
            case 1: {
                OpenBankingAccountEntity account = (OpenBankingAccountEntity) ((MutableState) this.owner).getValue();
                // When the state holds null, the callback is not called and the click has no
                // effect.
                if (account != null) {
                    ((Function1) this.value).invoke(account);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Function1) this.owner).invoke((BankEntity) this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
