package uk.co.lorrolio.telriro.homepage.presentation.screen

internal class LoadingItemContentType(
    private val items: List<Any>
) {
    // These items have no content type
    operator fun invoke(index: Int): Any? {
        // The read still throws for an index outside items. Every item shares the null content
        // type.
        items[index]
        return null
    }
}
