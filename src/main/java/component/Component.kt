package component

/** A component whose configuration value is read on demand through [zza]. */
interface Component {
    fun zza(): Any?
}
