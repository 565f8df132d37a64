/*
 * Receives the found invites: an empty list sends start-up on to preloading data for the intent,
 * and any other list is shown for answering.
 */
package uk.co.lorrolio.telriro.screens.startup

import android.content.Intent
import invite.model.InviteEntity

class InviteSearchCallback(private val viewModel: StartUpViewModel, private val intent: Intent?) :
    (List<InviteEntity>) -> Unit {
    override fun invoke(inv: List<InviteEntity>) {
        if (inv.isEmpty()) viewModel.preloadData(intent)
        else viewModel.navigate(InviteAnswer(inv))
    }
}
