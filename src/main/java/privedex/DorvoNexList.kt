package privedex

/**
 * The searchPriveDex result: the card machines found, each entry possibly null.
 */
data class DorvoNexList(
    val priveDex: List<DorvoNexWrapper?>,
) {
    override fun toString(): String = "SearchPriveDex(priveDex=$priveDex)"
}
