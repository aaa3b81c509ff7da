/*
 * Builds the parameter map for an analytics event from screen, category and action, plus an
 * optional label and extra dimensions.
 */
package renteto.randstad_candidates.analytics.events

data class AnalyticsEvent @JvmOverloads constructor(
    private val screenName: String,
    private val category: String,
    private val action: String,
    private val label: String? = null,
    private val dimensions: Map<String, Any>? = null
): AnalyticsBaseEvent() {
    override val parameters: MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
        this["im_screen_name"] = screenName
        this["im_event_category"] = category
        this["im_event_action"] = action
        // Dimensions are merged only when a label is given; with no label, only the three base
        // entries exist.
        if (label != null) {
            this["im_event_label"] = label
            if (dimensions != null) {
                // putAll lets a dimension key overwrite any of the entries set above.
                putAll(dimensions)
            }
        }
    }
}
