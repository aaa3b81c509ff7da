package renteto.randstad_candidates.features.base

/**
 * Adapter side of a contract: the presenter calls notifyAdapter after changing the data the
 * adapter reads.
 */
interface BaseAdapter {
    fun notifyAdapter()
}
