package renteto.randstad_candidates.features.base

/**
 * Fragment base that shows skeleton placeholders (addViewToSkeletonArray / hideSkeleton live in
 * BaseFragment). T names the fragment's view binding type.
 */
@Suppress("unused")
typealias RandstadSkeletonBaseFragment<T> = BaseFragment
