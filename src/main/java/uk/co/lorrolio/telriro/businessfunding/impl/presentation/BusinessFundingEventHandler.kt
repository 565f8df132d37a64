/*
 * Turns one FundingRoute value into a call on BusinessFundingActivity.handleEvent, so the call can
 * be passed wherever a one-argument function is expected. The object holds the activity and
 * navigation controller that handleEvent also needs. invoke receives the route as an untyped
 * argument, casts it, forwards it with the two stored references and returns Unit. The value of
 * caseIndex does not change the outcome, because every branch, the else included, runs the same
 * three steps.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import androidx.navigation.u_2
import kotlin.Function1 as OneArgAction
/**
 * activity and navController are forwarded unchanged on every call. caseIndex only picks a branch
 * of the when in invoke.
 */
class BusinessFundingEventHandler(
    val activity: BusinessFundingActivity,
    val navController: u_2,
    val caseIndex: Int,
) : OneArgAction<Any?, Any?> {

    /**
     * The argument must be a FundingRoute. Any other type, or null, makes the cast throw before
     * handleEvent is reached, so nothing is forwarded. For example, caseIndex 3 and caseIndex 42
     * both reach handleEvent with the same activity, route and controller.
     */
    override fun invoke(o1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                // Unit is returned explicitly so the result fits the Any? return type of the
                // one-argument function interface.
                Unit
            }
            1 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            2 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            3 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            4 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            5 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            6 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            7 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            8 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            9 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            10 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            11 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            12 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            13 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            14 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            15 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            16 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            17 -> {
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
            else -> {
                // Indices outside 0 to 17, negatives included, land here and behave exactly like
                // the numbered branches.
                val it = o1 as FundingRoute
                BusinessFundingActivity.handleEvent(activity, it, navController)
                Unit
            }
        }
    }
}
