package com.zalbetia.dxa.data.datasource.impl.session

import com.zalbetia.dxa.common.enums.ConnectivityType
import com.zalbetia.dxa.common.internal.models.Multiplatform
import com.zalbetia.dxa.common.internal.models.Session

/**
 * The running session. Before any put, get returns an empty session (empty session id).
 */
internal class SessionMemoryDataSource {

    @Volatile
    private var session = Session()

    fun get(): Session = session

    /**
     * Only the given values change; the others keep what the session holds.
     */
    @Synchronized
    fun put(
        id: String = session.sessionId,
        leadId: String = session.leadId,
        sessionPlatform: Multiplatform = session.platform,
        connectivityType: ConnectivityType = session.connectivityType,
        manualTrackingEnabled: Boolean = session.manualTrackingEnabled
    ) {
        session = session.copy(
            sessionId = id,
            leadId = leadId,
            platform = sessionPlatform,
            connectivityType = connectivityType,
            manualTrackingEnabled = manualTrackingEnabled
        )
    }

    fun clean() {
        session = Session()
    }
}
