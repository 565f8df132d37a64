package sources

import kotlinx.coroutines.flow.Flow
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.CarrierRepoImpl
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.LogoutSignalRepository
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder

/**
 * Hands the card machine loading screens the carrier options repository they read the carriers
 * from.
 */
class SourceUseCase(val repository: Any) {

    /** The held repository, under the name the quick filter reads its account selection store by. */
    val instance: Any
        get() = repository

    /**
     * The held repository as the carrier repository; throws ClassCastException for any other type.
     */
    val carrierRepository: CarrierRepoImpl
        get() = repository as CarrierRepoImpl

    /** The tap device repository (JalsaRenRepoImpl) of the device details screen. */
    val jalsaRenRepository: Any
        get() = repository

    /**
     * The return location id the card machine return flow selected (the held TextStateHolder's
     * query state; empty until one is chosen).
     */
    @Suppress("UNCHECKED_CAST")
    fun getPriveDex(): Flow<String> = (repository as TextStateHolder).queryState as Flow<String>

    /**
     * The terminal id of the card machine being returned (the held LogoutSignalRepository's
     * signals; an empty id after logout).
     */
    @Suppress("UNCHECKED_CAST")
    val logoutSignals: Flow<String>
        get() = (repository as LogoutSignalRepository).logoutSignals as Flow<String>
}
