/*
 * Builds the refund-reason stream from the Apollo client. It watches RefundReasonQuery
 * network-only, passes the result through RefundReasonFlowMapper, and hands the result to K_2
 * along with a RefundReasonRepoImpl$getRefundReasons$2 instance.
 */
package uk.co.lorrolio.telriro.data.repository.refundreason;

import com.apollographql.apollo3.c_2;

import com.google.android.gms.measurement.internal.z_2;

import kotlinx.coroutines.flow.K_2;

import app.graphql.RefundReasonQuery;

import uk.co.lorrolio.telriro.data.common.extensions.ApolloExtensionsKt;

public final class RefundReasonRepository {
    public final z_2 storage;
    public final c_2 apolloClient;

    public RefundReasonRepository(
            c_2 apolloClient,
            z_2 storage
    ) {
        this.storage = storage;
        this.apolloClient = apolloClient;
    }

    /**
     * Every call creates a new query and a new flow chain, and nothing is cached between calls.
     */
    public final K_2 getRefundReasons() {
        return new K_2(
                new RefundReasonFlowMapper(
                        ApolloExtensionsKt.watchNetworkOnly(
                                new com.apollographql.apollo3.a(apolloClient, new RefundReasonQuery())
                        ), this
                ),
                new RefundReasonRepoImpl$getRefundReasons$2(null)
        );
    }
}
