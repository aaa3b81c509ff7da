package renteto.randstad_candidates.repository.workers

import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import renteto.randstad_candidates.start.AppHost
import renteto.randstad_candidates.utils.managers.CandidateInfoManager

/** JOBS.md §13: after the login the splash worker runs with its injected interactors and keeps what they read. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkerJobsTest : AppHost() {
    @Test
    fun splashWorkerKeepsTheCandidatesJobType() {
        val screen = startApp().logIn()
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app)
        repeat(10) { if (work.getWorkInfosByTag(SplashWorker::class.java.name).get().any { !it.state.isFinished }) screen.settle(1000) }
        val runs = work.getWorkInfosByTag(SplashWorker::class.java.name).get()
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), runs.map { it.state }.distinct())
        assertEquals("Mozo/a de almacén", CandidateInfoManager(app).candidateJobTypeNameAssigned)
    }
}
