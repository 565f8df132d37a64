/*
 * A content-type function that returns null for every item, so all rows share one content type.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import uk.co.lorrolio.telriro.domain.entity.pci.AgreeItemEntity

@Suppress("ClassNaming")
private object NoContentType : (AgreeItemEntity) -> Nothing? {
    override operator fun invoke(item: AgreeItemEntity) = null
}
