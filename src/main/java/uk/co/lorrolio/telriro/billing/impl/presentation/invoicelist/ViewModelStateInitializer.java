package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.I_2;
import kotlinx.coroutines.S;

import scheduling.BackgroundDispatcher;
import lifecycle.support.CoroutineScopeHolder;

import kotlin.jvm.functions.Function0;

/**
 * Starts loading invoices in the view model's coroutine scope, then returns its uiState.
 */
public final class ViewModelStateInitializer implements Function0<Object> {
    public final InvoiceListViewModel viewModel;

    public ViewModelStateInitializer(InvoiceListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        InvoiceListViewModel viewModel = this.viewModel;
        // A null viewModel throws here, before any scope is looked up.
        viewModel.getClass();
        CoroutineScopeHolder scopeHolder = ViewModelKt.getViewModelScope(viewModel);
        viewModel.dispatcherProvider.getClass();
        BackgroundDispatcher dispatcher = S.a;
        // launch loadInvoices in the view model's scope
        I_2.s(scopeHolder, kotlinx.coroutines.internal.m_2.a, null, new InvoiceListFragmentViewModel$loadInvoices$1(viewModel, null), 2);
        // Each invoke starts a new loadInvoices run, so two calls load twice.
        return viewModel.uiState;
    }
}
