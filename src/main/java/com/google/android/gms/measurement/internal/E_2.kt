package com.google.android.gms.measurement.internal

import android.net.Uri
import app.order.model.IxtaVelFilter
import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import app.form.field.CommonFieldValue
import app.form.field.CustomFieldValue
import app.form.field.FilterValue
import filter.config.CustomFilter
import filter.config.FilterSelection
import filter.config.SimpleFilter
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath
import uk.co.lorrolio.telriro.data.type.InviteStatus
import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity

/**
 * An R8-merged class of the app: one instance per role, chosen by [tag] (the DI files create
 * E_2(23) for the mapper source of the customers and dorvo-nex mappers, E_2(12) for the
 * app-config permissions mapper, ...). Two roles are built over other objects: E_2(C_2(13), 24)
 * (the filter store over its selection mapper) and E_2(typeMapper, statusMapper) (the team
 * member-details and invite mappers). Only the roles whose callers are built are written here; the
 * no-argument form is the application component's module instance.
 */
class E_2(val tag: Int) {

    /** The first object the role is built over (selection mapper or type mapper); null otherwise. */
    var first: Any? = null
        private set

    /** The second object the role is built over (the status mapper); null otherwise. */
    var second: Any? = null
        private set

    constructor() : this(0)

    constructor(selectionMapper: C_2, tag: Int) : this(tag) {
        first = selectionMapper
    }

    constructor(typeMapper: Any?, statusMapper: y_2) : this(0) {
        first = typeMapper
        second = statusMapper
    }

    /**
     * The applied-value role: an applied filter selection as the draft value of its field (the
     * selected option ids of a plain field, or the options of a custom field as field options).
     */
    fun g(selection: FilterSelection): FilterValue = when (selection) {
        is SimpleFilter -> CommonFieldValue(selection.getFieldId(), selection.optionsIds.toSet())
        is CustomFilter -> CustomFieldValue(selection.getFieldId(), selection.options.mapTo(LinkedHashSet()) { C_2.j(it) })
        else -> CommonFieldValue(selection.getFieldId(), emptySet<String>())
    }

    /**
     * The terminal orders filter role: the applied order filters (the location and status fields of the orders
     * filter) as the orders search filter; a field with nothing chosen is null.
     */
    fun e(selections: Set<String>): IxtaVelFilter =
        IxtaVelFilter(h5_2.f(selections, "location") { it }, h5_2.f(selections, "status") { it })

    companion object {
        /**
         * The deep-link path a uri names: its path is matched against each entry's applink path
         * and external deep-link path; null when none matches.
         */
        @JvmStatic
        fun f(uri: Uri): DeeplinkPath? =
            uri.path?.let { path ->
                DeeplinkPath.entries.firstOrNull { it.applinkPath == path || it.externalDeeplinkPath == path }
            }
        /** The team invite status role: the server's invite status as the app's invite status. */
        @JvmStatic
        fun j(status: InviteStatus): InviteStatusEntity = when (status) {
            InviteStatus.Pending -> InviteStatusEntity.PENDING
            InviteStatus.Revoked -> InviteStatusEntity.CANCELLED
            InviteStatus.Expired -> InviteStatusEntity.EXPIRED
            InviteStatus.Rejected -> InviteStatusEntity.DECLINED
            InviteStatus.Accepted -> InviteStatusEntity.ACCEPTED
            InviteStatus.UNKNOWN__ -> InviteStatusEntity.UNKNOWN
        }
    }
}
