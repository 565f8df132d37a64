/*
 * Rebuilds objects from an Android Parcel in thirty cases, indices 0 to 28 plus a fallback, with
 * the constructor's type index choosing both the element class in newArray and the decoding branch
 * in createFromParcel. Two read styles appear. Field-tagged branches loop over int headers until
 * the parcel position reaches a computed end, dispatch on the header's low 16 bits, and leave
 * unseen fields at their defaults. Sequential branches read values in one fixed order that must
 * match how the object was written. Several branches nest other classes by calling their CREATOR,
 * such as TimeRange inside NestedRecord and Composite, and Customer inside Invite.
 */
package app.parcel

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.d0_2
import androidx.fragment.app.k0_2
import androidx.fragment.app.o0_2
import androidx.navigation.r_2
import com.auth0.android.provider.k_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.mlkit_vision_common.v4_2
import com.google.android.gms.measurement.internal.B1_2
import com.google.android.gms.measurement.internal.o1_2
import com.google.android.gms.measurement.internal.t_2
import com.google.android.gms.measurement.internal.u_2
import connection.ConnectionResult
import holder.ParcelableHolder
import invite.model.Customer
import invite.Invite
import java.util.Locale
import selection.ParcelableSelection
import settings.ParcelableSettings
import uk.co.lorrolio.telriro.domain.entity.invite.InviteEntity.InviteStatus
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole
import values.ParcelableValue

/** Creator shared by several parcelable classes; [type] selects the class that is read or allocated. */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Returns an array of nulls of the requested size whose element class follows the same index
     * table as createFromParcel, so an index added to one when must also be added to the other.
     * Any type outside 0 to 28, negative values included, falls through to B1_2. For example, type
     * 12 with size 3 yields a three-slot ActivityResult array of nulls, and a negative size makes
     * arrayOfNulls throw NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<NestedRecord>(size)
            1 -> arrayOfNulls<LabelPair>(size)
            2 -> arrayOfNulls<TimeRange>(size)
            3 -> arrayOfNulls<Token>(size)
            4 -> arrayOfNulls<Composite>(size)
            5 -> arrayOfNulls<Invite>(size)
            6 -> arrayOfNulls<Customer>(size)
            7 -> arrayOfNulls<ParcelableSettings>(size)
            8 -> arrayOfNulls<ParcelableValue>(size)
            9 -> arrayOfNulls<ParcelableHolder>(size)
            10 -> arrayOfNulls<GoogleSignInAccount>(size)
            11 -> arrayOfNulls<ParcelableSelection>(size)
            12 -> arrayOfNulls<ActivityResult>(size)
            13 -> arrayOfNulls<IntentSenderRequest>(size)
            14 -> arrayOfNulls<androidx.fragment.app.b_2>(size)
            15 -> arrayOfNulls<androidx.fragment.app.c_2>(size)
            16 -> arrayOfNulls<d0_2>(size)
            17 -> arrayOfNulls<k0_2>(size)
            18 -> arrayOfNulls<o0_2>(size)
            19 -> arrayOfNulls<r_2>(size)
            20 -> arrayOfNulls<com.auth0.android.provider.h>(size)
            21 -> arrayOfNulls<k_2>(size)
            22 -> arrayOfNulls<Scope>(size)
            23 -> arrayOfNulls<Status>(size)
            24 -> arrayOfNulls<com.google.android.gms.measurement.internal.c_2>(size)
            25 -> arrayOfNulls<com.google.android.gms.measurement.internal.g>(size)
            26 -> arrayOfNulls<t_2>(size)
            27 -> arrayOfNulls<u_2>(size)
            28 -> arrayOfNulls<o1_2>(size)
            else -> arrayOfNulls<B1_2>(size)
        }
    }

    /**
     * Decodes one object starting at the parcel's current position and leaves the position after
     * it, so callers reading several values must call in the writer's order. The branch is fixed
     * per creator by type, so one parcel cannot be decoded by a creator built for a different
     * index.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (type) {
            0 -> {
                // Field-tagged layout: the value from v4_2.v becomes the exclusive end bound for
                // the loop, and each pass reads one int header whose low 16 bits, taken by toChar,
                // select the field.
                val dataEnd = v4_2.v(parcel)
                var name: String? = null
                var measurement = null as Measurement?
                var range = null as TimeRange?
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    // toChar keeps only the low 16 bits, so a header of 0x00140003 selects id 3
                    // and is read with Measurement.CREATOR. Ids other than 2, 3 and 5, including
                    // 4, go to v4_2.u and assign nothing. Fields are matched by id, not position,
                    // so their order in the parcel does not matter and a repeated id overwrites
                    // the earlier value.
                    when (header.toChar()) {
                        '\u0002' -> name = v4_2.f(parcel, header)
                        '\u0003' -> measurement = v4_2.e(parcel, header, Measurement.CREATOR)
                        '\u0005' -> range = v4_2.e(parcel, header, TimeRange.CREATOR)
                        else -> v4_2.u(parcel, header)
                    }
                }
                // Called with the same end bound once the loop has brought the position up to it,
                // and before the object is constructed.
                v4_2.k(parcel, dataEnd)
                // Fields never seen stay null, so a parcel without id 5 gives a NestedRecord whose
                // range is null.
                NestedRecord().let { it.name = name; it.measurement = measurement; it.range = range; it }
            }
            // LabelPair uses the tagged layout with two string ids: id 2 maps to key and id 3 to
            // text, whatever order they arrive in.
            1 -> {
                val dataEnd = v4_2.v(parcel)
                var key: String? = null
                var text: String? = null
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            v4_2.u(parcel, header)
                        } else {
                            text = v4_2.f(parcel, header)
                        }
                    } else {
                        key = v4_2.f(parcel, header)
                    }
                }
                v4_2.k(parcel, dataEnd)
                // A parcel holding only id 3 yields key null and text set.
                LabelPair().let { it.key = key; it.text = text; it }
            }
            // Both bounds are read with v4_2.s into Long locals that start at 0L, so a missing id
            // leaves 0 rather than null; id 2 is start and id 3 is end.
            2 -> {
                val dataEnd = v4_2.v(parcel)
                var start = 0L
                var end = 0L
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            v4_2.u(parcel, header)
                        } else {
                            end = v4_2.s(parcel, header)
                        }
                    } else {
                        start = v4_2.s(parcel, header)
                    }
                }
                v4_2.k(parcel, dataEnd)
                // start and end are stored as read, with no comparison between them.
                TimeRange().let { it.start = start; it.end = end; it }
            }
            // Same two-string pattern as LabelPair: id 2 goes into id and id 3 into tokenType,
            // which is stored in Token.type. A local called type would shadow the creator's own
            // selector field in this method.
            3 -> {
                val dataEnd = v4_2.v(parcel)
                var id: String? = null
                var tokenType: String? = null
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            v4_2.u(parcel, header)
                        } else {
                            tokenType = v4_2.f(parcel, header)
                        }
                    } else {
                        id = v4_2.f(parcel, header)
                    }
                }
                v4_2.k(parcel, dataEnd)
                Token().let { it.id = id; it.type = tokenType; it }
            }
            // Nests two other classes: id 4 is decoded with TimeRange.CREATOR and ids 5 and 6 with
            // Token.CREATOR, so changes to those classes' parcel formats change what this branch
            // reads.
            4 -> {
                val dataEnd = v4_2.v(parcel)
                var name: String? = null
                var description: String? = null
                var range = null as TimeRange?
                var first = null as Token?
                var second = null as Token?
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> name = v4_2.f(parcel, header)
                        '\u0003' -> description = v4_2.f(parcel, header)
                        '\u0004' -> range = v4_2.e(parcel, header, TimeRange.CREATOR)
                        '\u0005' -> first = v4_2.e(parcel, header, Token.CREATOR)
                        '\u0006' -> second = v4_2.e(parcel, header, Token.CREATOR)
                        else -> v4_2.u(parcel, header)
                    }
                }
                v4_2.k(parcel, dataEnd)
                // first and second come from distinct ids, so a parcel carrying only id 6 gives
                // first null and second set.
                Composite().let { it.name = name; it.description = description; it.range = range; it.first = first; it.second = second; it }
            }
            // Sequential layout: three strings, the second converted by CustomerRole.valueOf, then
            // a Customer read in place through its creator, then a status name. The !! calls throw
            // NullPointerException on a null string, and valueOf throws IllegalArgumentException
            // for a name that is not a constant, so the parcel must hold exactly this sequence.
            5 -> Invite(parcel.readString()!!, CustomerRole.valueOf(parcel.readString()!!), parcel.readString()!!, Customer.CREATOR.createFromParcel(parcel), InviteStatus.valueOf(parcel.readString()!!))
            // Two non-null strings in order, the same layout the Invite branch consumes for its
            // embedded Customer.
            6 -> Customer(parcel.readString()!!, parcel.readString()!!)
            // Sequential layout of 29 values whose read order must match the writer exactly.
            7 -> ParcelableSettings().let {
                it.maxLength = 255
                it.minValue = -2
                it.maxValue = -2
                it.step = -2
                it.enabled = true
                // index is the first value read. Everything after it is positional, so inserting
                // or removing a read shifts every later field.
                it.index = parcel.readInt()
                // readSerializable can return null and the cast to Int? keeps that null. A
                // different serializable type in the slot makes the cast throw ClassCastException.
                it.iconRes = parcel.readSerializable() as Int?
                it.titleRes = parcel.readSerializable() as Int?
                it.subtitleRes = parcel.readSerializable() as Int?
                it.labelRes = parcel.readSerializable() as Int?
                it.colorRes = parcel.readSerializable() as Int?
                it.backgroundRes = parcel.readSerializable() as Int?
                it.textRes = parcel.readSerializable() as Int?
                it.maxLength = parcel.readInt()
                // suffix, prefix and tag come from readString and may be null, while the plain
                // ints read between them cannot be.
                it.suffix = parcel.readString()
                it.minValue = parcel.readInt()
                it.maxValue = parcel.readInt()
                it.step = parcel.readInt()
                it.prefix = parcel.readString()
                it.tag = parcel.readString()
                it.mode = parcel.readInt()
                // A second run of ten nullable resource ints follows, then enabled, locale and
                // visible. Each is read through readSerializable and cast to its nullable type.
                it.widthRes = parcel.readSerializable() as Int?
                it.paddingRes = parcel.readSerializable() as Int?
                it.marginRes = parcel.readSerializable() as Int?
                it.elevationRes = parcel.readSerializable() as Int?
                it.radiusRes = parcel.readSerializable() as Int?
                it.strokeRes = parcel.readSerializable() as Int?
                it.shadowRes = parcel.readSerializable() as Int?
                it.tintRes = parcel.readSerializable() as Int?
                it.alphaRes = parcel.readSerializable() as Int?
                it.insetRes = parcel.readSerializable() as Int?
                it.enabled = parcel.readSerializable() as Boolean?
                it.locale = parcel.readSerializable() as Locale?
                it.visible = parcel.readSerializable() as Boolean?
                it
            }
            // The constructor receives the parcel first, and value is then read with readValue
            // from wherever the position stands once the constructor returns. The class loader of
            // ParcelableValue is passed to resolve the stored value, and a non-Int result makes
            // the cast throw.
            8 -> ParcelableValue(parcel).let { it.value = parcel.readValue(ParcelableValue::class.java.classLoader) as Int?; it }
            9 -> {
                // flags is the int that follows wherever the constructor left the parcel position.
                ParcelableHolder(parcel).let { it.flags = parcel.readInt(); it }
            }
            10 -> {
                // Tagged layout with twelve ids: header ids 1 to 12 land in field1 to field12. Id
                // 6 is decoded with Uri.CREATOR, and id 10 is collected by v4_2.j with
                // Scope.CREATOR into a list.
                val dataEnd = v4_2.v(parcel)
                var field2: String? = null
                var field3: String? = null
                var field4: String? = null
                var field5: String? = null
                var uri = null as Uri?
                var field7: String? = null
                var field8 = 0L
                var field9: String? = null
                var scopes = null as ArrayList<Scope>?
                var field11: String? = null
                var field12: String? = null
                var field1 = 0
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = v4_2.r(parcel, header)
                        '\u0002' -> field2 = v4_2.f(parcel, header)
                        '\u0003' -> field3 = v4_2.f(parcel, header)
                        '\u0004' -> field4 = v4_2.f(parcel, header)
                        '\u0005' -> field5 = v4_2.f(parcel, header)
                        '\u0006' -> uri = v4_2.e(parcel, header, Uri.CREATOR)
                        '\u0007' -> field7 = v4_2.f(parcel, header)
                        '\b' -> field8 = v4_2.s(parcel, header)
                        '\t' -> field9 = v4_2.f(parcel, header)
                        '\n' -> scopes = v4_2.j(parcel, header, Scope.CREATOR)
                        '\u000b' -> field11 = v4_2.f(parcel, header)
                        '\u000c' -> field12 = v4_2.f(parcel, header)
                        else -> v4_2.u(parcel, header)
                    }
                }
                v4_2.k(parcel, dataEnd)
                // Arguments follow id order 1 through 12. When their ids are missing, field1
                // defaults to 0, field8 to 0L and the rest to null.
                GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12)
            }
            11 -> {
                // index comes first, then a nested parcelable resolved with ParcelableSelection's
                // class loader. readParcelable can yield null for item.
                ParcelableSelection().let { it.index = parcel.readInt(); it.item = parcel.readParcelable(ParcelableSelection::class.java.classLoader); it }
            }
            12 -> {
                // resultCode is read before a presence int. A presence value of 0 means no Intent
                // follows; any other value makes Intent.CREATOR read one in place. For example,
                // ints -1 then 0 give result code -1 with a null intent.
                val resultCode = parcel.readInt()
                ActivityResult(resultCode, if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel))
            }
            13 -> {
                // The sender comes first and must be non-null for the !! to pass. The fill-in
                // Intent may be null, and the two ints after it are passed as flagsMask and then
                // flagsValues, in the order read.
                val sender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)
                IntentSenderRequest(sender!!, parcel.readParcelable(Intent::class.java.classLoader), parcel.readInt(), parcel.readInt())
            }
            14 -> {
                // The class's parcel constructor does the whole read. The same class's CREATOR is
                // also used inside the type 17 branch.
                androidx.fragment.app.b_2(parcel)
            }
            15 -> {
                // Read entirely by the class's parcel constructor. The same class's CREATOR is
                // also used for a typed list in the type 17 branch.
                androidx.fragment.app.c_2(parcel)
            }
            16 -> {
                // Positional: a string, which may be null, then an int.
                d0_2().let { it.a = parcel.readString(); it.b = parcel.readInt(); it }
            }
            17 -> k0_2().let { state ->
                state.e = null
                state.f = ArrayList()
                state.g = ArrayList()
                // Positional layout of eight values: two string lists, a typed array through b_2's
                // creator, an int, a string, a third string list, then typed lists through c_2's
                // and d0_2's creators. This is why the classes of types 14, 15 and 16 also appear
                // nested here.
                state.a = parcel.createStringArrayList()
                state.b = parcel.createStringArrayList()
                state.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR)
                state.d = parcel.readInt()
                state.e = parcel.readString()
                state.f = parcel.createStringArrayList()
                state.g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
                state.h = parcel.createTypedArrayList(d0_2.CREATOR)
                state
            }

            18 -> {
                // Types 18 to 21 each pass the parcel to that class's own parcel constructor, so
                // those classes define their layouts.
                o0_2(parcel)
            }
            19 -> {
                r_2(parcel)
            }
            20 -> {
                com.auth0.android.provider.h(parcel)
            }
            21 -> {
                k_2(parcel)
            }
            22 -> {
                // Id 1 is an int read with v4_2.r and id 2 is a string. Scope receives them in
                // that order, as 0 and null when absent.
                val dataEnd = v4_2.v(parcel)
                var field1 = 0
                var field2: String? = null
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            v4_2.u(parcel, header)
                        } else {
                            field2 = v4_2.f(parcel, header)
                        }
                    } else {
                        field1 = v4_2.r(parcel, header)
                    }
                }
                v4_2.k(parcel, dataEnd)
                Scope(field1, field2)
            }
            23 -> {
                // Tagged with four ids: id 3 is decoded with PendingIntent.CREATOR and id 4 with
                // ConnectionResult.CREATOR. Both stay null when absent, and the constructor takes
                // all four in id order.
                val dataEnd = v4_2.v(parcel)
                var field1 = 0
                var field2: String? = null
                var pendingIntent: PendingIntent? = null
                var connectionResult: ConnectionResult? = null
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = v4_2.r(parcel, header)
                        '\u0002' -> field2 = v4_2.f(parcel, header)
                        '\u0003' -> pendingIntent = v4_2.e(parcel, header, PendingIntent.CREATOR)
                        '\u0004' -> connectionResult = v4_2.e(parcel, header, ConnectionResult.CREATOR)
                        else -> v4_2.u(parcel, header)
                    }
                }
                v4_2.k(parcel, dataEnd)
                Status(field1, field2, pendingIntent, connectionResult)
            }
            24 -> {
                // Eleven ids run from 2 to 12, and a header with id 1 goes to v4_2.u. Id 4 nests a
                // B1_2 and ids 8, 10 and 12 each nest a u_2. Ids 5, 9 and 11 are longs defaulting
                // to 0L, and id 6 is a boolean read with v4_2.l that defaults to false.
                val dataEnd = v4_2.v(parcel)
                var field2: String? = null
                var field3: String? = null
                var field4 = null as B1_2?
                var field7: String? = null
                var field5 = 0L
                var field6 = false
                var field8 = null as u_2?
                var field9 = 0L
                var field11 = 0L
                var field10 = null as u_2?
                var field12 = null as u_2?
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = v4_2.f(parcel, header)
                        '\u0003' -> field3 = v4_2.f(parcel, header)
                        '\u0004' -> field4 = v4_2.e(parcel, header, B1_2.CREATOR)
                        '\u0005' -> field5 = v4_2.s(parcel, header)
                        '\u0006' -> field6 = v4_2.l(parcel, header)
                        '\u0007' -> field7 = v4_2.f(parcel, header)
                        '\b' -> field8 = v4_2.e(parcel, header, u_2.CREATOR)
                        '\t' -> field9 = v4_2.s(parcel, header)
                        '\n' -> field10 = v4_2.e(parcel, header, u_2.CREATOR)
                        '\u000b' -> field11 = v4_2.s(parcel, header)
                        '\u000c' -> field12 = v4_2.e(parcel, header, u_2.CREATOR)
                        else -> v4_2.u(parcel, header)
                    }
                }
                v4_2.k(parcel, dataEnd)
                // The locals are declared out of order, but the constructor call passes them
                // strictly by id, 2 to 12.
                com.google.android.gms.measurement.internal.c_2(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12)
            }
            25 -> {
                // Only id 1 is kept, read with v4_2.a into a Bundle; every other id goes to
                // v4_2.u.
                val dataEnd = v4_2.v(parcel)
                var bundle: Bundle? = null
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    if (header.toChar() != '\u0001') {
                        v4_2.u(parcel, header)
                    } else {
                        bundle = v4_2.a(parcel, header)
                    }
                }
                v4_2.k(parcel, dataEnd)
                com.google.android.gms.measurement.internal.g(bundle)
            }
            26 -> {
                // Same single-Bundle loop as type 25, but the Bundle sits at id 2. A parcel
                // carrying it at id 1 therefore yields a t_2 with a null bundle.
                val dataEnd = v4_2.v(parcel)
                var bundle: Bundle? = null
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    if (header.toChar() != '\u0002') {
                        v4_2.u(parcel, header)
                    } else {
                        bundle = v4_2.a(parcel, header)
                    }
                }
                v4_2.k(parcel, dataEnd)
                t_2(bundle)
            }
            27 -> {
                // Id 3 nests a t_2 decoded by t_2.CREATOR. Ids 2 and 4 are strings, and id 5 is a
                // long defaulting to 0L.
                val dataEnd = v4_2.v(parcel)
                var field2: String? = null
                var field3 = null as t_2?
                var field4: String? = null
                var field5 = 0L
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = v4_2.f(parcel, header)
                        '\u0003' -> field3 = v4_2.e(parcel, header, t_2.CREATOR)
                        '\u0004' -> field4 = v4_2.f(parcel, header)
                        '\u0005' -> field5 = v4_2.s(parcel, header)
                        else -> v4_2.u(parcel, header)
                    }
                }
                v4_2.k(parcel, dataEnd)
                // Constructor arguments follow id order, 2 through 5.
                u_2(field2, field3, field4, field5)
            }
            28 -> {
                // Id 1 is a string, id 2 a long and id 3 an int, defaulting to null, 0L and 0.
                val dataEnd = v4_2.v(parcel)
                var field1: String? = null
                var field2 = 0L
                var field3 = 0
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    val fieldId = header.toChar()
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                v4_2.u(parcel, header)
                            } else {
                                field3 = v4_2.r(parcel, header)
                            }
                        } else {
                            field2 = v4_2.s(parcel, header)
                        }
                    } else {
                        field1 = v4_2.f(parcel, header)
                    }
                }
                v4_2.k(parcel, dataEnd)
                // The constructor takes the int before the long. A parcel with id 2 = 500L and id
                // 3 = 7 builds o1_2(field1, 7, 500L), so argument order differs from id order.
                o1_2(field1, field3, field2)
            }
            else -> {
                // Fallback for any type other than 0 to 28. Ids 4 and 8 are nullable numbers whose
                // presence is decided inline in their own branches.
                val dataEnd = v4_2.v(parcel)
                var field2: String? = null
                var field6: String? = null
                var field7: String? = null
                var field3 = 0L
                var field5: Float? = null
                var field4: Long? = null
                var field8: Double? = null
                var field1 = 0
                while (parcel.dataPosition() < dataEnd) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = v4_2.r(parcel, header)
                        '\u0002' -> field2 = v4_2.f(parcel, header)
                        '\u0003' -> field3 = v4_2.s(parcel, header)
                        '\u0004' -> {
                            // A zero result from v4_2.t leaves field4 null. Otherwise v4_2.w is
                            // given that result and 8, the byte width of a long, before the Long
                            // is read straight from the parcel.
                            val fieldSize = v4_2.t(parcel, header)
                            if (fieldSize != 0) {
                                v4_2.w(parcel, fieldSize, 8)
                                field4 = parcel.readLong()
                            } else {
                                field4 = null
                            }
                        }
                        '\u0005' -> field5 = v4_2.p(parcel, header)
                        '\u0006' -> field6 = v4_2.f(parcel, header)
                        '\u0007' -> field7 = v4_2.f(parcel, header)
                        '\b' -> {
                            // Same pattern for the nullable Double at id 8, again paired with 8,
                            // the byte width of a double.
                            val fieldSize = v4_2.t(parcel, header)
                            if (fieldSize != 0) {
                                v4_2.w(parcel, fieldSize, 8)
                                field8 = parcel.readDouble()
                            } else {
                                field8 = null
                            }
                        }
                        else -> v4_2.u(parcel, header)
                    }
                }
                v4_2.k(parcel, dataEnd)
                // field4, field5 and field8 stay null when their ids are absent, and field4 and
                // field8 also stay null on a zero result from v4_2.t. field1 and field3 fall back
                // to 0 and 0L. Arguments go in id order, 1 to 8.
                B1_2(field1, field2, field3, field4, field5, field6, field7, field8)
            }
        }
    }
}
