package uk.co.lorrolio.telriro.queues.impl.data

/** The RMS form's remote side, under the DI root's name: it orders the bookings product. */
typealias QueueFormRemoteDataSource = BookingsPurchaseProductRepoImpl
