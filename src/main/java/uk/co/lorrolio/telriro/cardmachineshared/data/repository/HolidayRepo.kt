package uk.co.lorrolio.telriro.cardmachineshared.data.repository

/** The bank holidays source, under the name the return date interactors read it by. */
typealias HolidayRepo = HolidayRepoImpl
