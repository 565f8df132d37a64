package app.logout

/** The logout handler, under the name some of its implementers import. */
typealias LogoutHandler = logout.LogoutHandler
