package w5

/** The Play services clock, under the R8 name its readers use. */
typealias a = com.google.android.gms.common.util.Clock
