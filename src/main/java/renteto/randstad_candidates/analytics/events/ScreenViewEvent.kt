package renteto.randstad_candidates.analytics.events

import renteto.randstad_candidates.utils.enumerables.PageType

/**
 * Maps the "/"-separated sections of screenViewName to analytics parameters:
 * the leading sections fill "section" and "page_type" (two sections joined for DOUBLE pages),
 * the following ones build "page_title".
 * */
data class ScreenViewEvent @JvmOverloads constructor(
    private val screenViewName: String,
    private val pageType: PageType? = PageType.SINGLE,
    private val dimensions: Map<String, Any>? = null
): ScreenViewBaseEvent() {
    override val parameters: MutableMap<String, Any> = mutableMapOf<String, Any>().apply {

        // A name with no "/" yields one section, which then becomes "section" unchanged.
        val sections: Array<String> = screenViewName.split("/").toTypedArray()

        this["im_screen_name"] = screenViewName
        // This is overwritten by the second section when one exists.
        this["section"] = sections[0]

        when (pageType) {
            PageType.SINGLE -> {
                // Example: "a/b/c/d/e" gives section "b", page_type "c" and page_title "d/e".
                for (i in 1..sections.lastIndex) {
                    when (i) {
                        1 -> this["section"] = sections[i].toString()
                        2 -> this["page_type"] = sections[i].toString()
                        3 -> this["page_title"] = sections[i].toString()
                        else -> this["page_title"] = this["page_title"].toString() + "/" + sections[i]
                    }
                }
            }
            PageType.DOUBLE -> {
                for (i in 1..sections.lastIndex) {
                    when (i) {
                        1 -> this["section"] = sections[i].toString()
                        // Example: "a/b/c/d/e" gives section "b", page_type "c/d" and page_title
                        // "e". Section four is part of page_type and is skipped here.
                        2 -> this["page_type"] = if (i < sections.lastIndex) sections[i] + "/" + sections[i + 1] else sections[i]
                        3 -> {}
                        4 -> this["page_title"] = sections[i].toString()
                        else -> this["page_title"] = this["page_title"].toString() + "/" + sections[i]
                    }
                }
            }
            else -> {}
        }
        // Added last, so dimensions replace any derived key with the same name.
        dimensions?.let {putAll(it)}
    }
}
