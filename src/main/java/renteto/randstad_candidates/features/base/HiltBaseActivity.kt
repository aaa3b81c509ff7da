package renteto.randstad_candidates.features.base

/**
 * Activity base under its Hilt name; Hilt_ classes of its subclasses extend BaseActivity.
 */
typealias HiltBaseActivity = BaseActivity
