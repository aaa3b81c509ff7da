/*
 * Robolectric tests that start the app, log in through AppHost's helpers and then check what
 * background work left behind: the state of each SplashWorker run and the job type name it stored,
 * a push token registered on the stub server, and the effects of PlanDayUserWorker and
 * NotificationsReceiver. The assertions run only after workers have had time to run. The first two
 * tests poll with screen.settle until the result shows up or a bounded number of rounds ends. The
 * third waits once for a fixed time.
 */
package renteto.randstad_candidates.repository.workers

import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.repository.receivers.NotificationsReceiver
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.start.DeviceGoogleServices
import renteto.randstad_candidates.utils.enumerables.NotificationTypes
import renteto.randstad_candidates.utils.managers.CandidateInfoManager
import renteto.randstad_candidates.utils.managers.MenuManager
import renteto.randstad_candidates.utils.managers.NotificationsInAppManager
import stubs.server.StubServer

/** After the login the splash worker runs with its injected interactors and keeps what they read. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkerJobsTest : AppHost() {
    @Test
    fun splashWorkerKeepsTheCandidatesJobType() {
        val screen = startApp().logIn()
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app)
        // Each of the 10 rounds checks first and settles 1000 ms only while some
        // SplashWorker-tagged work is unfinished, so the wait is at most about 10 s; work still
        // running then makes the next assertion fail.
        repeat(10) { if (work.getWorkInfosByTag(SplashWorker::class.java.name).get().any { !it.state.isFinished }) screen.settle(1000) }
        val runs = work.getWorkInfosByTag(SplashWorker::class.java.name).get()
        // distinct() collapses the states of all runs, so this passes only if at least one run
        // exists and every run SUCCEEDED; no runs gives an empty list and fails.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), runs.map { it.state }.distinct())
        assertEquals("Mozo/a de almacén", CandidateInfoManager(app).candidateJobTypeNameAssigned)
    }

    /** After the login the device worker gets a push token from Play services and registers it for the candidate. */
    @Test
    fun deviceWorkerRegistersThePushToken() {
        DeviceGoogleServices.install()
        val screen = startApp().logIn()
        // A Task that may still be pending; it is rechecked on every round.
        val token = FirebaseMessaging.getInstance().token
        var devices = JsonArray()
        // Up to 20 rounds 500 ms apart, about 10 s in all.
        for (i in 1..20) {
            // The devices list is read for the candidate id and access token that the login left
            // in RandstadApplication.
            val call = URL("${StubServer.url()}/talent/myprofile/${RandstadApplication.candidateId}/devices").openConnection()
            call.setRequestProperty("Authorization", RandstadApplication.accessToken)
            devices = call.getInputStream().use { JsonParser.parseReader(it.reader()).asJsonArray }
            // isComplete is tested first because reading token.result earlier is not allowed.
            if (token.isComplete && devices.any { it.asJsonObject["deviceToken"].asString == token.result }) break
            screen.settle(500)
        }
        assertTrue(devices.map { it.asJsonObject["deviceToken"].asString }.contains(token.result))
    }

    /** The PlanDay worker's answer sets the workforce option, and the programmed notification adds its in-app entry. */
    @Test
    fun planDayAndProgrammedNotificationsWorkersFinish() {
        val screen = startApp().logIn()
        val app = RuntimeEnvironment.getApplication()
        // The request is enqueued directly, so the test does not wait for the app to schedule it.
        WorkManager.getInstance(app).enqueue(PlanDayUserWorker.buildWorkRequest())
        // The receiver is called with an empty Intent.
        NotificationsReceiver().onReceive(app, Intent())
        // A single fixed wait with no polling, so slower work fails the assertions below.
        screen.settle(5000)
        assertTrue(MenuManager(app).getWorkForceOption())
        assertTrue(NotificationsInAppManager(app).getNotificationsInAppList().any { it.notificationTypeId == NotificationTypes.UNDER_THREE_LEVEL.id })
    }
}
