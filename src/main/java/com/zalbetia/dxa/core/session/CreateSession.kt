/*
 * Starts a session by picking a lead id, storing the lead and session ids in state flows that the
 * getters read, and saving a timestamped Session on the io dispatcher without waiting for it. The
 * two subscribe methods run collectors on the background dispatcher that set the matching emit
 * flag to true once a non-empty id arrives.
 */
package com.zalbetia.dxa.core.session

import com.zalbetia.dxa.common.internal.models.Customer
import com.zalbetia.dxa.common.internal.models.Multiplatform
import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.observers.LocalLeadId
import com.zalbetia.dxa.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

internal class CreateSession constructor(
    private val sdkSession: CoroutineScope,
    private val coreSdk: DXASdkCore,
    private val localLeadId: LocalLeadId,
    private val sessionRepository: SessionRepository
) {
    /**
     * Changed only through the shouldEmit methods, including from the subscription collectors.
     */
    private val emitLeadIdStateFlow = MutableStateFlow(false)
    private val emitSessionIdStateFlow = MutableStateFlow(false)
    /**
     * Empty string means no id yet, and the getters return it until create runs.
     */
    private val leadIdStateFlow = MutableStateFlow("")
    private val sessionIdStateFlow = MutableStateFlow("")
    private val leadIdFlow = leadIdStateFlow.asStateFlow()
    private val sessionIdFlow = sessionIdStateFlow.asStateFlow()

    suspend fun create(customer: Customer, multiplatform: Multiplatform, leadId: String? = null) {
        // Without an explicit lead id, the locally stored one is used (created if missing)
        val leadIdString = leadId ?: localLeadId.getOrCreate()
        val sessionIdString = customer.sessionId

        // Set before the save is launched, so the getters show the new ids while the save is still
        // pending.
        leadIdStateFlow.value = leadIdString
        sessionIdStateFlow.value = sessionIdString
        val session = Session(
            sessionIdString,
            leadIdString,
            Date(),
            multiplatform
        )
        // create returns before saving finishes.
        sdkSession.launch(coreSdk.dispatchers.io) {
            sessionRepository.saveSession(session)
        }
    }

    fun getLeadId(): String = leadIdFlow.value

    fun getSessionId(): String = sessionIdFlow.value

    fun shouldEmitLeadId(block: (Boolean) -> Boolean) {
        // update applies block atomically to the current value and may run it more than once under
        // contention.
        emitLeadIdStateFlow.update { block(it) }
    }

    fun shouldEmitSessionId(block: (Boolean) -> Boolean) {
        emitSessionIdStateFlow.update { block(it) }
    }

    fun subscribeToLeadIdUpdates() {
        // A StateFlow replays its current value, so subscribing after create still sets the flag;
        // each call starts another collector.
        sdkSession.launch(coreSdk.dispatchers.background) {
            leadIdFlow
                .onEach {
                    if (it.isNotEmpty()) {
                        shouldEmitLeadId { true }
                    }
                }
                .launchIn(this)
        }
    }

    fun subscribeToSessionIdUpdates() {
        sdkSession.launch(coreSdk.dispatchers.background) {
            sessionIdFlow
                .onEach {
                    if (it.isNotEmpty()) {
                        shouldEmitSessionId { true }
                    }
                }
                .launchIn(this)
        }
    }
}
