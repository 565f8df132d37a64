package sources

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierRepoImpl

/**
 * Hands the card machine loading screens the carrier options repository they read the carriers
 * from.
 */
class SourceUseCase(val repository: Any) {

    /**
     * The held repository as the carrier repository; throws ClassCastException for any other type.
     */
    val carrierRepository: CarrierRepoImpl
        get() = repository as CarrierRepoImpl

    /** The tap device repository (JalsaRenRepoImpl) of the device details screen. */
    val jalsaRenRepository: Any
        get() = repository
}
