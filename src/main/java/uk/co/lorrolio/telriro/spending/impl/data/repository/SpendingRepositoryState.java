package uk.co.lorrolio.telriro.spending.impl.data.repository;

import java.util.List;

import app.card.CardEntity;
import app.card.activation.ActivationStatuses;
import app.spending.entity.SpendingBalanceEntity;
import app.payment.model.BankAccountEntity;
import app.payment.model.MerchantBankAccountEntity;
import app.payment.model.UserTokenEntity;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SpendingRepositoryState {

    public final MutableStateFlow<CardEntity> errorState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow amountState;
    public final MutableStateFlow accountState;
    /** Whether the spending data is being loaded; null when nothing has loaded yet. */
    public final MutableStateFlow isLoadingState = StateFlowKt.MutableStateFlow(null);
    public MerchantBankAccountEntity amount = null;
    public ActivationStatuses account = null;
    public List transactions;
    public List<UserTokenEntity> pendingTransactions;

    public SpendingRepositoryState() {
        // Both transaction lists start as the same immutable empty list, so they must be replaced,
        // never added to.
        List list = EmptyList.INSTANCE;
        transactions = list;
        accountState = StateFlowKt.MutableStateFlow(null);
        // The balance starts as a placeholder entity with 0.0 and an empty string rather than
        // null, unlike the error and account flows.
        amountState = StateFlowKt.MutableStateFlow(new SpendingBalanceEntity(null, 0.0, ""));
        pendingTransactions = list;
    }

    /** The user's activation state, under the name the card activation screen reads it by. */
    /** The cached bank account details, as the transactions list collects them. */
    @SuppressWarnings("unchecked")
    public MutableStateFlow<BankAccountEntity> getAccountInformation() {
        return (MutableStateFlow<BankAccountEntity>) accountState;
    }

    /** The card balance, as the transactions list collects it. */
    @SuppressWarnings("unchecked")
    public MutableStateFlow<SpendingBalanceEntity> getBalance() {
        return (MutableStateFlow<SpendingBalanceEntity>) amountState;
    }

    /** The account's activation status, as the statements date picker reads it. */
    public ActivationStatuses getStatus() {
        return account;
    }

    public ActivationStatuses getActivation() {
        return account;
    }

    /** The card user as the user profile last gave it (its phone number gets the passcodes). */
    public ActivationStatuses getCustomer() {
        return account;
    }

    /**
     * The tokens the OTP checks cached (one-time tokens for activation, access tokens for the card
     * details); each is used once.
     */
    public List<UserTokenEntity> getOneTimeTokens() {
        return pendingTransactions;
    }

    public void setOneTimeTokens(List<UserTokenEntity> tokens) {
        pendingTransactions = tokens;
    }

    /**
     * The merchant's own bank account (where sent money goes), as the user profile last gave it: the name the
     * profile read caches it under; the send money screen reads the same field.
     */
    public MerchantBankAccountEntity getMerchantBankAccount() {
        return amount;
    }

    public void setMerchantBankAccount(MerchantBankAccountEntity account) {
        amount = account;
    }

    public List<UserTokenEntity> getUserTokens() {
        return pendingTransactions;
    }

    public void setUserTokens(List<UserTokenEntity> tokens) {
        pendingTransactions = tokens;
    }
}
