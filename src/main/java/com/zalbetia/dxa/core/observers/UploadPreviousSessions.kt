/*
 * Uploads and clears stored sessions other than the current one. uploadPreviousSessions lists
 * stored sessions, drops the one whose id matches the in-memory session, and passes each to
 * uploadSession. uploadSession sends each of that session's screens through uploadScreen, which
 * deletes a screen once its batch succeeds. The session record is deleted only when a re-read
 * finds no uploadable screen left. Any exception ends the whole run and is only logged.
 */
package com.zalbetia.dxa.core.observers

import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.batch.BatchOrchestrator
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.ScreenRepository
import com.zalbetia.dxa.data.repository.SessionRepository

internal class UploadPreviousSessions(
    private val sessionDataSource: SessionMemoryDataSource,
    private val batchOrchestrator: BatchOrchestrator,
    private val sessionRepository: SessionRepository,
    private val screenRepository: ScreenRepository,
) {

    /**
     * Deletes just the session record. Screen records are deleted one by one in uploadScreen.
     */
    private suspend fun cleanPreviousSession(session: Session) {
        DXALogger.default.log("⬅️ UploadPreviousSessions ->      cleaning previous session ${session.sessionId}...")
        sessionRepository.removeById(session.sessionId)
    }

    private suspend fun uploadScreen(screen: Screen, session: Session) {
        // This is taken per screen just before sending, so screens of one session get separate
        // timestamps.
        val timestamp = System.currentTimeMillis()

        // Activities that have or had child screens are not uploaded themselves
        val skip = screen.type == ScreenType.ACTIVITY &&
                (screen.children.isNotEmpty() || screen.wasParent)

        if (skip) {
            DXALogger.default.log("⬅️ UploadPreviousSessions ->            skipping screen ${screen.id}-${screen.name}...")
        } else {
            // A failed send leaves the screen stored, so it is tried again on a later run and
            // keeps its session from being removed.
            val success = batchOrchestrator.sendBatch(screen, session, timestamp)
            if (success) {
                DXALogger.default.log("⬅️ UploadPreviousSessions ->            uploaded successfully")
                screenRepository.removeById(screen.id)
            } else {
                DXALogger.default.log("⬅️ UploadPreviousSessions ->            failed to upload")
            }
        }
    }

    private suspend fun uploadSession(session: Session) {
        // A null result counts as no screens, so that session reaches the pending check empty and
        // is removed.
        val screens = screenRepository.getAllBySessionId(session.sessionId).data ?: emptyList()

        screens.forEach { screen ->
            DXALogger.default.log("⬅️ UploadPreviousSessions ->      uploading screen ${screen.id}-${screen.name}...")
            uploadScreen(screen, session)
        }
        // The session record is removed only when no uploadable screen is left after every
        // screen has been tried.
        val remaining = screenRepository.getAllBySessionId(session.sessionId).data ?: emptyList()
        // The test uses the same rule as skip in uploadScreen. Example: A is an activity with
        // children and B is not an activity. If B's upload failed, remaining is [A, B], pending is
        // true, and the session stays. If B succeeded, remaining is [A], pending is false, and the
        // session is removed.
        val pending = remaining.any { screen ->
            !(screen.type == ScreenType.ACTIVITY && (screen.children.isNotEmpty() || screen.wasParent))
        }
        if (!pending) {
            cleanPreviousSession(session)
        }
    }

    suspend fun uploadPreviousSessions() {
        try {
            // Only sessions other than the one held in memory are processed.
            val currentSID = sessionDataSource.get().sessionId
            val previousSessions = sessionRepository.getAll().data ?: emptyList()
            val previousSessionsFiltered = previousSessions.filter { it.sessionId != currentSID }

            DXALogger.default.log("⬅️ UploadPreviousSessions -> uploading previous sessions... currentSID: $currentSID | pending SIDs: ${previousSessionsFiltered.map { it.sessionId }}")

            // Sessions run one after another. An exception in any of them goes to the catch below
            // and stops the loop, leaving later sessions for another call.
            previousSessionsFiltered.forEach { session ->
                DXALogger.default.log("⬅️ UploadPreviousSessions ->  uploading session ${session.sessionId}--${session.leadId}...")
                uploadSession(session)
            }

        } catch (e: Exception) {
            DXALogger.default.log("⬅️ UploadPreviousSessions -> failed to upload previous sessions: ${e.message}")
        }
    }
}
