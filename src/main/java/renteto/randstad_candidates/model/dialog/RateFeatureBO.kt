package renteto.randstad_candidates.model.dialog

/**
 * The rating that the candidate gives to an Impulse feature: the feature's title and id, the
 * stars (-1 when the dialog was dismissed) and the comment.
 */
class RateFeatureBO(
    var title: String,
    var featureId: Int,
    var rating: Float = 0f,
    var comment: String = ""
)
