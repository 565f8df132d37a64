/*
 * Adds one of two screen graphs to a NavGraphBuilder, chosen by a private variant flag that only
 * the constructors set. The constructor taking the NetworkStateLiveData first gives variant 0,
 * which adds three type-safe destinations for the supervisor code info, input and complete
 * screens. The constructor taking the navigator first gives variant 1, which adds four
 * string-routed orders and returns destinations. Every screen gets the same navigator callback,
 * and all except the return-cancel success screen also get the NetworkStateLiveData.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.OrderDetailScreen
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.OrdersReturnsScreen
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ReturnCancelSuccessScreen
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ReturnDetailScreen
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

internal class UpdateSupervisorCodeNavGraph private constructor(
    // 0 builds the supervisor code graph, any other value the orders and returns graph
    private val variant: Int,
    private val navigator: (Any?) -> Unit,
    private val dependencies: NetworkStateLiveData
) : (NavGraphBuilder) -> Unit {

    /**
     * The two secondary constructors differ only in parameter order, so swapping the arguments at
     * a call site changes which graph is built; this one sets variant 1.
     */
    constructor(navigator: (Any?) -> Unit, dependencies: NetworkStateLiveData) :
        this(1, navigator, dependencies)

    /**
     * Putting the dependencies first sets variant 0.
     */
    constructor(dependencies: NetworkStateLiveData, navigator: (Any?) -> Unit) :
        this(0, navigator, dependencies)

    override fun invoke(graph: NavGraphBuilder) {
        when (variant) {
            0 -> {
                graph.composable<UpdateSupervisorCodeInfo> {
                    UpdateSupervisorCodeInfoScreen(
                        dependencies = dependencies,
                        navigator = navigator,
                    )
                }

                graph.composable<UpdateSupervisorCodeInput> {
                    UpdateSupervisorCodeInputScreen(
                        dependencies = dependencies,
                        navigator = navigator,
                    )
                }

                graph.composable<UpdateSupervisorCodeComplete> {
                    UpdateSupervisorCodeCompleteScreen(
                        dependencies = dependencies,
                        navigator = navigator,
                    )
                }
            }
            else -> {
                graph.composable("ordersReturns") {
                    OrdersReturnsScreen(
                        dependencies = dependencies,
                        navigator = navigator,
                    )
                }

                // The {orderId} placeholder must match the navArgument name; a route such as
                // orderDetail/42 supplies "42" as the string orderId.
                graph.composable(
                    "orderDetail/{orderId}",
                    arguments = listOf(navArgument("orderId") { type = NavType.StringType }),
                ) {
                    OrderDetailScreen(
                        dependencies = dependencies,
                        navigator = navigator,
                    )
                }

                // Follows the same pattern as orderDetail: returnDetail/7 carries returnId as the
                // string "7".
                graph.composable(
                    "returnDetail/{returnId}",
                    arguments = listOf(navArgument("returnId") { type = NavType.StringType }),
                ) {
                    ReturnDetailScreen(
                        dependencies = dependencies,
                        navigator = navigator,
                    )
                }

                graph.composable("returnCancelSuccess") {
                    ReturnCancelSuccessScreen(
                        navigator = navigator,
                    )
                }
            }
        }
    }
}
