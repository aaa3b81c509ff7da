/*
 * Supplies root checks as type-to-lambda maps, one per check depth.
 */
package com.cyvanex.android.sngsecurity.checkrooted

interface IRootChecksProvider {
    fun provideSimplesChecks(): Map<RootCheckType, () -> Boolean>
    fun provideCompletesChecks(): Map<RootCheckType, () -> Boolean>
}
