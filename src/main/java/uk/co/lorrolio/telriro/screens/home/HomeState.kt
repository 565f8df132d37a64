/*
 * A snapshot of the home screen. Every field has a default, so HomeState() holds no customer, no
 * deep link action and no navigation state.
 */
package uk.co.lorrolio.telriro.screens.home

import app.dorvonex.data.CustomerEntity
import app.deeplink2.DeeplinkAction
import app.deeplink2.NoAction
import app.presets.OnceValue

data class HomeState(
  val switchAccount: OnceValue<Boolean>? = null,
  val customerEntity: CustomerEntity? = null,
  val accountName: String = "",
  val navigationAction: DeeplinkAction = NoAction,
  val bottomNavState: BottomNavState? = null
)
