/*
 * Wipes all locally stored candidate state in one pass, so that a new session starts from
 * defaults. The public reset passes the injected context to a private sequence. That sequence
 * builds a fresh instance of each manager on that context and calls its reset, and it puts the
 * in-memory SOL certificate holder back to a no-certificate value. Only after that does it call
 * RandstadApplication.reloadData(), so the reload runs once the stores are cleared.
 */
package renteto.randstad_candidates.utils.managers

import android.content.Context
import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.formativepills.CertificateSOLDto
import renteto.randstad_candidates.utils.enumerables.CertificateStatusTypes

class CandidateSessionManager @Inject constructor(private val mContext: Context) {

    fun resetCandidateSession() {
        resetCandidateSession(mContext)
    }

    /**
     * The menu notification and in-app notification resets get true, which commits their clear
     * synchronously. The menu clear uses apply, which writes to disk in the background, though
     * reads already see the empty state.
     */
    private fun resetCandidateSession(context: Context) {
        resetPreferenceManager(context)
        resetCandidateDeviceManager(context)
        resetMenuManager(context)
        resetMenuNotificationManager(context)
        resetCandidateInfoManager(context)
        resetSearchHistoryManager(context)
        resetRatingsManager(context)
        resetNotificationsInAppManager(context)
        resetSOLCertificateManager()
        RandstadApplication.reloadData()
    }

    private fun resetSOLCertificateManager() {
        // parseInt throws NumberFormatException if the status id is not numeric text, and that
        // would abort the reset before reloadData runs.
        SOLCertificateManager.certificateSOLDto = CertificateSOLDto(0, Integer.parseInt(CertificateStatusTypes.HAS_NO_CERTIFICATE.statusId))
    }

    private fun resetPreferenceManager(context: Context) {
        PreferencesManager(context).resetUserDatas()
    }

    private fun resetCandidateDeviceManager(context: Context) {
        CandidateDeviceManager(context).resetManager(true)
    }

    private fun resetCandidateInfoManager(context: Context) {
        CandidateInfoManager(context).resetManager(true)
    }

    private fun resetMenuManager(context: Context) {
        MenuManager(context).resetMenuManager()
    }

    private fun resetMenuNotificationManager(context: Context) {
        MenuNotificationManager(context).resetMenuNotificationManager(true)
    }

    private fun resetSearchHistoryManager(context: Context) {
        SearchHistoryManager(context).resetSearchHistoryManager(true)
    }

    private fun resetRatingsManager(context: Context) {
        RatingManager(context).resetFeatureRatingsPending()
    }

    private fun resetNotificationsInAppManager(context: Context) {
        NotificationsInAppManager(context).resetNotificationsInAppManager(true)
    }

}
