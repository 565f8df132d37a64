package app.dispatch2

import actions.NoArgAction

import bo.app.a6_2
import bo.app.cb_2
import bo.app.d_2
import bo.app.db_2
import bo.app.de_2
import bo.app.eb_2
import bo.app.f4_2
import bo.app.f_2
import bo.app.fe
import bo.app.gb_2
import bo.app.h4_2
import bo.app.h5_2
import bo.app.he_2
import bo.app.i7_2
import bo.app.j6
import bo.app.j7_2
import bo.app.ja_2
import bo.app.je_2
import bo.app.ka_2
import bo.app.l3_2
import bo.app.m6_2
import bo.app.md
import bo.app.nb_2
import bo.app.p7_2
import bo.app.q7_2
import bo.app.q_2
import bo.app.qb_2
import bo.app.rc_2
import bo.app.rd_2
import bo.app.s5_2
import bo.app.s7
import bo.app.ub_2
import bo.app.v5
import bo.app.vb_2
import bo.app.w1_2
import bo.app.w6_2
import bo.app.wc_2
import bo.app.x4_2
import bo.app.z0_2
import bo.app.z5_2

import com.braze.enums.CardKey
import com.braze.enums.DeviceKey
import com.google.android.gms.internal.mlkit_vision_barcode.L0_2

import events.ElneMexEvent

import java.io.File

import kotlinx.serialization.descriptors.SerialDescriptor

import org.json.JSONArray

import payloads.Payload

import serialdescriptors.ClassBoundDescriptor
import serialdescriptors.OpenDescriptorKind

import serializers.BaseClassSerializer

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.cantfind.ElneMexFragment

/**
 * No-arg action that runs one of several merged lambdas, selected by [kind],
 * on a single captured value.
 */
class ValueDelegateAction(val value: Any?, val kind: Int) : NoArgAction {

    /**
     * value must have the type its kind casts to, or invoke throws ClassCastException. Every kind
     * above 28 takes the serializer branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            0 -> a6_2.a(value as s7)
            1 -> cb_2.a(value as eb_2)
            2 -> d_2.a(value as d_2)
            3 -> db_2.b(value as f_2)
            4 -> de_2.a(value as he_2)
            5 -> de_2.e(value as je_2)
            6 -> f4_2.a(value as i7_2)
            7 -> fe.b(value as JSONArray)
            8 -> h4_2.a(value as DeviceKey)
            9 -> h5_2.b(value as q7_2)
            10 -> h5_2.a(value as p7_2)
            11 -> j6.a(value as j6)
            12 -> ka_2.a(value as ja_2)
            // This is the only kind that passes a fixed argument alongside the value.
            13 -> l3_2.a(true, value as CardKey)
            14 -> m6_2.a(value as m6_2)
            15 -> md.a(value as md)
            16 -> q_2.a(value as q_2)
            17 -> rc_2.a(value as rc_2)
            18 -> rd_2.a(value as Array<File>)
            19 -> s5_2.a(value as j7_2)
            20 -> ub_2.a(value as qb_2)
            21 -> ub_2.a(value as vb_2)
            22 -> v5.a(value as gb_2)
            23 -> w1_2.a(value as w1_2)
            24 -> w6_2.a(value as Payload)
            25 -> x4_2.a(value as nb_2)
            26 -> z0_2.b(value as wc_2)
            27 -> z5_2.a(value as Map.Entry<*, *>)
            // The origin is read from the fragment's view model at invoke time, not when the
            // action was created.
            28 -> ElneMexEvent((value as ElneMexFragment).viewModel.origin())
            else -> {
                val serializer = value as BaseClassSerializer<*>
                // The descriptor is named kotlinx.serialization.Polymorphic and has no element
                // descriptors. Its last argument is another action bound to the same serializer
                // with kind 2.
                val descriptor = L0_2.b(
                    "kotlinx.serialization.Polymorphic",
                    OpenDescriptorKind.instance,
                    emptyArray<SerialDescriptor>(),
                    OneArgDispatchAction(serializer, 2),
                )
                // The result ties the descriptor to the serializer's base class.
                ClassBoundDescriptor(descriptor, serializer.baseClass)
            }
        }
}
