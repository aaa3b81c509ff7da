/*
 * Dispatches on the mode to the detector's simple or complete run; None returns an empty list
 * without calling the detector.
 */
package com.cyvanex.android.sngsecurity.checkrooted

object RootChecker {
    fun checkRootStatus(mode: RootCheckMode, rootDetector: IRootDetector): List<RootCheckType> {
        return when (mode) {
            is RootCheckMode.Simple -> rootDetector.performSimpleChecks()
            is RootCheckMode.Complete -> rootDetector.performCompleteChecks()
            is RootCheckMode.None -> emptyList()
        }
    }
}
