/*
 * Turns a single captured value into a deferred call: invoke casts the value to the type chosen by
 * kind and returns the result of the matching delegate. Kind 28 builds an ElneMexEvent from the
 * fragment's view model origin. Every kind outside 0 to 28 treats the value as a
 * BaseClassSerializer and returns a descriptor bound to its base class.
 */
package app.dispatch2


import bo.app.a6
import bo.app.cb
import bo.app.d
import bo.app.db
import bo.app.de
import bo.app.eb
import bo.app.f4
import bo.app.f
import bo.app.fe
import bo.app.gb
import bo.app.h4
import bo.app.h5
import bo.app.he
import bo.app.i7
import bo.app.j6
import bo.app.j7
import bo.app.ja
import bo.app.je
import bo.app.ka
import bo.app.l3
import bo.app.m6
import bo.app.md
import bo.app.nb
import bo.app.p7
import bo.app.q7
import bo.app.q
import bo.app.qb
import bo.app.rc
import bo.app.rd
import bo.app.s5
import bo.app.s7
import bo.app.ub
import bo.app.v5
import bo.app.vb
import bo.app.w1
import bo.app.w6
import bo.app.wc
import bo.app.x4
import bo.app.z0
import bo.app.z5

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
class ValueDelegateAction(val value: Any?, val kind: Int) : Function0<Any?> {

    /**
     * A value of the wrong type for its kind throws ClassCastException only when invoke runs, not
     * at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            0 -> a6.a(value as s7)
            1 -> cb.a(value as eb)
            2 -> d.a(value as d)
            3 -> db.b(value as f)
            4 -> de.a(value as he)
            5 -> de.e(value as je)
            6 -> f4.a(value as i7)
            7 -> fe.b(value as JSONArray)
            8 -> h4.a(value as DeviceKey)
            9 -> h5.b(value as q7)
            10 -> h5.a(value as p7)
            11 -> j6.a(value as j6)
            12 -> ka.a(value as ja)
            13 -> l3.a(true, value as CardKey)
            14 -> m6.a(value as m6)
            // Kind 13 alone adds a fixed argument, true, beside the card key.
            15 -> md.a(value as md)
            16 -> q.a(value as q)
            17 -> rc.a(value as rc)
            18 -> rd.a(value as Array<File>)
            19 -> s5.a(value as j7)
            20 -> ub.a(value as qb)
            21 -> ub.a(value as vb)
            22 -> v5.a(value as gb)
            23 -> w1.a(value as w1)
            24 -> w6.a(value as Payload)
            25 -> x4.a(value as nb)
            26 -> z0.b(value as wc)
            27 -> z5.a(value as Map.Entry<*, *>)
            28 -> ElneMexEvent((value as ElneMexFragment).viewModel.origin())
            else -> {
                // The descriptor gets the polymorphic serial name, the open kind and no element
                // descriptors, with a OneArgDispatchAction of kind 2 over the same serializer as
                // its last argument.
                val serializer = value as BaseClassSerializer<*>
                val descriptor = L0_2.b(
                    "kotlinx.serialization.Polymorphic",
                    OpenDescriptorKind.instance,
                    emptyArray<SerialDescriptor>(),
                    OneArgDispatchAction(serializer, 2),
                )
                // Pairing the descriptor with serializer.baseClass ties the result to that
                // serializer's base class.
                ClassBoundDescriptor(descriptor, serializer.baseClass)
            }
        }
}
