/*
 * Registers or removes this device's push-notification token with the backend as a WorkManager
 * job. doWork reads one boolean from the input data: true deletes the stored device id, and false
 * fetches the Firebase token asynchronously. When the manager reports that an update is needed, it
 * deletes the old registration and then registers the new token. A successful registration writes
 * the returned id and token back into the manager. doWork returns success right away, so the
 * Firebase and interactor callbacks run after the job has finished, and their failures are
 * ignored.
 */
package renteto.randstad_candidates.repository.workers

import android.content.Context
import android.os.Build

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

import renteto.randstad_candidates.interactor.CandidateDeviceInteractor
import renteto.randstad_candidates.interactor.CandidateDeviceInteractorContract
import renteto.randstad_candidates.model.candidate.CandidateDeviceDto
import renteto.randstad_candidates.model.candidate.CandidateDeviceResponseDto
import renteto.randstad_candidates.utils.managers.CandidateDeviceManager

class CandidateDeviceWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), CandidateDeviceInteractorContract.RegisterCandidateDeviceListener,
    CandidateDeviceInteractorContract.DeleteCandidateDeviceListener {

    //Interactor
    private val candidateDeviceInteractor: CandidateDeviceInteractorContract = CandidateDeviceInteractor()

    //Manager
    private val candidateDeviceManager = CandidateDeviceManager(applicationContext)

    //Logic Data
    private var deleteMode: Boolean? = false

    companion object {
        private var TAG = "CandidateDevice-Intent-Service"

        /**
         * deleteMode defaults to false, so a plain buildWorkRequest() schedules a registration
         * pass; the key must match the one doWork reads.
         */
        fun buildWorkRequest(deleteMode: Boolean = false): OneTimeWorkRequest {
            val inputData = Data.Builder()
                .putBoolean("CANDIDATE_DEVICE_SERVICE_MODE_EXTRA", deleteMode)
                .build()

            return OneTimeWorkRequestBuilder<CandidateDeviceWorker>()
                .setInputData(inputData)
                .build()
        }
    }

    /**
     * Delete results are ignored, and the stored device id is not cleared here.
     */
    override fun onDeleteCandidateDeviceSuccess() { }

    override fun onDeleteCandidateDeviceError(errorMessage: String, errorCode: Int) { }

    override fun onRegisterCandidateDeviceSuccess(candidateDeviceResponseDto: CandidateDeviceResponseDto) {
        // Storing the returned id lets a later deleteDeviceId find and remove this registration.
        candidateDeviceManager.setDeviceId(candidateDeviceResponseDto.deviceId, false)
        candidateDeviceManager.setDeviceToken(candidateDeviceResponseDto.deviceToken, false)
    }

    override fun onRegisterCandidateDeviceError(errorMessage: String, errorCode: Int) { }

    override fun doWork(): Result {
        // A request without this key reads false and therefore registers.
        deleteMode = inputData.getBoolean("CANDIDATE_DEVICE_SERVICE_MODE_EXTRA", false)

        if (deleteMode!!) {
            deleteDeviceId()
        } else {
            getFirebaseToken()
        }

        return Result.success()
    }

    private fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // A failed token fetch just stops, with no retry; the job has already reported
                    // success.
                    return@OnCompleteListener
                }

                // Deletion and registration are both issued at once, without waiting for each
                // other's callbacks.
                if (candidateDeviceManager.isUpdatedNeeded(task.result)) {
                    deleteDeviceId()
                    registerDeviceToken(task.result)
                }
            })
    }

    private fun registerDeviceToken(token: String?) {
        // A null or blank token skips registration silently.
        if (token != null && token.isNotBlank()) {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // There is no separator, so "Google" and "Pixel 7" give "GooglePixel 7".
            val deviceName = "$manufacturer$model"
            val candidateDevice = CandidateDeviceDto(
                deviceTypeId = 1L,
                deviceToken = token,
                modelVersion = deviceName
            )
            candidateDeviceInteractor.registerCandidateDevice(this@CandidateDeviceWorker, candidateDevice)
        }
    }

    private fun deleteDeviceId() {
        // A stored id of -1 means no device has been registered yet, so nothing is deleted.
        val deviceId = candidateDeviceManager.getDeviceId()
        // -1 means no device has been registered yet
        if (deviceId != -1L) {
            candidateDeviceInteractor.deleteCandidateDevice(this@CandidateDeviceWorker, deviceId)
        }
    }
}
