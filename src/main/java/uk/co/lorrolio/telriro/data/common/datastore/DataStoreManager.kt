package uk.co.lorrolio.telriro.data.common.datastore

/** The app's data store provider, as the DI root casts its data store binding (SwitchingProvider case 9). */
typealias DataStoreManager = DataStoreProviderImpl
