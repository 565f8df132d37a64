/*
 * Holds three filter holders, a payment mapper and the current payments filter, and builds search
 * params by passing itself to a top-level getParams function that suspends through the given
 * continuation.
 */
package uk.co.lorrolio.telriro.payments.impl.data.interactor;

import filters.PaymentLinkFiltersHolder;

import kotlin.coroutines.Continuation;


import mapper.PaymentMapper;

import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentsFilter;

public final class ParamsInteractor {
    public final PaymentLinkFiltersHolder paymentLinkFilters;
    public final PaymentLinkFiltersHolder virtualTerminalFilters;
    public final PaymentLinkFiltersHolder payByBankFilters;
    public final PaymentMapper mapper;
    /** The payments list's applied filter that the search params are built from; null until the list reads one. */
    public PaymentsFilter filter;

    public ParamsInteractor(
            PaymentLinkFiltersHolder paymentLinkFilters,
            PaymentLinkFiltersHolder virtualTerminalFilters,
            PaymentLinkFiltersHolder payByBankFilters,
            PaymentMapper mapper
    ) {
        this.paymentLinkFilters = paymentLinkFilters;
        this.virtualTerminalFilters = virtualTerminalFilters;
        this.payByBankFilters = payByBankFilters;
        this.mapper = mapper;
    }

    /**
     * Suspending call: the return value is either the params or a suspension marker, with the
     * result then delivered through the continuation, and the delegate works from this object's
     * fields as they are at call time.
     */
    public final Object getParams(Continuation continuation) {
        return uk.co.lorrolio.telriro.payments.impl.data.repository.PaymentsRepoMappersKt.getParams(this, continuation);
    }
}
