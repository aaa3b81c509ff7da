/*
 * Invokes each lambda from the provider's map and collects the types whose check returned true.
 */
package com.cyvanex.android.sngsecurity.checkrooted

class RootDetector(private val rootChecksProvider: IRootChecksProvider) : IRootDetector {

    override fun performSimpleChecks(): List<RootCheckType> {
        return executeChecks(rootChecksProvider.provideSimplesChecks())
    }

    override fun performCompleteChecks(): List<RootCheckType> {
        return executeChecks(rootChecksProvider.provideCompletesChecks())
    }

    /**
     * Every check runs, with no early exit. The result follows the map's iteration order and is
     * empty when nothing fires.
     */
    private fun executeChecks(checks: Map<RootCheckType, () -> Boolean>): List<RootCheckType> {
        val detections = mutableListOf<RootCheckType>()

        checks.keys.forEach { type ->
            if (checks[type]?.invoke() == true) {
                detections.add(type)
            }
        }
        return detections
    }
}
