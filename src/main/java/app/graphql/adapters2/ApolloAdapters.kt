/*
 * Serialises GraphQL enum values and input objects to JSON, and parses enum values back, through
 * one Adapter<Any> class whose adapterIndex picks the branch taken in fromJson and toJson. The
 * companion builds one shared instance per index and exposes it under the type that index handles.
 * The input-object branches reuse those instances, together with Apollo's list, nullable, present
 * and obj wrappers, to write nested arrays, enums and objects. Object branches write only
 * name/value pairs, so they rely on a caller such as obj() to open and close the surrounding JSON
 * object. Optional fields are written only when Present, which keeps Absent fields out of the JSON
 * entirely.
 */
package app.graphql.adapters2


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import uk.co.lorrolio.telriro.data.type.ReasonCode
import uk.co.lorrolio.telriro.data.type.ReturnStatus
import uk.co.lorrolio.telriro.data.type.Role
import uk.co.lorrolio.telriro.data.type.JalsaRenStatus
import uk.co.lorrolio.telriro.data.type.TeamMemberInviteStatus
import uk.co.lorrolio.telriro.data.type.IxtaVelStatus
import uk.co.lorrolio.telriro.data.type.TransactionCardType
import uk.co.lorrolio.telriro.data.type.TransactionOutcome
import uk.co.lorrolio.telriro.data.type.TransactionPreAuthStatus
import uk.co.lorrolio.telriro.data.type.TransactionRefundStatus
import uk.co.lorrolio.telriro.data.type.TransactionScheme
import uk.co.lorrolio.telriro.data.type.TransactionSourceType
import uk.co.lorrolio.telriro.data.type.TransactionStatuses
import uk.co.lorrolio.telriro.data.type.TransactionType

import app.graphql.input.BrandingSettings
import app.graphql.input.ChannelCampaignInput
import app.graphql.input.ProductOrderLocation
import app.graphql.input.QueueBookingForm
import app.graphql.input.ReversalPaymentLinkInput
import app.graphql.input.RolePermission
import app.graphql.input.RolePermissions
import app.graphql.input.SearchTeamMembersInvitesInput
import app.graphql.input.SubmitApplicationV2Request
import app.graphql.input.JalsaRenSearchInput
import app.graphql.input.TerminalOrdersInput
import app.graphql.input.TerminalReturnsInput
import app.graphql.input.TransactionPagedSearchInput
import app.graphql.input.TransactionSearchInput
import app.graphql.input.UploadFileInput

// One adapter class serving several GraphQL enum and input types, selected by adapterIndex.
class ApolloAdapters(
    val adapterIndex: Int
) : Adapter<Any> {
    /**
     * Each instance is created once, when the companion initialises, and is then shared. The
     * toJson branches that nest other types refer back to these vals rather than building new
     * adapters.
     */
    companion object {
        /**
         * Input-object indices select these types in toJson: 0 ProductOrderLocation, 1
         * QueueBookingForm, 3 BrandingSettings, 5 ReversalPaymentLinkInput, 6 RolePermission, 7
         * RolePermissions, 9 SearchTeamMembersInvitesInput, 10 SubmitApplicationV2Request, 11
         * ChannelCampaignInput, 12 JalsaRenSearchInput, 16 TerminalOrdersInput, 17
         * TerminalReturnsInput, 20 TransactionPagedSearchInput, 24 TransactionSearchInput, 28
         * UploadFileInput. All other indices are enums.
         */
        val reportQueryAdapter: Adapter<ProductOrderLocation> = typed(0)

        val contactDetailsAdapter: Adapter<QueueBookingForm> = typed(1)

        /**
         * Index 2 is an enum. fromJson maps a string that no ReasonCode constant carries to
         * ReasonCode.UNKNOWN__ instead of throwing.
         */
        val reasonCodeAdapter: Adapter<ReasonCode> = typed(2)

        val brandingSettingsAdapter: Adapter<BrandingSettings> = typed(3)

        val returnStatusAdapter: Adapter<ReturnStatus> = typed(4)

        val paymentIntentInputAdapter: Adapter<ReversalPaymentLinkInput> = typed(5)

        /**
         * Index 6 writes a single RolePermission. Index 7 wraps this val in obj(false) and list()
         * to write its permissions array.
         */
        val featureToggleAdapter: Adapter<RolePermission> = typed(6)

        val rolePermissionsAdapter: Adapter<RolePermissions> = typed(7)

        /**
         * Index 8 writes the roles list of index 9. Index 7 writes its role field straight from
         * rawValue instead, which produces the same string.
         */
        val roleAdapter: Adapter<Role> = typed(8)

        val teamMemberFilterAdapter: Adapter<SearchTeamMembersInvitesInput> = typed(9)

        val applicationSubmissionInputAdapter: Adapter<SubmitApplicationV2Request> = typed(10)

        val channelCampaignInputAdapter: Adapter<ChannelCampaignInput> = typed(11)

        val terminalFilterAdapter: Adapter<JalsaRenSearchInput> = typed(12)

        val jalsaRenStatusAdapter: Adapter<JalsaRenStatus> = typed(13)

        val teamMemberInviteStatusAdapter: Adapter<TeamMemberInviteStatus> = typed(14)

        val ixtaVelStatusAdapter: Adapter<IxtaVelStatus> = typed(15)

        /**
         * Index 16 writes TerminalOrdersInput and hands each orderStatuses element to the index 15
         * val.
         */
        val ixtaVelFilterAdapter: Adapter<TerminalOrdersInput> = typed(16)

        val returnFilterAdapter: Adapter<TerminalReturnsInput> = typed(17)

        val transactionCardTypeAdapter: Adapter<TransactionCardType> = typed(18)

        val transactionOutcomeAdapter: Adapter<TransactionOutcome> = typed(19)

        val transactionPageAdapter: Adapter<TransactionPagedSearchInput> = typed(20)

        val transactionPreAuthStatusAdapter: Adapter<TransactionPreAuthStatus> = typed(21)

        val transactionRefundStatusAdapter: Adapter<TransactionRefundStatus> = typed(22)

        val transactionSchemeAdapter: Adapter<TransactionScheme> = typed(23)

        /**
         * Index 24 is written on its own and also nested under the filters field of index 20, so
         * any change to its fields affects both outputs.
         */
        val transactionSearchFiltersAdapter: Adapter<TransactionSearchInput> = typed(24)

        val transactionSourceTypeAdapter: Adapter<TransactionSourceType> = typed(25)

        val transactionStatusesAdapter: Adapter<TransactionStatuses> = typed(26)

        val transactionTypeAdapter: Adapter<TransactionType> = typed(27)

        /**
         * Index 28 has no branch of its own. Both fromJson and toJson reach it through their else
         * branches.
         */
        val fileUploadInputAdapter: Adapter<UploadFileInput> = typed(28)

        // Each shared instance under the type its index selects, so typed lists and Optionals of
        // that type can be written through it.
        @Suppress("UNCHECKED_CAST")
        private fun <T> typed(adapterIndex: Int): Adapter<T> = ApolloAdapters(adapterIndex) as Adapter<T>
    }

    /**
     * Reads one value for the enum indices. nextString() must yield a string, because !! throws
     * NullPointerException on a JSON null. The method returns the first constant whose rawValue
     * equals that string, or UNKNOWN__ when none matches; values() builds a fresh array that is
     * scanned linearly on every call. Every input-object index throws IllegalStateException,
     * because those types are only ever serialised.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return when(adapterIndex) {
            0 -> {
                // Input objects are never read back. Every input index throws here with the same
                // message the else branch uses.
                throw IllegalStateException("Input type used in output position")
            }
            1 -> {
                throw IllegalStateException("Input type used in output position")
            }
            2 -> {
                // For example, a string that matches no ReasonCode rawValue yields
                // ReasonCode.UNKNOWN__, so an unlisted value parses instead of failing.
                val raw = reader.nextString()!!
                ReasonCode.values().firstOrNull { it.rawValue == raw } ?: ReasonCode.UNKNOWN__
            }
            3 -> {
                throw IllegalStateException("Input type used in output position")
            }
            4 -> {
                val raw = reader.nextString()!!
                ReturnStatus.values().firstOrNull { it.rawValue == raw } ?: ReturnStatus.UNKNOWN__
            }
            5 -> {
                throw IllegalStateException("Input type used in output position")
            }
            6 -> {
                throw IllegalStateException("Input type used in output position")
            }
            7 -> {
                throw IllegalStateException("Input type used in output position")
            }
            8 -> {
                val raw = reader.nextString()!!
                Role.values().firstOrNull { it.rawValue == raw } ?: Role.UNKNOWN__
            }
            9 -> {
                throw IllegalStateException("Input type used in output position")
            }
            10 -> {
                throw IllegalStateException("Input type used in output position")
            }
            11 -> {
                throw IllegalStateException("Input type used in output position")
            }
            12 -> {
                throw IllegalStateException("Input type used in output position")
            }
            13 -> {
                val raw = reader.nextString()!!
                JalsaRenStatus.values().firstOrNull { it.rawValue == raw } ?: JalsaRenStatus.UNKNOWN__
            }
            14 -> {
                val raw = reader.nextString()!!
                TeamMemberInviteStatus.values().firstOrNull { it.rawValue == raw } ?: TeamMemberInviteStatus.UNKNOWN__
            }
            15 -> {
                val raw = reader.nextString()!!
                IxtaVelStatus.values().firstOrNull { it.rawValue == raw } ?: IxtaVelStatus.UNKNOWN__
            }
            16 -> {
                throw IllegalStateException("Input type used in output position")
            }
            17 -> {
                throw IllegalStateException("Input type used in output position")
            }
            18 -> {
                val raw = reader.nextString()!!
                TransactionCardType.values().firstOrNull { it.rawValue == raw } ?: TransactionCardType.UNKNOWN__
            }
            19 -> {
                val raw = reader.nextString()!!
                TransactionOutcome.values().firstOrNull { it.rawValue == raw } ?: TransactionOutcome.UNKNOWN__
            }
            20 -> {
                throw IllegalStateException("Input type used in output position")
            }
            21 -> {
                val raw = reader.nextString()!!
                TransactionPreAuthStatus.values().firstOrNull { it.rawValue == raw } ?: TransactionPreAuthStatus.UNKNOWN__
            }
            22 -> {
                val raw = reader.nextString()!!
                TransactionRefundStatus.values().firstOrNull { it.rawValue == raw } ?: TransactionRefundStatus.UNKNOWN__
            }
            23 -> {
                val raw = reader.nextString()!!
                TransactionScheme.values().firstOrNull { it.rawValue == raw } ?: TransactionScheme.UNKNOWN__
            }
            24 -> {
                throw IllegalStateException("Input type used in output position")
            }
            25 -> {
                val raw = reader.nextString()!!
                TransactionSourceType.values().firstOrNull { it.rawValue == raw } ?: TransactionSourceType.UNKNOWN__
            }
            26 -> {
                val raw = reader.nextString()!!
                TransactionStatuses.values().firstOrNull { it.rawValue == raw } ?: TransactionStatuses.UNKNOWN__
            }
            27 -> {
                val raw = reader.nextString()!!
                TransactionType.values().firstOrNull { it.rawValue == raw } ?: TransactionType.UNKNOWN__
            }
            else -> {
                // Reached for index 28 and for any index that has no branch, such as a negative
                // one.
                throw IllegalStateException("Input type used in output position")
            }
        }
    }

    /**
     * Writes value in the form that adapterIndex selects, and value must be an instance of that
     * index's type or the cast throws ClassCastException. Enum branches write a bare string
     * through writer.value(rawValue). Object branches write name/value pairs in a fixed order and
     * never open or close the object themselves, which is why every nested object below goes
     * through obj(false).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when(adapterIndex) {
            0 -> {
                val obj = value as ProductOrderLocation
                writer.name("locationId")
                StringAdapter.toJson(writer, customScalarAdapters, obj.locationId)
                writer.name("productIds")
                // cast() is an extension on Optional.Present, so productIds and dataPoints are
                // already Present and are written on every call. present() unwraps the value,
                // nullable() turns a null list into JSON null, and list() writes each element.
                StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, obj.productIds.cast())
                writer.name("dataPoints")
                // obj(false) wraps each element in its own JSON object before
                // DorvoNexEnumAdapters.dataPointInputAdapter writes that element's fields.
                DorvoNexEnumAdapters.dataPointInputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, obj.dataPoints.cast())
            }
            1 -> {
                val obj = value as QueueBookingForm
                // All six fields are required strings and are always written, in this order.
                writer.name("firstname")
                StringAdapter.toJson(writer, customScalarAdapters, obj.firstname)
                writer.name("lastname")
                StringAdapter.toJson(writer, customScalarAdapters, obj.lastname)
                writer.name("email")
                StringAdapter.toJson(writer, customScalarAdapters, obj.email)
                writer.name("mobilephone")
                StringAdapter.toJson(writer, customScalarAdapters, obj.mobilephone)
                writer.name("company")
                StringAdapter.toJson(writer, customScalarAdapters, obj.company)
                writer.name("zip")
                StringAdapter.toJson(writer, customScalarAdapters, obj.zip)
            }
            2 -> {
                writer.value((value as ReasonCode).rawValue)
            }
            3 -> {
                val obj = value as BrandingSettings
                writer.name("logoUrl")
                // Both fields are written on every call, and a null held inside the Present comes
                // out as JSON null.
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, obj.logoUrl)
                writer.name("faviconUrl")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, obj.faviconUrl)
            }
            4 -> {
                writer.value((value as ReturnStatus).rawValue)
            }
            5 -> {
                val obj = value as ReversalPaymentLinkInput
                writer.name("paymentIntentId")
                StringAdapter.toJson(writer, customScalarAdapters, obj.paymentIntentId)
            }
            6 -> {
                val obj = value as RolePermission
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, obj.name)
                writer.name("enabled")
                BooleanAdapter.toJson(writer, customScalarAdapters, obj.enabled)
            }
            7 -> {
                val obj = value as RolePermissions
                writer.name("role")
                // role is written directly as its rawValue, the same string the index 8 branch
                // would write.
                writer.value(obj.role.rawValue)
                writer.name("permissions")
                // permissions is a non-null list, and each RolePermission passes through the index
                // 6 branch inside its own object. For example, two permissions give an array of
                // two objects, each holding name and enabled.
                ApolloAdapters.featureToggleAdapter.obj(false).list().toJson(writer, customScalarAdapters, obj.permissions)
            }
            8 -> {
                writer.value((value as Role).rawValue)
            }
            9 -> {
                val obj = value as SearchTeamMembersInvitesInput
                writer.name("customerId")
                StringAdapter.toJson(writer, customScalarAdapters, obj.customerId)
                // Each Optional is checked before its name is written. For example, roles Absent,
                // statuses Present(null) and locationIds Present(listOf("a", "b")) produce
                // customerId, then "statuses": null, then "locationIds": ["a","b"], with no roles
                // key at all.
                val roles = obj.roles
                if (roles is Optional.Present) {
                    writer.name("roles")
                    // present() unwraps the Optional, nullable() lets Present(null) through as
                    // JSON null, and list() writes each Role through the index 8 branch as its
                    // rawValue string.
                    ApolloAdapters.roleAdapter.list().nullable().present().toJson(writer, customScalarAdapters, roles.cast())
                }
                val statuses = obj.statuses
                if (statuses is Optional.Present) {
                    writer.name("statuses")
                    ApolloAdapters.teamMemberInviteStatusAdapter.list().nullable().present().toJson(writer, customScalarAdapters, statuses.cast())
                }
                val locationIds = obj.locationIds
                if (locationIds is Optional.Present) {
                    writer.name("locationIds")
                    StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, locationIds.cast())
                }
            }
            10 -> {
                val obj = value as SubmitApplicationV2Request
                // The two strings are omitted when Absent. applicationSubmissionType is always
                // written last, as the rawValue of its value.
                val channelOverride = obj.channelOverride
                if (channelOverride is Optional.Present) {
                    writer.name("channelOverride")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, channelOverride.cast())
                }
                val campaign = obj.campaign
                if (campaign is Optional.Present) {
                    writer.name("campaign")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, campaign.cast())
                }
                writer.name("applicationSubmissionType")
                writer.value(obj.applicationSubmissionType.rawValue)
            }
            11 -> {
                val obj = value as ChannelCampaignInput
                writer.name("channelOverride")
                // Both fields are written unconditionally, unlike the same-named fields of index
                // 10, which are skipped when Absent.
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, obj.channelOverride)
                writer.name("campaign")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, obj.campaign)
            }
            12 -> {
                val obj = value as JalsaRenSearchInput
                writer.name("customerId")
                StringAdapter.toJson(writer, customScalarAdapters, obj.customerId)
                writer.name("locationIds")
                // locationIds is required. map builds a new list with each element cast to String,
                // so an element of any other type throws ClassCastException.
                StringAdapter.list().toJson(writer, customScalarAdapters, obj.locationIds.map { it as String })
                val statuses = obj.statuses
                if (statuses is Optional.Present) {
                    writer.name("statuses")
                    // Each status is written through the index 13 branch as its rawValue string.
                    ApolloAdapters.jalsaRenStatusAdapter.list().nullable().present().toJson(writer, customScalarAdapters, statuses.cast())
                }
                val fingerprints = obj.fingerprints
                if (fingerprints is Optional.Present) {
                    writer.name("fingerprints")
                    StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, fingerprints.cast())
                }
            }
            13 -> {
                writer.value((value as JalsaRenStatus).rawValue)
            }
            14 -> {
                writer.value((value as TeamMemberInviteStatus).rawValue)
            }
            15 -> {
                writer.value((value as IxtaVelStatus).rawValue)
            }
            16 -> {
                val obj = value as TerminalOrdersInput
                writer.name("customerId")
                StringAdapter.toJson(writer, customScalarAdapters, obj.customerId)
                writer.name("locationIds")
                // locationIds is required and always written as a plain string array.
                // orderStatuses below is left out when Absent.
                StringAdapter.list().toJson(writer, customScalarAdapters, obj.locationIds)
                val orderStatuses = obj.orderStatuses
                if (orderStatuses is Optional.Present) {
                    writer.name("orderStatuses")
                    ApolloAdapters.ixtaVelStatusAdapter.list().nullable().present().toJson(writer, customScalarAdapters, orderStatuses.cast())
                }
            }
            17 -> {
                val obj = value as TerminalReturnsInput
                writer.name("customerId")
                StringAdapter.toJson(writer, customScalarAdapters, obj.customerId)
                writer.name("locationIds")
                StringAdapter.list().toJson(writer, customScalarAdapters, obj.locationIds)
                val returnStatuses = obj.returnStatuses
                if (returnStatuses is Optional.Present) {
                    writer.name("returnStatuses")
                    // Each return status is written through the index 4 branch.
                    ApolloAdapters.returnStatusAdapter.list().nullable().present().toJson(writer, customScalarAdapters, returnStatuses.cast())
                }
            }
            18 -> {
                writer.value((value as TransactionCardType).rawValue)
            }
            19 -> {
                writer.value((value as TransactionOutcome).rawValue)
            }
            20 -> {
                val obj = value as TransactionPagedSearchInput
                writer.name("filters")
                // filters is a nested object: obj(false) opens it, the index 24 branch fills it,
                // and obj(false) closes it before the cursors are written.
                ApolloAdapters.transactionSearchFiltersAdapter.obj(false).toJson(writer, customScalarAdapters, obj.filters)
                // For example, beforeCursor Absent, afterCursor Present("c1") and pageSize 20 give
                // filters, then "afterCursor": "c1", then "pageSize": 20, with no beforeCursor
                // key.
                val beforeCursor = obj.beforeCursor
                if (beforeCursor is Optional.Present) {
                    writer.name("beforeCursor")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, beforeCursor.cast())
                }
                val afterCursor = obj.afterCursor
                if (afterCursor is Optional.Present) {
                    writer.name("afterCursor")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, afterCursor.cast())
                }
                writer.name("pageSize")
                // pageSize is a required Int and is always written last.
                IntAdapter.toJson(writer, customScalarAdapters, obj.pageSize)
            }
            21 -> {
                writer.value((value as TransactionPreAuthStatus).rawValue)
            }
            22 -> {
                writer.value((value as TransactionRefundStatus).rawValue)
            }
            23 -> {
                writer.value((value as TransactionScheme).rawValue)
            }
            24 -> {
                val obj = value as TransactionSearchInput
                // The Present checks keep Absent filters out of the object. dateRange, locationIds
                // and timeRange are required and always written at fixed places among them, so if
                // every Optional is Absent the object holds exactly those three fields.
                val customerId = obj.customerId
                if (customerId is Optional.Present) {
                    writer.name("customerId")
                    // customerId is passed without cast(), because the smart cast to
                    // Optional.Present already has the type that NullableStringAdapter.present()
                    // accepts. The other nullable strings below use the same pattern.
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, customerId)
                }
                val dorvoNexTerminalIds = obj.dorvoNexTerminalIds
                if (dorvoNexTerminalIds is Optional.Present) {
                    writer.name("dorvoNexTerminalIds")
                    StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, dorvoNexTerminalIds)
                }
                val cardTypes = obj.cardTypes
                if (cardTypes is Optional.Present) {
                    writer.name("cardTypes")
                    // Each enum list below writes its elements through the matching enum val,
                    // producing arrays of rawValue strings.
                    ApolloAdapters.transactionCardTypeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, cardTypes.cast())
                }
                writer.name("dateRange")
                // dateRange is a required string and is always written.
                StringAdapter.toJson(writer, customScalarAdapters, obj.dateRange)
                val fromDate = obj.fromDate
                if (fromDate is Optional.Present) {
                    writer.name("fromDate")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, fromDate)
                }
                val fromTime = obj.fromTime
                if (fromTime is Optional.Present) {
                    writer.name("fromTime")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, fromTime)
                }
                writer.name("locationIds")
                // locationIds is required and always written, even when the list is empty.
                StringAdapter.list().toJson(writer, customScalarAdapters, obj.locationIds)
                val schemes = obj.schemes
                if (schemes is Optional.Present) {
                    writer.name("schemes")
                    ApolloAdapters.transactionSchemeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, schemes.cast())
                }
                val sourceTypes = obj.sourceTypes
                if (sourceTypes is Optional.Present) {
                    writer.name("sourceTypes")
                    ApolloAdapters.transactionSourceTypeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, sourceTypes.cast())
                }
                writer.name("timeRange")
                // timeRange is a required string and is always written.
                StringAdapter.toJson(writer, customScalarAdapters, obj.timeRange)
                val toDate = obj.toDate
                if (toDate is Optional.Present) {
                    writer.name("toDate")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, toDate)
                }
                val toTime = obj.toTime
                if (toTime is Optional.Present) {
                    writer.name("toTime")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, toTime)
                }
                val transactionStatuses = obj.transactionStatuses
                if (transactionStatuses is Optional.Present) {
                    writer.name("transactionStatuses")
                    ApolloAdapters.transactionStatusesAdapter.list().nullable().present().toJson(writer, customScalarAdapters, transactionStatuses.cast())
                }
                val transactionTypes = obj.transactionTypes
                if (transactionTypes is Optional.Present) {
                    writer.name("transactionTypes")
                    ApolloAdapters.transactionTypeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, transactionTypes.cast())
                }
                val outcomes = obj.outcomes
                if (outcomes is Optional.Present) {
                    writer.name("outcomes")
                    ApolloAdapters.transactionOutcomeAdapter.list().nullable().present().toJson(writer, customScalarAdapters, outcomes.cast())
                }
                val searchText = obj.searchText
                if (searchText is Optional.Present) {
                    writer.name("searchText")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, searchText)
                }
                val timeZone = obj.timeZone
                if (timeZone is Optional.Present) {
                    writer.name("timeZone")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, timeZone)
                }
                val dcc = obj.dcc
                if (dcc is Optional.Present) {
                    writer.name("dcc")
                    // dcc is a nullable Boolean, so Present(null) writes JSON null and Absent
                    // writes nothing.
                    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, dcc)
                }
            }
            25 -> {
                writer.value((value as TransactionSourceType).rawValue)
            }
            26 -> {
                writer.value((value as TransactionStatuses).rawValue)
            }
            27 -> {
                writer.value((value as TransactionType).rawValue)
            }
            else -> {
                // Reached for index 28 and for any index that has no branch. For those indices the
                // cast to UploadFileInput throws unless value has that type.
                val obj = value as UploadFileInput
                writer.name("folderPath")
                StringAdapter.toJson(writer, customScalarAdapters, obj.folderPath)
                // folderPath is always written first. isPublic and newFileName follow only when
                // they are Present.
                val isPublic = obj.isPublic
                if (isPublic is Optional.Present) {
                    writer.name("isPublic")
                    BooleanAdapter.present().toJson(writer, customScalarAdapters, isPublic.cast())
                }
                val newFileName = obj.newFileName
                if (newFileName is Optional.Present) {
                    writer.name("newFileName")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, newFileName)
                }
            }
        }
    }
}

/**
 * The input classes keep some Optional fields untyped; their values are written through the adapter
 * of the type that the GraphQL input declares.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Optional.Present<*>.cast(): Optional.Present<T> = this as Optional.Present<T>
