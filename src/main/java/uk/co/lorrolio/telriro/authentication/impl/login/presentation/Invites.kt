/*
 * Login event that carries the invites found while preloading data.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation

import invite.model.Invite

data class Invites(val invites: List<Invite>) : LoginEvent()
