package renteto.randstad_candidates.features.base

/**
 * Fragment base for fragments hosted inside another screen's container.
 */
typealias BaseInnerFragment = BaseFragment
