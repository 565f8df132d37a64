package app.dispatch2

import bo.app.n2
import com.braze.Braze
import com.braze.configuration.CachedConfigurationProvider
import com.braze.enums.GeofenceTransitionType
import java.lang.reflect.InvocationTargetException
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailState
import uk.co.lorrolio.telriro.filter.ui.filtersrow.FilterItem
import uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterViewModel
import uk.co.lorrolio.telriro.filter.ui.quickfilter.filterId
import app.returns.model.ReturnDetailBuilder

/*
 * Names DispatchingAction's kinds read, on the members that exist.
 */

/**
 * Braze's geofence transition lambda (the SDK's private recordGeofenceTransition$lambda$150, the
 * body recordGeofenceTransition runs): a non-blank [geofenceId] with a [transitionType] is
 * reported to [braze]'s geofence manager.
 */
internal fun Braze.Companion.B1(geofenceId: String, transitionType: GeofenceTransitionType, braze: Braze): Any? =
    callPrivateStatic(
        Braze::class.java, "recordGeofenceTransition\$lambda\$150",
        arrayOf(String::class.java, GeofenceTransitionType::class.java, Braze::class.java),
        geofenceId, transitionType, braze,
    )

/**
 * CachedConfigurationProvider's log message for a configuration value missing from the
 * resources (the SDK's private readResourceValue$lambda$4): names the [type], the [key] and the
 * [defaultValue] used instead.
 */
internal fun readResourceValueMessage(type: n2, key: String, defaultValue: Any?): Any? =
    callPrivateStatic(
        CachedConfigurationProvider::class.java, "readResourceValue\$lambda\$4",
        arrayOf(n2::class.java, String::class.java, Any::class.java),
        type, key, defaultValue,
    )

/** Runs a private static method of a served library class (a lambda body the SDK keeps private). */
private fun callPrivateStatic(owner: Class<*>, name: String, types: Array<Class<*>>, vararg args: Any?): Any? {
    val method = owner.getDeclaredMethod(name, *types)
    method.isAccessible = true
    return try {
        method.invoke(null, *args)
    } catch (e: InvocationTargetException) {
        throw e.cause ?: e
    }
}

/**
 * The chosen return method of the return detail screen (the one marked selected, which isValid
 * reads back), whose detail the Next click tracks and hands on.
 */
internal val ReturnDetailState.selectedLocation: ReturnDetailBuilder?
    get() = returnMethods.firstOrNull { it.isValid() }

/** The tracking category of the quick filter's row (its config's subtitle); null before the screen sets a config. */
internal val QuickFilterViewModel.filterKey: String?
    get() = ixraToState.value?.rowState?.subtitle

/** The route of a quick filter row's filter screen: the filter's id (navigation_home names each filter route by it). */
internal fun FilterItem.destination(): String = filterId
