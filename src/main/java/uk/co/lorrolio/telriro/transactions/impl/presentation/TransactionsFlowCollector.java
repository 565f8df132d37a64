/*
 * Collects flow values into TransactionsViewModel, with variant choosing how each value is
 * handled. Variant 0 takes a list of screen items: it may track a search result event, starts
 * polling from the first transaction's time, stores the total-takings header and calls C6_2.b with
 * the Transactions trace. Variant 1 ignores the value and refreshes the download flag in the state
 * from the app config. Any other variant stores the value as the paged transactions.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation;

import androidx.paging.PagingData;

import app.model2.UiTotalTakings;
import app.model2.UiTransactionItem;
import searchevents.SearchEventsKt;

import com.altalix.analytics.AnalyticsEvent2;
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace;
import uk.co.lorrolio.telriro.transactions.impl.presentation.tracking.SearchTrackingStatus;

public final class TransactionsFlowCollector implements FlowCollector {
    public final TransactionsViewModel viewModel;
    public final int variant;

    public TransactionsFlowCollector(TransactionsViewModel transactionsViewModel, int i) {
        this.variant = i;
        this.viewModel = transactionsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                // A null list skips tracking, polling, the header update and the trace call.
                if (list != null) {
                    TransactionsViewModel transactionsViewModel = this.viewModel;
                    String searchQuery = ((TransactionsState) transactionsViewModel.state.getValue()).searchQuery;
                    if (searchQuery == null) {
                        // A missing query becomes empty, which fails the length test below, so no
                        // search event is tracked.
                        searchQuery = "";
                    }
                    // Only queries of at least four characters are tracked.
                    String str = searchQuery.length() >= 4 ? searchQuery : null;
                    if (str != null) {
                        // Example: the query "coffee" with 3 items tracks RESULT, while the same
                        // query with 1 or 0 items tracks NO_RESULT, because the test is size
                        // greater than one.
                        AnalyticsEvent2 event = SearchEventsKt.buildSearchResultEvent(str, list.size() > 1 ? SearchTrackingStatus.RESULT : SearchTrackingStatus.NO_RESULT);
                        transactionsViewModel.eventTracker.track(event);
                    }
                    List<Object> items = list;
                    ArrayList filterIsInstance = new ArrayList();
                    for (Object obj2 : items) {
                        if (obj2 instanceof UiTransactionItem) {
                            filterIsInstance.add(obj2);
                        }
                    }
                    // The null check below means startPolling receives null whenever u_2.K returns
                    // no item for the filtered list.
                    UiTransactionItem uiTransactionItem = (UiTransactionItem) kotlin.collections.u_2.K(filterIsInstance);
                    transactionsViewModel.startPolling(uiTransactionItem != null ? uiTransactionItem.transactionDateTime.toString() : null);
                    ArrayList filterIsInstance2 = new ArrayList();
                    for (Object obj3 : items) {
                        if (obj3 instanceof UiTotalTakings) {
                            filterIsInstance2.add(obj3);
                        }
                    }
                    // The header is replaced on every non-null list, whether or not that list
                    // holds a UiTotalTakings.
                    transactionsViewModel.totalTakingsHeader = (UiTotalTakings) kotlin.collections.u_2.K(filterIsInstance2);
                    C6_2.b(transactionsViewModel.performanceMonitor, PerformanceTrace.Transactions, null, null, 6);
                }
                return Unit.INSTANCE;
            case 1:
                TransactionsViewModel transactionsViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow = transactionsViewModel2.state;
                // The mask 247 is 255 minus 8, so only bit 3, the fourth argument, replaces a
                // field. The download flag is the only change, and every other field keeps its
                // current value.
                TransactionsState copy$default = TransactionsState.copy$default((TransactionsState) mutableStateFlow.getValue(), null, 0, false, ((uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager) transactionsViewModel2.appConfig).canDownloadTransactions(), null, false, null, null, 247);
                mutableStateFlow.setValue(copy$default);
                return Unit.INSTANCE;
            default:
                // Any emitted value that is not a PagingData throws ClassCastException here.
                this.viewModel.pagedTransactions.setValue((PagingData) obj);
                return Unit.INSTANCE;
        }
    }
}
