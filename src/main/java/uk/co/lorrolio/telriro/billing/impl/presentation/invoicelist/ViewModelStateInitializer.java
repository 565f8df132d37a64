/*
 * Lazy initializer that, when run, starts invoice loading in the view model's coroutine scope and
 * returns the view model's MutableLiveData UI state. Each call to invoke starts another load.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class ViewModelStateInitializer implements Function0<MutableLiveData<InvoiceListState>> {
    public final InvoiceListViewModel viewModel;

    public ViewModelStateInitializer(InvoiceListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final MutableLiveData<InvoiceListState> invoke() {
        InvoiceListViewModel viewModel = this.viewModel;
        // Throws NullPointerException here if the view model is null, and on the dispatcher line
        // if its provider is null, before any loading begins.
        viewModel.getClass();
        CoroutineScope scopeHolder = ViewModelKt.getViewModelScope(viewModel);
        viewModel.getDispatcherProvider().getClass();
        // launch loadInvoices in the view model's scope
        InvoiceListFragmentViewModelLoadInvoicesKt.launchLoadInvoices(scopeHolder, viewModel);
        return viewModel.getUiState();
    }
}
