/*
 * Runs a set of checks and returns the types that fired.
 */
package com.cyvanex.android.sngsecurity.checkrooted

interface IRootDetector {
    fun performSimpleChecks(): List<RootCheckType>
    fun performCompleteChecks(): List<RootCheckType>
}
