package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returnstab

// Default content type: every item gets the same (null) type.
internal object ReturnListDefaultContentType : (Any?) -> Any? {
    /**
     * The argument is ignored, so null items also get null.
     */
    override fun invoke(p0: Any?): Any? = null
}
