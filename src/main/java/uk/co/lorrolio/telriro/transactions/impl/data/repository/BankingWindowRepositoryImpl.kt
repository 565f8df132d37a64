/*
 * Holds only a nested enum of four banking windows, each with an id and two times.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

class BankingWindowRepositoryImpl {

    internal enum class BankingWindowType(
        val id: String,
        val toTime: String,
        val fromTime: String) {
        /**
         * Arguments run id, toTime, then fromTime; in each entry both times equal the hour shown
         * in the id.
         */
        BANKING_WINDOW_00("00-00", "00:00", "00:00"),
        BANKING_WINDOW_03("03-03", "03:00", "03:00"),
        BANKING_WINDOW_07("07-07", "07:00", "07:00"),
        BANKING_WINDOW_17("17-17", "17:00", "17:00")
    }
}
