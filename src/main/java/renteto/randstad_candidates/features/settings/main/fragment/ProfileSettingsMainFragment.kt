/*
 * Shows the candidate's account settings and acts as the passive view of an injected presenter.
 * Toolbar and section-edit taps, and the click listeners set in initializeListeners, go to the
 * presenter, which calls back into the setters here to fill and show or hide sections. Edits to
 * email, password and phone open activities through a result launcher, and only OK results
 * carrying data go back to the presenter. Logout clears Google sign-in, flags data for reload and
 * then tells the host activity through a callback, which must be set first via
 * setActivityCallback.
 */
package renteto.randstad_candidates.features.settings.main.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.forms.display.RandstadFormSectionDisplayView
import renteto.randstad.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.FragmentMainProfileSettingsBinding
import renteto.randstad_candidates.features.commons.businessidfilter.BusinessIdFilterActivity
import renteto.randstad_candidates.features.settings.deleteaccount.activity.SettingsDeleteAccountActivity
import renteto.randstad_candidates.features.settings.documents.mainactiviity.SettingsDocumentMainActivity
import renteto.randstad_candidates.features.settings.email.ProfileSettingsEmailActivity
import renteto.randstad_candidates.features.settings.main.activity.ProfileSettingsContainerContract
import renteto.randstad_candidates.features.settings.notifications.ProfileSettingsNotificationsActivity
import renteto.randstad_candidates.features.settings.password.ProfileSettingsPasswordActivity
import renteto.randstad_candidates.features.settings.phone.ProfileSettingsPhoneActivity
import renteto.randstad_candidates.features.share.ShareMenuBottomFragment
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto
import renteto.randstad_candidates.utils.routers.FilterRouting

/**
 * Hilt injects profileSettingsPresenter before the lifecycle methods below use it.
 */
@AndroidEntryPoint
class ProfileSettingsMainFragment : Hilt_ProfileSettingsMainFragment(), ProfileSettingsMainContract.View,
    RandstadFormSectionDisplayView.OnEditButtonListener, RandstadSecondaryToolbar.OnRandstadSecondaryToolbarListener {

    /**
     * Assigned in onCreateView, so every setter and listener method below needs the view to exist
     * before it is called.
     */
    private lateinit var binding: FragmentMainProfileSettingsBinding

    /**
     * Stays null until startGoogleApi runs while attached to an activity, and logoutGoogle does
     * nothing while it is null.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    @Inject
    lateinit var profileSettingsPresenter: ProfileSettingsMainContract.Presenter

    /**
     * Not injected; logoutSuccess throws UninitializedPropertyAccessException if
     * setActivityCallback was not called first.
     */
    lateinit var onActivityCallback: ProfileSettingsContainerContract.OnActivityCallback

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches STARTED; shared by the email, password and phone editors.
     */
    private val editSettingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            // Cancelled results and OK results without an intent are dropped, so the presenter
            // only sees completed edits.
            result.data?.let { profileSettingsPresenter.onGetSettingsResult(it) }
        }
    }

    /**
     * Kept apart from editSettingLauncher so a finished deletion reaches onDeleteAccountResult
     * instead of the settings handler.
     */
    private val deleteAccountLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            // Same filter as above: only an OK result with data is forwarded.
            result.data?.let { profileSettingsPresenter.onDeleteAccountResult(it) }
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater rather than the inflater argument and stores
     * the binding for all later view access.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentMainProfileSettingsBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onStart() {
        super.onStart()
        // Forwarded after the superclass call so the fragment is fully started when the presenter
        // reacts.
        profileSettingsPresenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including coming back from the editors launched here, so the
        // presenter can refresh the shown values.
        profileSettingsPresenter.onResume()
    }

    /**
     * Each of these section views reports taps to onEditButtonClick by passing its title.
     */
    override fun bindActions() {
        binding.profileSettingsEmailEdit.setCallback(this)
        binding.profileSettingsPassEdit.setCallback(this)
        binding.profileSettingsPhoneEdit.setCallback(this)
        binding.profileSettingsKeyEdit.setCallback(this)
        binding.profileSettingsDocumentEdit.setCallback(this)
        binding.profileSettingsVisualizationEdit.setCallback(this)
        binding.profileSettingsCommunicationEdit.setCallback(this)
    }

    override fun initializeListeners() {
        // Share, notification and store-rating cards use plain click listeners rather than the
        // section callback.
        binding.profileSettingsShareCard.profileSettingsShareCardButton.setOnClickListener { profileSettingsPresenter.onShareCardClick() }
        binding.profileSettingsNotificationsCard.profileSettingsNotificationCardButton.setOnClickListener { profileSettingsPresenter.onSettingsCardClick() }
        binding.profileSettingsStoreRatingCard.profileSettingsStoreCardButton.setOnClickListener { profileSettingsPresenter.onStoreCardClick() }
        binding.logoutButton.setOnClickListener { profileSettingsPresenter.onLogoutClick() }
        // The presenter decides what happens next, and navigateToDeleteAccount opens the deletion
        // screen.
        binding.deleteAccountButton.setOnClickListener {
            profileSettingsPresenter.onDeleteAccountClick()
        }
    }

    /**
     * Must run before logout can succeed, as it is the only place onActivityCallback is assigned.
     */
    fun setActivityCallback(profileSettingsContainerCallback: ProfileSettingsContainerContract.OnActivityCallback) {
        onActivityCallback = profileSettingsContainerCallback
    }

    override fun setKeyText(string: String) {
        binding.profileSettingsKeySubtitle.setValueText(string)
    }

    override fun navigateToStore(uri: Uri) {
        // Opens the given store address with whatever app handles an ACTION_VIEW intent for it.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun onBack() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.onBackPressed()
    }

    /**
     * Toolbar back taps take the same path as onBack.
     */
    override fun onBackClick() {
        onBack()
    }

    override fun showSkeleton() {
        addViewToSkeletonArray(binding.profileSettingsLinear, R.layout.skeleton_display_contract_data_form_list)
    }

    override fun hideSkeletonScreen() {
        hideSkeleton()
    }

    override fun getNotificationManager() {
        // Passes null to the presenter when the fragment has no context, so the presenter must
        // accept a missing manager.
        profileSettingsPresenter.setNotificationManager(context?.let { NotificationManagerCompat.from(it) })
    }

    override fun setOffersVisualizationText(offersVisualization: String) {
        binding.profileSettingsVisualizationSubtitle.setValueText(offersVisualization)
    }

    override fun setEmailNotificationsText(emailNotification: String) {
        binding.profileSettingsEmailComunicationsSubtitle.setValueText(emailNotification)
    }

    override fun setPushNotificationsText(pushNotification: String) {
        binding.profileSettingsPushComunicationsSubtitle.setValueText(pushNotification)
    }

    override fun setNotificationsDisabledMessageVisibility(notificationsEnabled: Boolean?) {
        // True hides the card, while false or null shows it.
        binding.profileSettingsNotificationsCard.settingsNotificationCardContainer.visibility = if (notificationsEnabled == true) View.GONE else View.VISIBLE
    }

    override fun setPhoneText(candidatePhoneNumber: String) {
        binding.profileSettingsPhoneSubtitle.setValueText(candidatePhoneNumber)
    }

    override fun setEmailText(email: String) {
        binding.profileSettingsEmailSubtitle.setValueText(email)
    }

    override fun setPassText(pass: String) {
        binding.profileSettingsPassSubtitle.setValueText(pass)
    }

    override fun setNationalityText(nationality: String) {
        binding.profileSettingsNationalitySubtitle.setValueText(nationality)
    }

    override fun setDocumentTypeText(documentType: String) {
        binding.profileSettingsDocumentTypeSubtitle.setValueText(documentType)
    }


    override fun setDocumentNumberText(document: String) {
        binding.profileSettingsDocumentNumberSubtitle.setValueText(document)
    }

    /**
     * Hides the phone edit control and its value together so neither shows without the other.
     */
    override fun setPhoneVisibility(phoneEdit: Boolean) {
        binding.profileSettingsPhoneEdit.visibility = if (phoneEdit) View.VISIBLE else View.GONE
        binding.profileSettingsPhoneSubtitle.visibility = if (phoneEdit) View.VISIBLE else View.GONE
    }

    /**
     * Key edit control and its value are shown or hidden as one pair.
     */
    override fun setKeyVisibility(keyEdit: Boolean) {
        binding.profileSettingsKeyEdit.visibility = if (keyEdit) View.VISIBLE else View.GONE
        binding.profileSettingsKeySubtitle.visibility = if (keyEdit) View.VISIBLE else View.GONE
    }

    /**
     * Password edit control and its value are shown or hidden as one pair.
     */
    override fun setPassVisibility(passEdit: Boolean) {
        binding.profileSettingsPassEdit.visibility = if (passEdit) View.VISIBLE else View.GONE
        binding.profileSettingsPassSubtitle.visibility = if (passEdit) View.VISIBLE else View.GONE
    }

    /**
     * The document edit control and its three value rows (number, type, nationality) share one
     * flag.
     */
    override fun setDocumentationInfoVisible(documentEdit: Boolean) {
        binding.profileSettingsDocumentEdit.visibility = if (documentEdit) View.VISIBLE else View.GONE
        binding.profileSettingsDocumentNumberSubtitle.visibility = if (documentEdit) View.VISIBLE else View.GONE
        binding.profileSettingsDocumentTypeSubtitle.visibility = if (documentEdit) View.VISIBLE else View.GONE
        binding.profileSettingsNationalitySubtitle.visibility = if (documentEdit) View.VISIBLE else View.GONE
    }

    /**
     * The email, password and phone editors go through editSettingLauncher so their results return
     * to the presenter.
     */
    override fun editEmailSettings(profileSettingsBundle: Bundle) {
        val intent = Intent(activity, ProfileSettingsEmailActivity::class.java)
        intent.putExtras(profileSettingsBundle)
        editSettingLauncher.launch(intent)
    }

    override fun editPassSettings(profileSettingsBundle: Bundle) {
        val intent = Intent(activity, ProfileSettingsPasswordActivity::class.java)
        intent.putExtras(profileSettingsBundle)
        editSettingLauncher.launch(intent)
    }

    override fun editPhoneSettings(profileSettingsBundle: Bundle) {
        val intent = Intent(activity, ProfileSettingsPhoneActivity::class.java)
        intent.putExtras(profileSettingsBundle)
        editSettingLauncher.launch(intent)
    }

    /**
     * Started without a result launcher, so this editor's outcome does not come back through
     * onGetSettingsResult.
     */
    override fun editDocumentSettings(profileSettingsBundle: Bundle) {
        val intent = Intent(activity, SettingsDocumentMainActivity::class.java)
        intent.putExtras(profileSettingsBundle)
        startActivity(intent)
    }

    /**
     * Also started without a result launcher; the visualization filter returns nothing to this
     * fragment.
     */
    override fun editVisualizationSettings(profileSettingsBundle: Bundle) {
        val intent = Intent(activity, BusinessIdFilterActivity::class.java)
        intent.putExtras(profileSettingsBundle)
        startActivity(intent)
    }

    override fun shareApp() {
        // Shown in the parent fragment manager under a fixed tag.
        ShareMenuBottomFragment().show(parentFragmentManager, "SHARE_DIALOG_FRAGMENT")
    }

    override fun goToSettings(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Started without a result launcher, like the document and visualization editors.
     */
    override fun editCommunicationsSettings(profileSettingsBundle: Bundle) {
        val intent = Intent(activity, ProfileSettingsNotificationsActivity::class.java)
        intent.putExtras(profileSettingsBundle)
        startActivity(intent)
    }

    override fun startGoogleApi() {
        // The same default_web_client_id string is used for both the ID token and the server auth
        // code requests, and email is requested as well.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestServerAuthCode(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // Left null when the fragment is detached, which makes a later logoutGoogle a no-op.
        mGoogleSignInClient = activity?.let { GoogleSignIn.getClient(it, gso) }
    }

    override fun logoutGoogle() {
        // The returned task is ignored, so logout does not wait for Google sign-out to finish.
        mGoogleSignInClient?.signOut()
    }

    override fun logoutSuccess() {
        // Sets the reload flag before reloading application data, so filters are rebuilt on their
        // next use.
        FilterRouting.getInstance()?.setReloadNeeded(true)
        // Throws a NullPointerException if the fragment has already been detached when logout
        // completes.
        RandstadApplication.reloadData(activity!!)
        // Called last, after the reload steps, so the host activity acts on logout only once local
        // data has been reset.
        onActivityCallback.onLogoutSuccess()
    }

    override fun navigateToDeleteAccount(reasons: ArrayList<DeleteAccountReasonsDto>) {
        // The reasons list travels under SETTINGS_PARAM_REASONS_EXTRA, and the deletion activity
        // must read that same key.
        deleteAccountLauncher.launch(Intent(activity, SettingsDeleteAccountActivity::class.java).putParcelableArrayListExtra("SETTINGS_PARAM_REASONS_EXTRA", reasons))
    }

    /**
     * Finds the section by comparing the tapped title with localized strings, so a title that
     * matches none of them does nothing. For example, a tap on the section titled with
     * profile_settings_phone_title fails the email and password checks and reaches
     * onEditPhoneClick; if two strings had the same text, the earlier branch would win.
     */
    override fun onEditButtonClick(sectionTitle: String) {
        if (sectionTitle == getString(R.string.profile_settings_email_title)) {
            profileSettingsPresenter.onEditEmailClick()
        } else if (sectionTitle == getString(R.string.profile_settings_pass_title)) {
            profileSettingsPresenter.onEditPassClick()
        } else if (sectionTitle == getString(R.string.profile_settings_phone_title)) {
            profileSettingsPresenter.onEditPhoneClick()
        } else if (sectionTitle == getString(R.string.profile_settings_key_title)) {
            profileSettingsPresenter.onEditKeyClick()
        } else if (sectionTitle == getString(R.string.profile_settings_document_title)) {
            profileSettingsPresenter.onEditDocumentClick()
        } else if (sectionTitle == getString(R.string.profile_settings_visualization_title)) {
            profileSettingsPresenter.onEditVisualizationClick()
        } else if (sectionTitle == getString(R.string.profile_settings_communications_title)) {
            profileSettingsPresenter.onEditCommunicationsClick()
        }
    }
}
