package renteto.randstad_candidates.features.base

/**
 * Activity base under its older name; Hilt_ classes of its subclasses extend BaseActivity.
 */
typealias RandstadBaseActivity = BaseActivity
