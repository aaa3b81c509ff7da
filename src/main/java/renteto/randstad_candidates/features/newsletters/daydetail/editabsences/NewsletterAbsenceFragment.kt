/*
 * Runs the screen for editing an absence, showing its details, an end-date picker and a document
 * attachment that can come from the camera, an image picker or a PDF chooser. The presenter drives
 * the view through the contract's setters and dialogs, and this fragment sends clicks, picked
 * dates and activity results back to it. In onViewCreated the host activity is cast and stored,
 * the intent extras are pushed into the presenter, and the adapters are built before
 * presenter.onActivityCreated runs. Every gallery, legacy chooser and PDF pick ends in
 * registerFilePickIntent, which hands name, size and Uri to the document picker view.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.FragmentNewsletterAbsenceBinding
import renteto.randstad_candidates.features.commons.SourceSelectorMenuBottomContract
import renteto.randstad_candidates.features.commons.SourceSelectorMenuBottomFragment
import renteto.randstad_candidates.features.newsletters.daydetail.NewsletterDayDetailPresenterImpl
import renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity.NewsletterEditAbsenceActivity
import renteto.randstad_candidates.model.newsletters.NewsletterSickLeaveFileBO
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsenceMovsDto
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.FileUtils
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil
import renteto.randstad_candidates.utils.UtilsDate
import renteto.randstad_candidates.utils.UtilsString

@AndroidEntryPoint
class NewsletterAbsenceFragment : Hilt_NewsletterAbsenceFragment(), NewsletterAbsenceContract.View,
  DatePickerDialog.OnDateSetListener, SourceSelectorMenuBottomContract.OnMenuBottomCallback,
  NewsletterEditAbsenceActivity.IOnBackPressed {

  /**
   * Injected by Hilt when the fragment attaches, so it is ready before any lifecycle callback or
   * result launcher uses it.
   */
  @Inject
  internal lateinit var presenter: NewsletterAbsenceContract.Presenter

  @Inject
  lateinit var permissionsUtil: PermissionsUtil

  private lateinit var binding: FragmentNewsletterAbsenceBinding

  private lateinit var absenceInfoAdapter: NewsletterEditAbsenceInfoAdapter

  private lateinit var absenceDocumentAdapter: NewsletterEditAbsenceDocumentAdapter

  /**
   * Set in onViewCreated; close, getExtras, the image copy and the source selector all read it, so
   * they must not run before then.
   */
  private lateinit var absenceActivity: NewsletterEditAbsenceActivity

  /**
   * Created once per view with this fragment as its callback, then shown and dismissed repeatedly.
   */
  private lateinit var sourceSelectorMenuBottomFragment: SourceSelectorMenuBottomFragment

  private lateinit var recyclerManager: LinearLayoutManager

  /**
   * Launchers are registered in property initializers because AndroidX only allows registration
   * before the fragment is started. The raw camera result goes to the presenter unchanged.
   */
  private val registerCameraIntent =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      presenter.registerCameraIntent(result)
    }

  /**
   * Results whose intent carries no data Uri, such as a cancelled chooser, are dropped here; the
   * result code is checked later in registerFilePickIntent.
   */
  private val registerFilePick: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      result.data?.data?.let {
        registerFilePickIntent(result.resultCode, it)
      }
    }

  /**
   * This launcher is passed to permissionsUtil.checkPermissions in askForPermissions, and the
   * granted/denied map it returns is handed back to permissionsUtil.
   */
  private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
    permissionsUtil.requestPermission(it)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentNewsletterAbsenceBinding.inflate(inflater, container, false)
    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Throws ClassCastException if the host is any other activity.
    absenceActivity = this.activity as NewsletterEditAbsenceActivity
    getExtras()
    initAbsenceInfoRecycler()
    initAbsenceDocumentRecycler()
    sourceSelectorMenuBottomFragment = SourceSelectorMenuBottomFragment.getInstance(this)
    // Called last so the presenter already holds the extras and the adapters exist when it starts
    // driving the view.
    presenter.onActivityCreated()
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  /**
   * Finishes the whole host activity, not just this fragment.
   */
  override fun close() {
    absenceActivity.finish()
  }

  override fun showEditAbsenceDateContainer(show: Boolean) {
    binding.newsletterEditAbsenceDateContainer.visibility = if (show) View.VISIBLE else View.GONE
  }

  override fun bindActions() {
    binding.newsletterAbsenceEndDatePicker.setOnClickListener { presenter.onDatePickerClick() }
    binding.newsletterAbsenceRequestButton.setOnClickListener { presenter.uploadAbsenceDocuments() }
  }

  /**
   * Month values use Calendar's zero-based numbering, which is the same numbering onDateSet
   * receives back.
   */
  override fun showDatePicker(actualDate: Calendar, minYear: Int, minMonth: Int, minDay: Int, maxYear: Int, maxMonth: Int, maxDay: Int) {
    val dialog = SpinnerDatePickerDialogBuilder()
      .context(context)
      .callback(this)
      .spinnerTheme(R.style.NumberPickerStyle)
      .showTitle(true)
      .showDaySpinner(true)
      .maxDate(maxYear, maxMonth, maxDay)
      .minDate(minYear, minMonth, minDay)
      .defaultDate(actualDate.get(Calendar.YEAR), actualDate.get(Calendar.MONTH), actualDate.get(Calendar.DAY_OF_MONTH))
      .build()
    dialog.show()
  }

  override fun setAbsenceTitle(stringResource: Int, leaveType: String) {
    // The leave type is formatted into the string resource, and its index in the result marks
    // where the colored span starts.
    val title = getString(stringResource, leaveType)
    binding.newsletterEditAbsenceTitle.text = UtilsString.getColoredString(
      title,
      R.color.randstadBlue,
      title.indexOf(leaveType)
    )
  }

  override fun setAddDocumentText(stringResource: Int) {
    binding.newsletterEditAbsenceAddDocumentTitle.text = getString(stringResource)
  }

  override fun getRandstadDocumentPicker(): RandstadDocumentPicker {
    return binding.newsletterAbsenceDocumentPicker
  }

  override fun setAddDocumentButtonText(stringResource: Int) {
    binding.newsletterAbsenceRequestButton.text = getString(stringResource)
  }

  /**
   * Only refreshes the adapter built in initAbsenceInfoRecycler, which was constructed with the
   * presenter.
   */
  override fun setAbsenceInfoDocumentAdapter(absenceInfoFileList: List<Any>) {
    this.absenceInfoAdapter.notifyAbsenceInfoAdapter()
  }

  override fun setDocumentListVisibility(isDocumentListVisible: Boolean) {
    binding.newsletterAbsenceInfoDocumentContainer.newsDayDetailScreenDocumentsTitle.visibility =
      if (isDocumentListVisible) View.VISIBLE else View.GONE
    binding.newsletterAbsenceInfoDocumentContainer.newsEditAbsenceDocumentsList.visibility =
      if (isDocumentListVisible) View.VISIBLE else View.GONE
  }

  override fun setAbsenceBeginDate(begDate: String) {
    binding.newsletterAbsenceInfoDocumentContainer.newsEditAbsenceTimeInContent.text = begDate
  }

  /**
   * The color is only applied while a context is attached, but the text is always set: blue when a
   * date is set, grey otherwise.
   */
  override fun setAbsenceEndDate(endDate: String, isSet: Boolean) {
    context?.let {
      binding.newsletterAbsenceInfoDocumentContainer.newsEditAbsenceTimeOutContent.setTextColor(
        it.getColor(
          if (isSet)
            R.color.randstadBlue
          else
            R.color.randstadNewsletterGreyAthens
        )
      )
    }
    binding.newsletterAbsenceInfoDocumentContainer.newsEditAbsenceTimeOutContent.text = endDate
  }

  /**
   * Enabled state and background change together so the faded drawable marks the disabled button;
   * the background swap is skipped when detached.
   */
  override fun setNextButtonEnabled(enabled: Boolean) {
    binding.newsletterAbsenceRequestButton.isEnabled = enabled
    context?.let {
      val drawable: Drawable? = if (enabled)
        ResourcesCompat.getDrawable(resources, R.drawable.button_blue_rounded_corners, it.theme)
      else
        ResourcesCompat.getDrawable(resources, R.drawable.button_blue_rounded_corners_opacity, it.theme)
      binding.newsletterAbsenceRequestButton.background = drawable
    }
  }

  override fun setDatePickerValue(endDateFormatted: String) {
    binding.newsletterAbsenceEndDatePickerText.text = endDateFormatted
    binding.newsletterAbsenceEndDatePickerText.setTextColor(ContextCompat.getColor(RandstadApplication.context, R.color.black))
  }

  override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
    // monthOfYear is zero-based, so month index 2 and day 5 give "year-3-5T00:00:00"; month and
    // day are not zero-padded.
    val actualDate = "$year-${monthOfYear + 1}-$dayOfMonth" + "T00:00:00"
    val endDateDateFormatted: String = UtilsDate.getDateFormattedFromPicker(dayOfMonth, monthOfYear + 1, year)
    // The label is updated first, then the presenter stores the formatted date, then the button
    // state is rechecked so that check sees the new date.
    setEndDate(UtilsDate.getShiftDayOfMonthDateFormatted(actualDate, true))
    presenter.setEndDateDateFormatted(endDateDateFormatted)
    presenter.checkButtonState()
  }

  /**
   * Back presses go to the presenter's exit confirmation instead of closing the screen directly.
   */
  override fun onBackPressed() {
    presenter.showExitConfirmDialog()
  }

  override fun launchCameraIntent(pictureIntent: Intent) {
    registerCameraIntent.launch(pictureIntent)
  }


  /**
   * The camera is only launched after the permission check in askForPermissions.
   */
  override fun onMenuCameraClick() {
    hideOptionsMenu()
    askForPermissions()
  }

  override fun onMenuImageClick() {
    hideOptionsMenu()
    // Uses the system photo picker when the device offers one, otherwise a chooser limited to jpg,
    // png and jpeg.
    if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(RandstadApplication.context)) {
      launchPhotoPicker()
    } else {
      launchOldPhotoPicker()
    }
  }

  @Suppress("ExplicitItLambdaParameter")
  private val newPickImageLauncher =
    registerForActivityResult(PickVisualMedia()) {
      // The picker returns null on cancel. The selected image is copied into an "images" folder
      // under the cache dir, under its display name, so a file with the same name there is
      // overwritten.
      it?.let { img ->
        val inputStream = absenceActivity.contentResolver?.openInputStream(img)
        val cashDir: File = absenceActivity.cacheDir
        val sharedDir = File(cashDir, "images")
        if (!sharedDir.exists()) {
          sharedDir.mkdir()
        }
        val newImage = FilePath.getFileName(RandstadApplication.context, img)
        val copiedFile = File(sharedDir, newImage)
        inputStream?.use { input ->
          copiedFile.outputStream().use { output ->
            input.copyTo(output)
          }
        }
        // The authority must match a FileProvider declared in the manifest. The resulting content
        // Uri follows the same path as a legacy pick, with RESULT_OK passed explicitly.
        val uriFile = FileProvider.getUriForFile(absenceActivity, "utils.RandstadFileProvider", copiedFile)
        registerFilePickIntent(Activity.RESULT_OK, uriFile)
      }
    }

  private fun launchPhotoPicker() {
    newPickImageLauncher.launch(PickVisualMediaRequest(ImageOnly))
  }

  private fun launchOldPhotoPicker() {
    registerFilePick.launch(
      Intent.createChooser(
        binding.newsletterAbsenceDocumentPicker.customIntent(
          arrayOf("image/jpg", "image/png", "image/jpeg"),
          "image/*"
        ),
        getString(R.string.newsletter_sick_leave_open_file_text)
      )
    )
  }

  /**
   * The file option only offers PDFs.
   */
  override fun onMenuFileClick() {
    hideOptionsMenu()
    registerFilePick.launch(
      Intent.createChooser(
        binding.newsletterAbsenceDocumentPicker.customIntent(
          arrayOf("application/pdf"),
          "application/pdf"
        ),
        getString(R.string.newsletter_sick_leave_open_file_text)
      )
    )
  }

  override fun onMenuCancelClick() {
    hideOptionsMenu()
  }

  /**
   * Opens the file in an external viewer, granting it read access to the Uri.
   */
  override fun downloadFile(file: NewsletterSickLeaveFileBO) {
    val fileToOpen = Intent(Intent.ACTION_VIEW).apply {
      setDataAndType(file.fileURI, file.mimeType)
      flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
    val openFileIntent = Intent.createChooser(
      fileToOpen,
      getString(R.string.newsletter_sick_leave_open_file_text)
    )
    // A missing handler and an ActivityNotFoundException thrown at launch both end in the same
    // error dialog from the presenter.
    if (context != null && openFileIntent.resolveActivity(RandstadApplication.context.packageManager) != null) {
      try {
        startActivity(openFileIntent)
      } catch (e: ActivityNotFoundException) {
        val errorMessage = getString(R.string.newsletter_sick_leave_error_file_open)
        presenter.showOpenFileErrorDialog(errorMessage)
      }
    } else {
      val errorMessage = getString(R.string.newsletter_sick_leave_error_file_open)
      presenter.showOpenFileErrorDialog(errorMessage)
    }
  }

  /**
   * The outcome of opening the base64 file is passed to the presenter, which decides whether to
   * report an error.
   */
  override fun showBase64File(file: NewsletterUserAbsenceMovsDto) {
    val result = FileUtils.showAbsenceBase64File(file, absenceActivity)
    presenter.setOpenError(result)
  }

  /**
   * The isAdded check keeps a repeated tap from showing the sheet again while it is still
   * attached, which would throw.
   */
  override fun showSourceSelector(withCamera: Boolean, withImage: Boolean, withFile: Boolean) {
    if (!sourceSelectorMenuBottomFragment.isAdded) {
      sourceSelectorMenuBottomFragment.show(
        absenceActivity.supportFragmentManager,
        sourceSelectorMenuBottomFragment.tag, withCamera, withImage, withFile
      )
    }
  }

  override fun navigateToDocumentPreview(intent: Intent) {
    startActivity(intent)
  }

  /**
   * The discharged flag defaults to false. The last contract date is forwarded only when the extra
   * exists, and the absence info comes from a static getter on the day-detail presenter and is
   * forwarded only when non-null.
   */
  private fun getExtras() {
    presenter.setIsDischarged(absenceActivity.intent.getBooleanExtra("NEWSLETTER_DAY_ABSENCE_DISCHARGED", false))
    val lastContractDate = absenceActivity.intent.getStringExtra("NEWSLETTERS_WORKER_CONTRACT_INFO")
    if (lastContractDate != null) {
      presenter.setLastContractDate(lastContractDate)
    }
    val absenceInfo = NewsletterDayDetailPresenterImpl.getNewsletterDayAbsenceDetailDto()
    absenceInfo?.let { presenter.setAbsenceInfo(it) }
  }

  /**
   * The info adapter and a vertical manager are attached to the documents list inside the info
   * container.
   */
  private fun initAbsenceInfoRecycler() {
    absenceInfoAdapter = NewsletterEditAbsenceInfoAdapter(presenter)
    recyclerManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.newsletterAbsenceInfoDocumentContainer.newsEditAbsenceDocumentsList.layoutManager =
      recyclerManager
    binding.newsletterAbsenceInfoDocumentContainer.newsEditAbsenceDocumentsList.adapter =
      absenceInfoAdapter
  }

  /**
   * Builds the document adapter around the same presenter and replaces recyclerManager with a new
   * vertical manager.
   */
  private fun initAbsenceDocumentRecycler() {
    absenceDocumentAdapter = NewsletterEditAbsenceDocumentAdapter(presenter)
    recyclerManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
  }

  /**
   * Despite the method name, true makes the picker clickable and enabled, and false disables it.
   */
  override fun disableDatePicker(enabled: Boolean) {
    binding.newsletterAbsenceEndDatePicker.isClickable = enabled
    binding.newsletterAbsenceEndDatePicker.isEnabled = enabled
  }

  /**
   * A date picked here is shown in navy, whereas setDatePickerValue shows a presenter-supplied
   * date in black.
   */
  private fun setEndDate(chosenEndDate: String) {
    binding.newsletterAbsenceEndDatePickerText.setTextColor(ContextCompat.getColor(RandstadApplication.context, R.color.randstadNavy))
    binding.newsletterAbsenceEndDatePickerText.text = chosenEndDate
  }

  private fun hideOptionsMenu() {
    sourceSelectorMenuBottomFragment.dismiss()
  }

  /**
   * Checks the photo permissions through the launcher and runs one of three callbacks in order:
   * launch the camera via the presenter, do nothing, or show a long snackbar about the missing
   * permission.
   */
  private fun askForPermissions() {
    permissionsUtil.checkPermissions(
      Permissions.photoPermissions(),
      launcher,
      {
        presenter.launchCameraIntent()
      },
      {
        /*Do nothing*/
      },
      {
        Snackbar.make(
          requireView(),
          getString(R.string.newsletter_sick_leave_add_file_permission_snack_bar_text),
          Snackbar.LENGTH_LONG
        ).show()
      }
    )
  }

  /**
   * Non-OK results are ignored, as are results that arrive while the fragment is detached.
   * Otherwise the file's display name and size are read from the Uri and passed with it to the
   * document picker for validation.
   */
  private fun registerFilePickIntent(activityCode: Int, activityData: Uri) {
    if (activityCode == Activity.RESULT_OK) {
      context?.let {
        getRandstadDocumentPicker().checkGalleryDocument(FilePath.getFileName(it, activityData), FilePath.getSize(it, activityData), activityData, absenceActivity)
      }
    }
  }
}
