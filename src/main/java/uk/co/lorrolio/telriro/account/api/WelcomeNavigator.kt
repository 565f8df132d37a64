package uk.co.lorrolio.telriro.account.api

import androidx.fragment.app.Fragment

/** An activity that shows a top-level screen (such as the welcome screen after a logout) in place of the current one. */
interface WelcomeNavigator {
    fun navigateTo(fragment: Fragment)
}
