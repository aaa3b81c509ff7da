package renteto.randstad_candidates.features.base

/**
 * Activity base that shows skeleton placeholders (addViewToSkeletonArray / hideSkeleton live in BaseActivity).
 */
typealias WithSkeletonLoadingActivity = BaseActivity
