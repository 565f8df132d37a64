/*
 * Wraps twenty-nine numbered calls, plus a fallback, behind one no-argument function object, so a
 * call site can store a target, an argument and a kind number and run the work later. invoke picks
 * the branch by kind, casts target and argument to the types that branch expects and returns
 * whatever the branch yields. Branches 1 to 25 hand both values to helpers in bo.app. The others
 * build a message, log tracker events, navigate or call a supplied callback.
 */
package app.actions

import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavHostController as K_2
import androidx.navigation.fragment.h
import app.checkout.items.DorvoNexProductItem
import bo.app.a9
import bo.app.b6 as b6_2
import bo.app.d7 as d7_2
import bo.app.d8
import bo.app.de as de_2
import bo.app.f1
import bo.app.f6 as f6_2
import bo.app.gb as gb_2
import bo.app.gd
import bo.app.h5 as h5_2
import bo.app.h8
import bo.app.he as he_2
import bo.app.l3 as l3_2
import bo.app.m as m_2
import bo.app.mc as mc_2
import bo.app.p as p_2
import bo.app.q5 as q5_2
import bo.app.q as q_2
import bo.app.qb as qb_2
import bo.app.r1 as r1_2
import bo.app.rd as rd_2
import bo.app.s3 as s3_2
import bo.app.sd
import bo.app.ub as ub_2
import bo.app.v2 as v2_2
import bo.app.vb as vb_2
import bo.app.y3 as y3_2
import bo.app.z0 as z0_2
import com.braze.models.Banner
import events.GetStartedClicked
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashSet
import java.util.LinkedHashSet
import app.dojo.ui.ClickedBackEvent
import app.dojo.ui.ClickedContinueEvent
import app.dojo.ui.TrackerViewModel

/** Runs one of several deferred calls, chosen by [kind], on [target] and [argument]. */
class DeferredAction(
    private val target: Any?,
    private val kind: Int,
    private val argument: Any?,
) : () -> Any? {
    /**
     * Each cast throws when the value is null or of another type, so kind must match what the
     * caller stored; kinds not listed fall through to the product-item branch.
     */
    override fun invoke(): Any? = when (kind) {
        // Returns a text naming the view and the parent it was removed from, without touching
        // either.
        28 -> {
            "Removed view: ${target as View}\nfrom parent: ${argument as ViewGroup}"
        }
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val callback = target as (GetStartedClicked) -> Unit
            // Runs the caller's callback first, then records the tracker event built from
            // "clickedGetStarted"; the branch returns Unit.
            callback(GetStartedClicked)
            val graph = argument as uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal.CyteVioModalViewModel
            graph.tracker.track(h.d("clickedGetStarted", null))
            Unit
        }
        1 -> a9.a(target, argument as kotlin.reflect.KProperty<*>)
        2 -> b6_2.a(target as Class<*>, argument as HashSet<*>)
        3 -> de_2.a(target as d8, argument as Ref.ObjectRef<*>)
        4 -> f1.a(target as f1, argument as String)
        5 -> f6_2.a(target as f6_2, argument as Set<*>)
        6 -> f6_2.a(target as f6_2, argument as d7_2)
        7 -> h5_2.a(target as String, argument as h5_2)
        8 -> he_2.a(target as he_2, argument as d8)
        9 -> l3_2.a(target as Ref.ObjectRef<*>, argument as l3_2)
        10 -> l3_2.a(target as LinkedHashSet<*>, argument as Set<*>)
        11 -> p_2.a(target as String, argument as View)
        12 -> p_2.a(target as m_2, argument as String)
        13 -> q_2.a(target as String, argument as Banner)
        14 -> q_2.a(target as q_2, argument as List<*>)
        15 -> q5_2.a(target as Ref.ObjectRef<*>, argument as Ref.ObjectRef<*>)
        16 -> r1_2.a(target as r1_2, argument as JSONObject)
        17 -> r1_2.a(target as r1_2, argument as mc_2)
        18 -> r1_2.a(target as r1_2, argument as JSONArray)
        19 -> rd_2.a(target as h8, argument as String)
        20 -> s3_2.a(target as y3_2, argument as gb_2)
        21 -> sd.a(target as String, argument as Map<*, *>)
        22 -> ub_2.a(target as vb_2, argument as qb_2)
        23 -> v2_2.a(target, argument as JSONArray)
        24 -> z0_2.b(target as String, argument as gd)
        25 -> z0_2.b(target as String, argument as Array<String>)
        // Tracks the back click before navigating up; the branch returns navigateUp's Boolean
        // result.
        26 -> {
            (target as TrackerViewModel).tracker.track(ClickedBackEvent.clickedBackEvent)
            (argument as K_2).navigateUp()
        }
        // Tracks the continue click, then runs the supplied lambda but discards its result and
        // returns Unit.
        27 -> {
            (target as TrackerViewModel).tracker.track(ClickedContinueEvent.clickedContinueEvent)
            (argument as () -> Any?).invoke()
            Unit
        }
        else -> {
            // Fallback for any other kind, such as 29 or -1: passes the product item to the target
            // callback.
            @Suppress("UNCHECKED_CAST")
            (target as (DorvoNexProductItem) -> Unit)(argument as DorvoNexProductItem)
            Unit
        }
    }
}
