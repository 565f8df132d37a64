/*
 * Maps a GraphQL summary to a result, with mapperType choosing the input type. With 0, it reads an
 * OnPaymentSummary and builds a virtual terminal result. With any other value, it reads a
 * CreatePaymentLinkSummary and builds a payment link result. Each branch returns SuccessResult
 * when its required strings are non-blank and otherwise returns an ErrorResult holding a "data is
 * blank" exception and true. The summary's currency string is passed to y_2.e, and that return
 * value becomes the entity's CurrencyType.
 */
package uk.co.lorrolio.telriro.payments.impl.data.repository;

import com.google.android.gms.measurement.internal.y_2;

import kotlin.jvm.functions.Function1;

import graphql.payment.CreatePaymentLinkSummary;
import graphql.payment.OnPaymentSummary;

import kotlin.text.StringsKt;

import app.payments.model.PaymentLinkResultEntity;
import app.payments.model.VirtualTerminalResultEntity;

import app.constants.ConstantsHolder;
import app.constants.ErrorResult;
import app.constants.SuccessResult;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType;

public final class ResultMapper implements Function1 {

    /**
     * Selects the branch in invoke: 0 for a payment summary, any other value for a payment link
     * summary.
     */
    public final int mapperType;
    /**
     * Repository that created this mapper; its analytics field is read before each currency
     * conversion.
     */
    public final PaymentsRepoImpl owner;

    public ResultMapper(PaymentsRepoImpl paymentsRepoImpl, int mapperType) {
        this.mapperType = mapperType;
        this.owner = paymentsRepoImpl;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mapperType) {
            case 0: {
                OnPaymentSummary it = (OnPaymentSummary) o;
                CurrencyType ct = null;
                String paymentIntentId;
                if (it != null) {
                    paymentIntentId = it.getPaymentIntentId();
                } else {
                    paymentIntentId = null;
                }
                ConstantsHolder vtResult;
                // A null summary, or a null, empty or whitespace-only payment intent id, leads to
                // the error result; for example an id of "  " is blank and fails here.
                if (paymentIntentId != null && !StringsKt.isBlank(paymentIntentId)) {
                    String method;
                    if (it != null) {
                        method = it.getPaymentIntentId();
                    } else {
                        method = null;
                    }
                    // The id was already checked non-null above, so this empty-string fallback is
                    // not reached on this path.
                    if (method == null) {
                        method = "";
                    }
                    if (it != null) {
                        String currency = it.getCurrency();
                        y_2 currencyParser = this.owner.analytics;
                        // The result of y_2.e for the currency string becomes the entity's
                        // currency.
                        ct = y_2.e(currency);
                    }
                    VirtualTerminalResultEntity entity = new VirtualTerminalResultEntity(method, ct);
                    vtResult = new SuccessResult(entity);
                } else {
                    vtResult = new ErrorResult(new Exception("data is blank"), true);
                }
                return vtResult;
            }
            default: {
                CreatePaymentLinkSummary it = (CreatePaymentLinkSummary) o;
                CurrencyType ct = null;
                String url;
                if (it != null) {
                    url = it.getUrl();
                } else {
                    url = null;
                }
                // A link result needs both a non-blank url and a non-blank payment intent id. If
                // either is null, empty or whitespace-only, control falls through to the error
                // result at the end of the branch.
                if (url != null && !StringsKt.isBlank(url)) {
                    String paymentIntentId;
                    if (it != null) {
                        paymentIntentId = it.getPaymentIntentId();
                    } else {
                        paymentIntentId = null;
                    }
                    if (paymentIntentId != null && !StringsKt.isBlank(paymentIntentId)) {
                        String field;
                        if (it != null) {
                            field = it.getUrl();
                        } else {
                            field = null;
                        }
                        // method defaults to empty and takes the intent id when it is present,
                        // while field falls back to empty in the same way; both values were
                        // already checked non-blank above.
                        String method = "";
                        if (field == null) {
                            field = "";
                        }
                        String intentId;
                        if (it != null) {
                            intentId = it.getPaymentIntentId();
                        } else {
                            intentId = null;
                        }
                        if (intentId != null) {
                            method = intentId;
                        }
                        if (it != null) {
                            String currency = it.getCurrency();
                            y_2 currencyParser = this.owner.analytics;
                            ct = y_2.e(currency);
                        }
                        // Arguments go in the order url, intent id, currency; for example, url "u"
                        // and id "pi" give PaymentLinkResultEntity("u", "pi", ct).
                        PaymentLinkResultEntity ple = new PaymentLinkResultEntity(field, method, ct);
                        return new SuccessResult(ple);
                    }
                }
                // Reached when the url check or the intent id check fails; the error matches the
                // one in the payment summary branch.
                return new ErrorResult(new Exception("data is blank"), true);
            }
        }
    }
}
