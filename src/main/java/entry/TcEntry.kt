package entry

/**
 * One entry whose value LocationLambdas kinds 5 and 6 read out (the only members it is used by).
 */
data class TcEntry(val value: String?)
