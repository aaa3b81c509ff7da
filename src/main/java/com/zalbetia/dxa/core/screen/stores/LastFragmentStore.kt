package com.zalbetia.dxa.core.screen.stores

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * The last tracked fragment, held weakly so it can still be collected.
 */
class LastFragmentStore {

    private var fragment: WeakReference<Fragment>? = null

    fun get(): Fragment? = fragment?.get()

    fun put(fragment: Fragment) {
        this.fragment = WeakReference(fragment)
    }

    fun clear() {
        fragment = null
    }
}
