package com.google.android.gms.measurement.internal

import uk.co.lorrolio.telriro.data.type.Role
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (the DI files create
 * z_2(7), z_2(13), z_2(17), z_2(23), ...). Only the roles whose callers are built are written here.
 *
 * Role 23 (the customer role mapper): [e] maps the backend's role to the app's, [f] back.
 */
class z_2(val tag: Int) {

    /** The DI module instance (no role). */
    constructor() : this(0)

    /**
     * Role 25 over the pay-by-QR lead source options (B_2 role 18): the lead source view model
     * keeps it without calling it.
     */
    constructor(leadSourceOptions: B_2, tag: Int) : this(tag)

    /**
     * Role 26 over the team member remove repository's entity mapper (DI id 135): the repository
     * keeps it without calling it.
     */
    constructor(entityMapper: uk.co.lorrolio.telriro.data.mapper.EntityMapper, tag: Int) : this(tag)

    /**
     * Role 11 over the locale formatter: the bank holidays repository keeps it as its cache
     * without calling it (switching provider 111).
     */
    constructor(localeFormatter: dateformat.DateFormatter, tag: Int) : this(tag)

    companion object {

        /** The app's role for the backend's [role]; a missing or unknown role is [CustomerRole.None]. */
        @JvmStatic
        fun e(role: Role?): CustomerRole = when (role) {
            Role.Owner -> CustomerRole.Owner
            Role.Admin -> CustomerRole.Admin
            Role.Viewer -> CustomerRole.Viewer
            Role.Manager -> CustomerRole.Manager
            Role.Developer -> CustomerRole.Developer
            Role.Staff -> CustomerRole.Staff
            Role.UNKNOWN__, null -> CustomerRole.None
        }

        /** The backend's role for [role]; [CustomerRole.None] has none and is sent as unknown. */
        @JvmStatic
        fun f(role: CustomerRole): Role = when (role) {
            CustomerRole.Owner -> Role.Owner
            CustomerRole.Admin -> Role.Admin
            CustomerRole.Viewer -> Role.Viewer
            CustomerRole.Manager -> Role.Manager
            CustomerRole.Developer -> Role.Developer
            CustomerRole.Staff -> Role.Staff
            CustomerRole.None -> Role.UNKNOWN__
        }
    }
}
