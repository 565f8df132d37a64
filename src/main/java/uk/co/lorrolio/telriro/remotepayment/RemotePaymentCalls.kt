package uk.co.lorrolio.telriro.remotepayment

import app.constants.Results
import app.dorvonex.data.RemotePaymentsEntity
import app.graphql.RemotePaymentQuery
import graphqlsupport.GraphqlDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uk.co.lorrolio.telriro.data.repository.locations.RemotePaymentLocationsCollector

/** Fetches one remote payment setup of a location: its web address, remote id and settings. */
internal fun GraphqlDataSource.getRemotePayment(
    locationId: String,
    remoteId: String
): Flow<Results<RemotePaymentsEntity>> = flow {
    requireNotNull(apolloClient).query(RemotePaymentQuery(locationId, remoteId)).toFlow()
        .collect(RemotePaymentLocationsCollector(this, this@getRemotePayment, remoteId))
}

/** The fragment marks the load as started: the progress shows until a result arrives. */
internal fun RemotePaymentViewModel.onJobStarted() = onJobsActive()

/** The screen's actions track through the view model's tracker. */
internal val RemotePaymentViewModel.analyticsTracker get() = tracker
