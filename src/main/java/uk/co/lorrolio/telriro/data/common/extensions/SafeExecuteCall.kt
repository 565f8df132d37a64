package uk.co.lorrolio.telriro.data.common.extensions

import app.constants.Results
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Query

/** [safeExecute] for callers that hand the call in as an argument. */
suspend fun <D : Query.Data> safeExecute(call: ApolloCall<D>): Results<D> = call.safeExecute()
