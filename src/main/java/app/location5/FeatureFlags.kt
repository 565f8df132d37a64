/*
 * Holds two unrelated groups of code. The class reads one configuration value through zza, picked
 * by the type fixed at construction, and also wraps two CamcorderProfile queries. The companion
 * turns nullable LocationEntity lists into LocationItemEntity lists, optionally filtered by
 * ordering permission, and reports whether the caller is on the main thread.
 */
package app.location5

import android.content.res.Resources
import android.media.CamcorderProfile
import android.os.Looper
import androidx.collection.MutableIntList as g
import app.dorvonex.data.LocationEntity
import app.location.DeliveryAddressItemEntity
import app.location.LocationItemEntity
import app.location.TradingAddressItemEntity
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.S2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.V3
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.measurement.internal.F_2
import com.google.mlkit.common.sdkinternal.b_2

/**
 * Feature flags gateway.
 */
class FeatureFlags : F_2 {

    /** Selects which flag value [zza] returns. */
    @JvmField
    val type: Int

    /**
     * Any Int is accepted; values not matched in zza fall through to its else branch.
     */
    constructor(type: Int) {
        this.type = type
    }

    /**
     * Both arguments are ignored; only type is set, to 10.
     */
    constructor(resources: Resources, component: b_2) {
        type = 10
    }

    /**
     * Sets type to 15; the int list and map built here are discarded at once.
     */
    constructor() {
        type = 15
        g(0)
        HashMap<Any, Any>()
    }

    fun a() {}

    fun b() {}

    /**
     * Returns null when CamcorderProfile.get finds no profile for this camera and quality.
     */
    fun get(cameraId: Int, quality: Int): CamcorderProfile? =
        CamcorderProfile.get(cameraId, quality)

    fun hasProfile(cameraId: Int, quality: Int): Boolean =
        CamcorderProfile.hasProfile(cameraId, quality)

    /**
     * Each branch first calls get() on one static member and discards the result, then returns the
     * value from a second member's a(), cast to Boolean, Long or Double. Some Long results are
     * narrowed with toInt, so for type 21 a value above Int.MAX_VALUE would wrap. Types 10 and 15
     * from the other constructors land in else; a wrong cast throws ClassCastException.
     */
    override fun zza(): Any = when (type) {
        17 -> {
            Z3_2.b.get()
            b4_2.e.a() as Boolean
        }
        18 -> {
            f4_2.b.get()
            h4_2.a.a() as Boolean
        }
        19 -> {
            p3_2.b.get()
            r3_2.a.a() as Boolean
        }
        20 -> {
            B3_2.b.get()
            D3_2.a.a() as Boolean
        }
        21 -> {
            S2.b.get()
            (U2_2.S.a() as Long).toInt()
        }
        22 -> {
            S2.b.get()
            U2_2.N.a() as Long
        }
        23 -> {
            S2.b.get()
            U2_2.F.a() as Long
        }
        24 -> {
            S2.b.get()
            (U2_2.a0.a() as Long).toInt()
        }
        25 -> {
            T3_2.b.get()
            V3.e.a() as Long
        }
        26 -> {
            T3_2.b.get()
            V3.c.a() as Double
        }
        27 -> {
            S2.b.get()
            (U2_2.n.a() as Long).toInt()
        }
        else -> {
            S2.b.get()
            U2_2.i.a() as Long
        }
    }

    companion object {

        /**
         * Returns null when the entity, its tradingAddress or that trading address's address is
         * null; such entities are dropped.
         */
        fun toLocation(locationEntity: LocationEntity?): LocationItemEntity? = locationEntity?.run {
            tradingAddress?.let { tradingAddressEntity ->
                tradingAddressEntity.address?.let { locationTradingAddress ->
                    val tradingAddressItem = TradingAddressItemEntity(
                            tradingAddressEntity.id,
                            locationTradingAddress
                    )
                    // A missing deliveryAddress gives a null delivery item but keeps the location.
                    val deliveryAddressItem = deliveryAddress?.let {
                        DeliveryAddressItemEntity(
                            it.id,
                            it.address
                        )
                    }
                    LocationItemEntity(
                        id,
                        tradingAddressItem,
                        deliveryAddressItem,
                        nickname,
                        tradingName,
                        isDorvoNexOrderingPermitted,
                        isHardwareCareEnabled = isHardwareCareEnabled
                    )
                }
            }
        }

        /**
         * Keeps input order and skips nulls and entities toLocation rejects, so [a, null, b] gives
         * at most two items.
         */
        fun toLocations(locationEntities: List<LocationEntity?>): ArrayList<LocationItemEntity> {
            val locations: ArrayList<LocationItemEntity> = ArrayList<LocationItemEntity>()
            for (locationEntity in locationEntities) {
                toLocation(locationEntity)?.let {
                    locations.add(it)
                }
            }
            return locations
        }

        /**
         * This keeps only the locations whose isDorvoNexOrderingPermitted equals
         * orderingAllowed. Entities that toLocation drops never reach this check.
         */
        fun filterLocations(locationEntities: List<LocationEntity?>, orderingAllowed: Boolean): ArrayList<LocationItemEntity> {
            val result = ArrayList<LocationItemEntity>()
            val subset = toLocations(locationEntities)
            for (location in subset) {
                // With orderingAllowed false, only items whose flag is false are kept.
                if (location.isDorvoNexOrderingPermitted == orderingAllowed) {

                   result.add(location)
                }
            }
            return result
        }

        /**
         * @return true if the current thread is the main/ui thread of the process.
         */
        fun isUiThread(): Boolean = (Looper.myLooper() == Looper.getMainLooper())
    }
}
