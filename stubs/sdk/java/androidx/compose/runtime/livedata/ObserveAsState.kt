// Stand-in for androidx.compose.runtime:runtime-livedata, served here only from 1.11.0 (the app is
// on Compose 1.7.6): a State that follows a LiveData while the composition and the lifecycle
// owner are active.
@file:JvmName("ObserveAsStateKt")

package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The LiveData's value as a State; null until the LiveData has a value. */
@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> = observeAsState(value)

/** The LiveData's value as a State; [initial] until the LiveData has a value. */
@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
  val lifecycleOwner = LocalLifecycleOwner.current
  val state = remember(this) {
    @Suppress("UNCHECKED_CAST")
    mutableStateOf(if (isInitialized) value as T else initial)
  }
  DisposableEffect(this, lifecycleOwner) {
    val observer = Observer<T> { state.value = it }
    observe(lifecycleOwner, observer)
    onDispose { removeObserver(observer) }
  }
  return state
}
