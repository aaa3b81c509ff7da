package renteto.randstad_candidates.utils.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object SharedEventManager {
    /**
     * replay = 1 keeps the latest event for collectors that subscribe later. The extra buffer has no
     * bound, so an event sent while a collector still handles an earlier one waits for it.
     */
    private val _event = MutableSharedFlow<SharedEvent>(replay = 1, extraBufferCapacity = Int.MAX_VALUE)
    val event = _event.asSharedFlow()

    /**
     * No replay: only collectors already subscribed receive these events.
     */
    private val _singleEvent = MutableSharedFlow<SharedEvent>()
    val singleEvent = _singleEvent.asSharedFlow()

    suspend fun sendEvent(event: SharedEvent) {
        _event.emit(event)
    }

    /**
     * For callers outside a coroutine. With replay = 1 the event is kept even with no collector,
     * and the unbounded buffer keeps tryEmit from failing while a collector is busy.
     */
    fun send(event: SharedEvent) {
        _event.tryEmit(event)
    }

    suspend fun sendSingleEvent(event: SharedEvent) {
        _singleEvent.emit(event)
    }
}
