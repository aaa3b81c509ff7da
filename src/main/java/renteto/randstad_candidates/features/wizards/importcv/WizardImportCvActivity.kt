/*
 * Lets a candidate choose a PDF, DOC or DOCX file, upload it as a CV and hand the outcome back to
 * the caller. onCreate builds the layout and passes control to the injected presenter, which
 * drives the screen through the ImportCvContract.View methods here. Files picked from the chooser
 * come back through registerFilePick and are checked by the document picker, whose listener
 * callbacks turn the upload button on or off. The source selector fragment is created in
 * initializeListeners, so that must run before any menu callback or showSourceSelector.
 */
package renteto.randstad_candidates.features.wizards.importcv

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.databinding.ActivityImportCvBinding
import renteto.randstad_candidates.features.commons.SourceSelectorMenuBottomContract
import renteto.randstad_candidates.features.commons.SourceSelectorMenuBottomFragment
import renteto.randstad_candidates.features.myrandstad.cvlist.CvListComposeActivity
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.ui.components.enums.RandstadDocumentTypes
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.PermissionsUtil
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType

@AndroidEntryPoint
class WizardImportCvActivity
  : Hilt_WizardImportCvActivity(), ImportCvContract.View, RandstadAlertDialogInterface.OnRandstadDialogListener,
	RandstadDocumentPicker.OnRandstadDocumentPickerListener, RandstadDocumentPicker.OnRandstadDocumentPickerEmpty,
	SourceSelectorMenuBottomContract.OnMenuBottomCallback {

	// Registered while the activity is being constructed, because the Activity Result API requires
	// registration before the activity reaches STARTED. Every result is routed to
	// registerFilePickIntent with this activity.
	private val registerFilePick = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> this.registerFilePickIntent(result, this) }

	private lateinit var binding: ActivityImportCvBinding

	@Inject
	lateinit var permissionsUtil: PermissionsUtil

	@Inject
	internal lateinit var presenter: ImportCvContract.Presenter

	// Assigned only in initializeListeners; touching it earlier throws
	// UninitializedPropertyAccessException.
	private lateinit var sourceSelectorMenuBottomFragment: SourceSelectorMenuBottomFragment

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityImportCvBinding.inflate(layoutInflater)
		// Keep the content above the navigation bar
		ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
			val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
			// Only the bottom padding changes, so the other sides keep their layout values. The
			// insets are returned unconsumed, so child views still receive them.
			v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
			insets
		}
		setContentView(binding.root)
		analytics.sendEvent(
			ScreenViewEvent("/area-privada/candidatos/cv/importar")
		)
		presenter.onCreate()
	}

	override fun initializeListeners() {
		binding.importCvCloseIcon.setOnClickListener { onBackPressed() }
		setSupportedDocsTypes()
		binding.documentPicker.initDocumentPicker(
				this,
				this,
				null,
				null
		)
		binding.importCvFooterNextBtn.setOnClickListener { presenter.uploadCandidateCv() }
		sourceSelectorMenuBottomFragment = SourceSelectorMenuBottomFragment.getInstance(this)
	}

	override fun getExtras() {
		// When both extras are present, setRouting is called twice and the offer value is applied
		// after the magnet value.
		intent.getStringExtra("IMPORT_CV_FROM_MAGNET")?.run { presenter.setRouting(this) }
		intent.getStringExtra("IMPORT_CV_FROM_OFFER")?.run { presenter.setRouting(this) }
	}

	override fun setImportCvTitle(titleResourceId: Int) {
		binding.run {
			importCvTitle.setText(titleResourceId)
		}
	}

	override fun setImportCvText(importCvTextResourceId: Int) {
		binding.run {
			importCvText.visibility = View.VISIBLE
			importCvText.setText(importCvTextResourceId)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when (requestCode) {
			// 42 must match the request code in navigateToCvList. The CV count falls back to 0
			// when no data or no extra comes back.
			42 -> presenter.onCvListResult(
				resultCode,
				getCvListResultExtra(
					data
				)
			)
			else -> {}
		}
	}

	private fun setSupportedDocsTypes() {
		val supportedDocs: ArrayList<RandstadDocumentTypes> = arrayListOf(
				RandstadDocumentTypes.PDF,
				RandstadDocumentTypes.DOC,
				RandstadDocumentTypes.DOCX
		)
		binding.documentPicker.setSupportedDocumentTypes(supportedDocs)
	}

	// For example, a null Intent, or one without the extra, both yield 0.
	private fun getCvListResultExtra(data: Intent?): Int = data?.getIntExtra("CV_LIST_CVCOUNT_RESULT_EXTRA", 0) ?: 0

	override fun onBackPressed() {
		// The caller receives RESULT_CANCELED with an empty Intent, so a result handler that reads
		// extras still gets a non-null Intent.
		setResult(RESULT_CANCELED, Intent())
		finish()
	}

	override fun navigateToCvList() {
		// CLEAR_TOP reuses an existing CvListComposeActivity in the task and drops the activities
		// above it. Its result returns to onActivityResult under code 42.
		val intent = Intent(this, CvListComposeActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
		startActivityForResult(
			intent,
			42
		)
	}

	override fun setResult(fileName: String, candidateProfileDto: CandidateBaseDto) {
		val intent = Intent().apply {
			putExtra("WIZARD_IMPORT_CV_CANDIDATE_EXTRA", candidateProfileDto)
			putExtra("IMPORT_CV_FILENAME_EXTRA", fileName)
		}
		// The (Int, Intent) signature makes this call Activity.setResult, not this override. The
		// candidate and the file name travel back as extras.
		this.setResult(RESULT_OK, intent)
		finish()
	}

	override fun enableUploadCvButton(isEnabled: Boolean) {
		// Only the background drawable marks the disabled state; the text stays white in both
		// states.
		binding.importCvFooterNextBtn.background = ContextCompat
			.getDrawable(
				baseContext,
				if (isEnabled) R.drawable.button_blue_rounded_corners
				else R.drawable.button_blue_disable_rounded_corners
			)
		binding.importCvFooterNextBtn.setTextColor(ContextCompat.getColor(baseContext, R.color.white))
		binding.importCvFooterNextBtn.isEnabled = isEnabled
	}

	// The picker state, remove and authorization arguments are ignored, so every click goes
	// straight to the presenter.
	override fun onUploadDocumentButtonClick(
			contentState: RandstadDocumentPicker.RandstadDocumentPickerStates,
			remove: Boolean,
			authorizationState: Boolean
	) = presenter.onImportCvUploadClick()

	override fun onDownloadDocumentButtonClick(fileIntent: Intent) {
		// resolveActivity returns null when no installed app handles the Intent. The catch covers
		// a handler that disappears between this check and startActivity.
		if (fileIntent.resolveActivity(RandstadApplication.getContext().packageManager) != null) {
			try {
				startActivity(fileIntent)
			} catch (ex: ActivityNotFoundException) {
				presenter.showErrorDialog(resources.getString(R.string.newsletter_sick_leave_error_file_open))
			}
		} else {
			presenter.showErrorDialog(resources.getString(R.string.newsletter_sick_leave_error_file_open))
		}
	}

	override fun onDownloadDocumentError() {
		// Posting to the main looper lets the dialog be shown on the UI thread even when the
		// picker reports the error from another thread.
		val mainHandler = Handler(Looper.getMainLooper())
		val myRunnable = Runnable {
			showDialog(
					this@WizardImportCvActivity,
					DialogSetup().genericError()
			)
		}
		mainHandler.post(myRunnable)
	}

	override fun onStartImageDecoding(photoURI: Uri, imageWidth: Int, imageHeight: Int) { }

	override fun onDocumentAddedSuccess() {
		enableUploadCvButton(true)
	}

	override fun onDocumentAddedError() {
		// The dialog has one accept button whose action is NO_ACTION, so pressing it reaches
		// onRandstadActionDialogListener, which dismisses the dialog.
		showDialog(
			this, DialogSetup().apply {
				alertType = DialogAlertType.ERROR
				titleResourceId = R.string.newsletter_sick_leave_error_dialog_title_duplicated_document_error
				messageResourceId = R.string.newsletter_sick_leave_error_dialog_duplicated_document_error
				isOnlyAcceptOption = true
				fromMultimedia = true
				acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
				acceptButtonTextResourceId = R.string.newsletter_sick_leave_upload_understood
				accept = DialogActionType.NO_ACTION
			}
		)
	}

	override fun onRandstadActionDialogListener(action: DialogActionType?) {
		// Any action other than NO_ACTION, including null, leaves the dialog open.
		if (action === DialogActionType.NO_ACTION) {
			dismissDialog()
		}
	}

	override fun onRemoveDocumentButtonClick() = Unit

	override fun getContainerId(): Int = 0

	override fun onMenuCameraClick() {
		// The camera option is hidden in showSourceSelector, so this only closes the menu.
		hideOptionsMenu()
	}

	override fun onMenuImageClick() {
		hideOptionsMenu()
		// This launches the same chooser as onMenuFileClick, built from the picker's gallery
		// intent.
		registerFilePick.launch(
			Intent.createChooser(
				binding.documentPicker.getGalleryIntent(),
				getString(R.string.newsletter_sick_leave_open_file_text)
			)
		)
	}

	override fun onMenuFileClick() {
		hideOptionsMenu()
		registerFilePick.launch(
			Intent.createChooser(
				binding.documentPicker.getGalleryIntent(),
				getString(R.string.newsletter_sick_leave_open_file_text)
			)
		)
	}

	fun registerFilePickIntent(activityResult: ActivityResult, activity: Activity) {
		// A cancelled pick does nothing. An OK result without a URI reports a parse error through
		// the presenter. An OK result with a URI passes its name, size and URI to the picker for
		// checking.
		if (activityResult.resultCode == Activity.RESULT_OK) {
			activityResult.data?.data?.let {
				getRandstadDocumentPicker().checkGalleryDocument(
					FilePath.getFileName(
						this,
						it
					),
					FilePath.getSize(
						this,
						it
					),
					it,
					activity as FragmentActivity
				)
			} ?: kotlin.run { presenter.showDocumentPickerError(R.string.newsletter_sick_leve_add_file_parse_error) }
		}
	}

	override fun getRandstadDocumentPicker() = binding.documentPicker

	override fun onMenuCancelClick() {
		sourceSelectorMenuBottomFragment.dismiss()
	}

	private fun hideOptionsMenu() {
		sourceSelectorMenuBottomFragment.dismiss()
	}

	override fun onRandstadDocumentPickerEmpty() {
		enableUploadCvButton(false)
	}

	override fun showSourceSelector() {
		// The isAdded check stops the same fragment instance from being added again while it is
		// already showing. Only the document option is offered.
		if (!sourceSelectorMenuBottomFragment.isAdded) {
			sourceSelectorMenuBottomFragment.show(
				this.supportFragmentManager, sourceSelectorMenuBottomFragment.tag,
				showCameraOption = false,
				showGalleryOption = false,
				showDocumentOption = true
			)
		}
	}
}
