package com.google.firebase.crashlytics.internal.common

import app.jalsaren.JalsaRenEntity
import app.mapper.PaymentMapper
import app.terminal.JalsaRenDetails
import com.google.android.gms.measurement.internal.C_2
import uk.co.lorrolio.telriro.notification.category.impl.data.repository.NotificationCategoriesRepoImpl
import uk.co.lorrolio.telriro.data.type.JalsaRenStatus as SSOTJalsaRenStatus
import uk.co.lorrolio.telriro.tapdevices.impl.domain.entity.JalsaRenStatus

/**
 * An R8-merged class of the app: each constructor is one role. Only the roles whose callers are
 * built are written here; the owners of the other roles add theirs in this file.
 *
 * - i_2(C_2) (the DI files pass C_2(E_2(23)), the location mapper): the tap device mapper of
 *   JalsaRenRepoImpl and JalsaRenSearchRepoImpl, [E].
 */
class i_2(private val locationMapper: C_2) {

    /**
     * The notification categories role (the DI passes the categories repository): [a_2] is the
     * repository the notification settings screen loads the categories from.
     */
    constructor(categoryRepository: NotificationCategoriesRepoImpl) : this(C_2()) {
        a_2 = categoryRepository
    }

    /**
     * The return-or-replace reason screen's roles (switching provider 114): the crash logger over
     * the payment mapper (the screen only holds it), and the terminal store, built empty with
     * [a_2] set to the return flow's chosen card machine store.
     */
    constructor(paymentMapper: PaymentMapper) : this(C_2())

    constructor() : this(C_2())

    /** The store of this role: the categories repository, or the chosen card machine store. */
    lateinit var a_2: Any

    /**
     * A tap device of the JalsaRenDetails fragment. A device without a location gives null (the
     * search drops it, the details screen shows an error); a status the schema does not know is
     * kept as null.
     */
    fun E(details: JalsaRenDetails?): JalsaRenEntity? {
        val device = details ?: return null
        val location = device.location ?: return null
        val status = when (device.status) {
            SSOTJalsaRenStatus.Active -> JalsaRenStatus.ACTIVE
            SSOTJalsaRenStatus.Closed -> JalsaRenStatus.CLOSED
            SSOTJalsaRenStatus.UNKNOWN__ -> null
        }
        return JalsaRenEntity(
            terminalId = device.terminalId,
            locationId = device.locationId,
            nickname = device.nickname,
            deviceModel = device.deviceModel,
            location = locationMapper.n(location.locationDetails, null, null),
            status = status,
            provisionedAt = device.provisionedAt,
            provisionedById = device.provisionedBy,
            firstName = device.contact?.firstName,
            lastName = device.contact?.lastName,
            canCloseDevice = device.flags?.showCloseDevice == true,
        )
    }
}
