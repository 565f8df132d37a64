package pagingmodel

/**
 * One fetched page of a paged list (the completed transfers): the [cursor] it was requested with,
 * the date of its first item ([lastItemDate], empty with no items), whether it was the last page
 * ([isLastPage]) and the cursor the response handed back for it ([pageId]).
 */
data class PageInfo(val cursor: String, val lastItemDate: String, val isLastPage: Boolean, val pageId: String?)

/** The pages fetched so far, by the cursor each was requested with. */
class PageCache {
    private val pages = LinkedHashMap<String, PageInfo>()

    fun put(page: PageInfo) {
        synchronized(pages) { pages[page.cursor] = page }
    }

    operator fun get(cursor: String): PageInfo? = synchronized(pages) { pages[cursor] }

    fun clear() {
        synchronized(pages) { pages.clear() }
    }
}
