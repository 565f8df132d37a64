/*
 * Builds and sends a product order for one location of one customer from the answers of a form
 * flow keyed by RmsFlowKey. The answers become named DataPoint entries, and then two fixed entries
 * are appended. The product list is then chosen by reading back the deposits entry. One
 * OrderProductMutation carries the products and data points. Its returned order data is dropped,
 * so the caller gets only a Unit result.
 */
package uk.co.lorrolio.telriro.queues.impl.data

import adoption.OrderProductMutation
import app.constants.ConstantsHolder
import app.flags.CompanionHolder
import app.graphql.input.DataPoint
import app.graphql.input.ProductOrderInput
import app.graphql.input.ProductOrderLocation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.ui.dojo.components.forms.StepAnswerType
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.queues.impl.domain.RmsFlowKey
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitAnswer

class BookingsPurchaseProductRepoImpl(
    private val apolloClient: ApolloClient,
    dispatcher: CompanionHolder,
) {
    suspend fun purchaseBookings(
        data: Map<RmsFlowKey, Any>,
        customerId: String,
        locationId: String
    ): ConstantsHolder<Unit> {
        // A key with no branch adds nothing. An answer of an unexpected type still adds an entry
        // where its branch gives a fallback value.
        val dataPoints = mutableListOf<DataPoint>().apply {
            // Data points follow the order of the answers in the map
            data.forEach { (key, value) ->
                when (key) {
                    // Only a single option whose id is "yes" gives "yes". Any other option, a
                    // missing option or another answer type gives "no".
                    RmsFlowKey.TakeDeposits -> DataPoint(
                        name = "deposits",
                        value = if ((value as? StepAnswerType.SingleOptionSelection)
                                ?.option
                                ?.id == "yes"
                        ) "yes" else "no"
                    ).let(::add)

                    RmsFlowKey.DepositsInMonth -> DataPoint(
                        name = "averageDepositCountPerMonth",
                        value = (value as? StepAnswerType.Input)?.text ?: ""
                    ).let(::add)

                    // toString is called on the nullable value, so a missing or wrong-typed answer
                    // is sent as the text "null". A BigDecimal such as 250.50 is sent as "250.50".
                    RmsFlowKey.DepositsAmount -> DataPoint(
                        name = "averageDepositAmount",
                        value = (value as? StepAnswerType.InputBigDecimal)?.value.toString()
                    ).let(::add)

                    RmsFlowKey.MonthsAhead -> DataPoint(
                        name = "averageDepositPeriodMonths",
                        value = (value as? StepAnswerType.Input)?.text ?: ""
                    ).let(::add)

                    // A DirectDebitAnswer adds three bank account entries. The sort code is sent
                    // under branchCode, and null fields are sent as empty strings. Any other value
                    // adds nothing.
                    RmsFlowKey.DirectDebit -> (value as? DirectDebitAnswer)?.apply {
                        DataPoint(
                            name = "bankAccount.accountHolderName",
                            value = accountHolderName ?: ""
                        ).let(::add)
                        DataPoint(
                            name = "bankAccount.accountNumber",
                            value = accountNumber ?: ""
                        ).let(::add)
                        DataPoint(
                            name = "bankAccount.branchCode",
                            value = sortCode ?: ""
                        ).let(::add)
                    }
                }
            }

            // These two entries are always appended after the answers, so location repeats the
            // locationId also given to ProductOrderLocation.
            DataPoint(
                name = "tableService",
                value = "yes"
            ).let(::add)

            DataPoint(
                name = "location",
                value = locationId
            ).let(::add)
        }

        // These two product IDs are always ordered.
        val listOfProductId = arrayListOf(
            "313a7e29-95da-4838-a2c2-f4bdde8df922",
            "68456525-a71b-4974-a3c7-3a836241317e"
        )

        // If TakeDeposits was never answered, there is no deposits entry, and only the two base
        // products are ordered.
        if (dataPoints.find { it.name == "deposits" }?.value == "yes") {
            listOfProductId.add("7cf6c19d-f8f6-4758-8871-a6fab9e20e25")
        }

        val mutation = OrderProductMutation(
            productOrderInput = ProductOrderInput(
                customerId = customerId,
                locations = Optional.Present(
                    value = listOf(
                        ProductOrderLocation(
                            locationId = locationId,
                            productIds = Optional.Present(
                                listOfProductId
                            ),
                            dataPoints = Optional.Present(dataPoints)
                        )
                    )
                )
            )
        )

        val result = apolloClient.mutation(mutation).safeExecuteMutation()
        // The order payload is discarded, and a successful result is turned into Unit.
        return result.map {
            it.orderProduct.let {}
        }
    }

}
