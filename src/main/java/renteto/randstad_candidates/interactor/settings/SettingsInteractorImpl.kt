/*
 * Connects the settings screens to the profile remote service. Each public request method first
 * stores the caller's listener in a field kept for that kind of operation, then calls
 * MyProfileRemoteImpl and passes this object as the callback. The overridden callbacks then
 * forward each result to whichever listener is stored at that moment. Only one listener is kept
 * per kind, so a second request of the same kind made before the first answers replaces the
 * listener, and the latest caller receives both answers. The three SOL changes share one field.
 * Callbacks that arrive with no listener stored are dropped through safe calls.
 */
package renteto.randstad_candidates.interactor.settings

import javax.inject.Inject
import renteto.randstad_candidates.interactor.settings.SettingsInteractor.OnDeleteCandidateFinishedListener
import renteto.randstad_candidates.interactor.settings.SettingsInteractor.OnGetAccountDeletionReasons
import renteto.randstad_candidates.interactor.settings.SettingsInteractor.OnSOLSettingsChangeFinishedListener
import renteto.randstad_candidates.interactor.settings.SettingsInteractor.OnUpdateCandidateReceiveComercialInfo
import renteto.randstad_candidates.model.SettingBO
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnChangeSOLEmailFinishedListener
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnChangeSOLPasswordFinishedListener
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnChangeSOLPhoneFinishedListener
import renteto.randstad_candidates.repository.contract.CandidatesContract.OnDeleteCandidateServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetAccountDeletionReasonsServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnUpdateCandidateReceiveComercialInformation
import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.utils.enumerables.SettingsType
import renteto.randstad_candidates.utils.managers.StringManager

/**
 * Implements the repository callback interfaces, which lets the instance pass itself to the remote
 * as the listener for every request.
 */
class SettingsInteractorImpl @Inject constructor() : OnDeleteCandidateServiceListener,
		OnChangeSOLEmailFinishedListener, OnChangeSOLPhoneFinishedListener,
		OnChangeSOLPasswordFinishedListener,OnUpdateCandidateReceiveComercialInformation,OnGetAccountDeletionReasonsServiceListener {

	/**
	 * Shared by changeSOLPhone, changeSOLKey and changeSOLEmail. Whichever was called last owns
	 * it, so the result of an earlier SOL change still pending goes to the later listener.
	 */
	private var settingsSOLListener: OnSOLSettingsChangeFinishedListener? = null
	/**
	 * Set only by deleteUser and read by the two delete callbacks.
	 */
	private var settingsDeleteListener: OnDeleteCandidateFinishedListener? = null
	private var settingsComercialInfoListener: OnUpdateCandidateReceiveComercialInfo? = null
	/**
	 * Set only by getAccountDeletionReasons. It stays null until that method runs, so any earlier
	 * reasons callback is ignored.
	 */
	private var settingsAccountDeletionListener: OnGetAccountDeletionReasons? = null

	/**
	 * Field-injected lateinit properties. Reading one before injection has run throws
	 * UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var candidatesRemote: CandidatesRemoteImpl

	@Inject
	lateinit var stringManager: StringManager

	@Inject
	lateinit var myProfileRemoteImpl: MyProfileRemoteImpl

	/**
	 * Deletes logged in user
	 *
	 * @param listener finished listener
	 * @param reason reason for deleting the account
	 */
	fun deleteUser(listener: OnDeleteCandidateFinishedListener,reason: DeleteAccountReasonsDto) {
		// The listener is stored before the request is sent, so the delete callbacks can find it
		// when the remote reports back.
		settingsDeleteListener = listener
		myProfileRemoteImpl.deleteCandidate(this, reason)
	}

	/**
	 * Updates whether the candidate receives commercial information
	 *
	 * @param listener OnUpdateCandidateReceiveComercialInfo
	 * @param receiveComercialInfo true to accept, false to deny
	 */
	fun updateCandidateReceiveComercialInfo(listener: OnUpdateCandidateReceiveComercialInfo, receiveComercialInfo: Boolean) {
		settingsComercialInfoListener = listener
		// The Boolean becomes the string passed to the remote: true sends "accept" and false sends
		// "deny".
		myProfileRemoteImpl.updateCandidateReceiveComercialInformation(this, if (receiveComercialInfo) "accept" else "deny")
	}

	/**
	 * Gets the available reasons for deleting the account
	 *
	 * @param listener OnGetAccountDeletionReasons
	 */
	fun getAccountDeletionReasons(listener: OnGetAccountDeletionReasons) {
		settingsAccountDeletionListener = listener
		// Results arrive in onGetAccountDeletionReasonsSuccess or
		// onGetAccountDeletionReasonsError.
		myProfileRemoteImpl.getAccountDeletionReasons(this)
	}

	/**
	 * Updates the signature with the user phone
	 *
	 * @param listener listener for result
	 */
	fun changeSOLPhone(listener: OnSOLSettingsChangeFinishedListener) {
		// Replaces any listener left by an earlier SOL request. The phone callbacks then answer
		// through it.
		this.settingsSOLListener = listener
		myProfileRemoteImpl.updateSignPhone(this)
	}

	/**
	 * Updates the signature key
	 *
	 * @param listener listener for result
	 */
	fun changeSOLKey(listener: OnSOLSettingsChangeFinishedListener) {
		this.settingsSOLListener = listener
		myProfileRemoteImpl.updateSignKey(this)
	}

	/**
	 * Updates the signature with the user email
	 *
	 * @param listener listener for result
	 */
	fun changeSOLEmail(listener: OnSOLSettingsChangeFinishedListener) {
		this.settingsSOLListener = listener
		myProfileRemoteImpl.updateSignEmail(this)
	}

	/**
	 * If deleteUser never set a listener, the safe call drops the error code.
	 */
	override fun onDeleteCandidateServiceError(errorCode: Int) {
		settingsDeleteListener?.onCandidateDeletedError(errorCode)
	}

	override fun onDeleteCandidateServiceSuccess() {
		settingsDeleteListener?.onCandidateDeletedSuccess()
	}


	/**
	 * The three SOL error callbacks all pass the message through unchanged to the same shared
	 * listener.
	 */
	override fun onSOLPasswordChangedError(errorMessage: String) {
		settingsSOLListener?.onSOLSettingsChangeError(errorMessage)
	}

	override fun onSOLPasswordChangedSuccess() {
		// The password success callbacks are reported as the KEY setting. The SettingBO takes the
		// enum name "KEY", an empty string, and SettingsType.KEY.
		settingsSOLListener?.onSOLSettingsChangeSuccess(SettingBO(SettingsType.KEY.name, "", SettingsType.KEY))
	}

	override fun onSOLEmailChangedError(errorMessage: String) {
		settingsSOLListener?.onSOLSettingsChangeError(errorMessage)
	}

	override fun onSOLEmailChangedSuccess() {
		// Built the same way as the KEY case, for example a SettingBO with "EMAIL", "" and
		// SettingsType.EMAIL.
		settingsSOLListener?.onSOLSettingsChangeSuccess(SettingBO(SettingsType.EMAIL.name, "", SettingsType.EMAIL))
	}

	override fun onSOLPhoneChangedError(errorMessage: String) {
		settingsSOLListener?.onSOLSettingsChangeError(errorMessage)
	}

	override fun onSOLPhoneChangedSuccess() {
		// Built the same way, with "PHONE", "" and SettingsType.PHONE.
		settingsSOLListener?.onSOLSettingsChangeSuccess(SettingBO(SettingsType.PHONE.name, "", SettingsType.PHONE))
	}

	override fun onUpdateCandidateReceiveComercialInfoSuccess() {
		settingsComercialInfoListener?.onUpdateCandidateReceiveComercialInfoSuccess()
	}

	override fun onUpdateCandidateReceiveComercialInfoError(errorMessage: String, errorCode: Int) {
		// The message and code are forwarded unchanged.
		settingsComercialInfoListener?.onUpdateCandidateReceiveComercialInfoError(errorMessage, errorCode)
	}

	override fun onGetAccountDeletionReasonsSuccess(deleteAccountReasons: ArrayList<DeleteAccountReasonsDto>) {
		settingsAccountDeletionListener?.onGetAccountDeletionReasonsSuccess(deleteAccountReasons)
	}

	/**
	 * errorMessage is nullable here and is passed on as it stands, null included.
	 */
	override fun onGetAccountDeletionReasonsError(errorMessage: String?, errorCode: Int) {
		settingsAccountDeletionListener?.onGetAccountDeletionReasonsError(errorMessage, errorCode)
	}
}
