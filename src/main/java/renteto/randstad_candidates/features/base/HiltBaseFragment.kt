package renteto.randstad_candidates.features.base

/**
 * Fragment base under its Hilt name.
 */
typealias HiltBaseFragment = BaseFragment
