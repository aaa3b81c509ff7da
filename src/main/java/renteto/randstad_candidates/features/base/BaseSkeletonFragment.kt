package renteto.randstad_candidates.features.base

/**
 * Fragment base that shows skeleton placeholders (addViewToSkeletonArray / hideSkeleton live in BaseFragment).
 */
typealias BaseSkeletonFragment = BaseFragment
