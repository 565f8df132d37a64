/*
 * A Flow that wraps an upstream flow and, when collected, routes its values through one of six
 * collector types chosen by the int field, passing along the downstream collector and the two
 * captured objects. The objects' runtime types depend on the branch, so a mismatched pairing fails
 * with ClassCastException only at collection time. Each branch returns the COROUTINE_SUSPENDED
 * marker when collection suspends and Unit otherwise, which keeps the suspend contract with the
 * caller.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.X0_2;

import uk.co.lorrolio.telriro.braze.api.ContentCard$DisplayType;
import uk.co.lorrolio.telriro.braze.api.ContentCard$Type;
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dropoffpoints.DropOffPointsEmitter;
import uk.co.lorrolio.telriro.data.repository.locations.LocationsMappingFlow;
import uk.co.lorrolio.telriro.data.repository.locations.RemotePaymentLocationsCollector;
import uk.co.lorrolio.telriro.domain.interactor.contentcards.ContentCardTypeFilter;
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsPagingCollector;
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsViewModel;

import app.bridge2.DependencyHolder;

import search.CardMachineSearchParams;

public final class DorvoNexFilterFlow implements Flow {
    /**
     * Selects the branch: 0 to 4 each map to one collector, and any larger or negative value falls
     * to the transactions paging collector.
     */
    public final int triggersRecomposition;
    public final Flow upstream;
    /**
     * first and second are untyped because their meaning varies per branch, and each case casts
     * them to what its collector expects.
     */
    public final Object first;
    public final Object second;

    public DorvoNexFilterFlow(Flow flow, Object first, Object second, int i) {
        triggersRecomposition = i;
        upstream = flow;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (triggersRecomposition) {
            case 0: {
                Object outcome = upstream.collect(new DorvoNexSearchCollector(collector, (DorvoNexSearchRepoImpl) first, (CardMachineSearchParams) second), continuation);
                // The suspended marker must be passed back unchanged so the caller's continuation
                // resumes later. Any other result means collection finished.
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
            }
            case 1: {
                // Branches 1 and 4 and the default cast upstream to X0_2, so those selectors need
                // an upstream of that type.
                Object outcome = ((X0_2) upstream).collect(new DropOffPointsEmitter(collector, (kotlin.reflect.jvm.internal.impl.load.kotlin.h) first, (String) second), continuation);
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
            }
            case 2: {
                Object outcome = upstream.collect(new LocationsMappingFlow(collector, (kotlin.reflect.jvm.internal.impl.load.kotlin.h) first, (String) second), continuation);
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
            }
            case 3: {
                Object outcome = upstream.collect(new RemotePaymentLocationsCollector(collector, (DependencyHolder) first, (String) second), continuation);
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
            }
            case 4: {
                Object outcome = ((X0_2) upstream).collect(new ContentCardTypeFilter(collector, (ContentCard$Type) first, (ContentCard$DisplayType) second), continuation);
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
            }
            default: {
                Object outcome = ((X0_2) upstream).collect(new TransactionsPagingCollector(collector, (String) first, (TransactionsViewModel) second), continuation);
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
            }
        }
    }
}
