/*
 * Closed set of check depths; None makes the checker skip all checks.
 */
package com.cyvanex.android.sngsecurity.checkrooted

sealed class RootCheckMode {
    object Simple : RootCheckMode()
    object Complete : RootCheckMode()
    object None : RootCheckMode()
}
