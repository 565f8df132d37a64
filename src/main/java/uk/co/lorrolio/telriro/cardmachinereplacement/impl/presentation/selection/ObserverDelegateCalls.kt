package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import androidx.navigation.NavController
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DispatchingLambda

// The observer's calls (ObserverDelegate): the dispatching lambdas it forwards each value to take
// and give any value, and back navigation.

/** A dispatching lambda as the observer forwards a value of any type to it. */
typealias AnyDispatchingLambda = DispatchingLambda<Any?, Any?>

/** NavController.navigateUp under the name the observer calls it by. */
internal fun NavController.u(): Boolean = navigateUp()
