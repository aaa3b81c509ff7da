/*
 * Wraps a one-argument function as an Observer so each change is forwarded to it, and lets two
 * wrappers compare equal by their function.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a Kotlin function to a LiveData [Observer]; equality follows the wrapped function. */
private class ObserverSamAdapter(
  private val function: (Any?) ->  Unit
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function(value)
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Any Observer that also exposes a function delegate counts as equal when the two delegates are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
  }

  /**
   * Hashes the delegate so that hashCode stays consistent with equals.
   */
  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}
