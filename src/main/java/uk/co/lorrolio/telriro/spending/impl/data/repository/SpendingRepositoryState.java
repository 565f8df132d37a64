package uk.co.lorrolio.telriro.spending.impl.data.repository;

import java.util.List;

import account.ActivationStatus;
import app.spending.entity.SpendingBalanceEntity;
import app.payment.model.MerchantBankAccountEntity;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.m_2;

public final class SpendingRepositoryState {

    public final MutableStateFlow errorState = m_2.c(null);
    public final MutableStateFlow amountState;
    public final MutableStateFlow accountState;
    public MerchantBankAccountEntity amount = null;
    public ActivationStatus account = null;
    public List transactions;
    public List pendingTransactions;

    public SpendingRepositoryState() {
        // Both transaction lists start as the same immutable empty list, so they must be replaced,
        // never added to.
        List list = EmptyList.INSTANCE;
        transactions = list;
        accountState = m_2.c(null);
        // The balance starts as a placeholder entity with 0.0 and an empty string rather than
        // null, unlike the error and account flows.
        amountState = m_2.c(new SpendingBalanceEntity(null, 0.0, ""));
        pendingTransactions = list;
    }
}
