/*
 * Fragment for a sick-leave request form, acting as the View side of a presenter that holds the
 * form state and rules. Clicks, spinner choices and picked dates are forwarded to the presenter,
 * which calls back into the View methods here to fill spinners, show date pickers, enable the
 * request button or open files. Attachments come from a bottom-sheet source selector and one of
 * three activity-result launchers (camera, new photo picker, or a chooser for images or PDFs).
 * Every picked attachment ends in registerFilePickIntent, which hands name, size and Uri to the
 * document picker view. The host activity must be NewsletterSickLeaveActivity, since it is cast to
 * that type and used for the content resolver, cache directory and fragment manager.
 */
package renteto.randstad_candidates.features.newsletters.sickleave

import renteto.randstad_candidates.model.newsletters.NewsletterContractListModel
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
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
import java.io.FileOutputStream
import java.util.Calendar

import javax.inject.Inject

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.adapters.RandstadSpinnerAdapter
import renteto.randstad_candidates.databinding.FragmentNewsletterSickLeaveBinding
import renteto.randstad_candidates.features.commons.SourceSelectorMenuBottomContract
import renteto.randstad_candidates.features.commons.SourceSelectorMenuBottomFragment
import renteto.randstad_candidates.features.newsletters.sickleave.activity.NewsletterSickLeaveActivity
import renteto.randstad_candidates.model.newsletters.NewsletterSickLeaveFileBO
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.RandstadDocumentPicker
import renteto.randstad_candidates.utils.FilePath
import renteto.randstad_candidates.utils.Permissions
import renteto.randstad_candidates.utils.PermissionsUtil
import renteto.randstad_candidates.utils.UtilsDate

/**
 * Hilt-injected fragment that is at once the presenter's View, the date dialog's callback, the
 * source selector's menu callback and the host activity's back-press handler.
 */
@AndroidEntryPoint
class NewsletterSickFragment : Hilt_NewsletterSickFragment(), NewsletterSickContract.View,
    DatePickerDialog.OnDateSetListener, SourceSelectorMenuBottomContract.OnMenuBottomCallback, NewsletterSickLeaveActivity.IOnBackPressed{

    /**
     * Used only by askForPermissions; it also receives the permission results from launcher.
     */
    @Inject
    lateinit var permissionsUtil: PermissionsUtil

    /**
     * Holds the form state; nearly every user action here is forwarded to it.
     */
    @Inject
    internal lateinit var presenter: NewsletterSickContract.Presenter
    /**
     * Created in onViewCreated with this fragment as its callback, then shown and dismissed many
     * times.
     */
    private lateinit var sourceSelectorMenuBottomFragment: SourceSelectorMenuBottomFragment
    private lateinit var binding: FragmentNewsletterSickLeaveBinding
    private lateinit var adapter: NewsletterSickLeaveAdapter
    private lateinit var recyclerManager: LinearLayoutManager
    /**
     * Local mirror of the end-date checkbox; it flips on each tap and the new value is pushed to
     * the presenter.
     */
    private var endDateCheck = false
    /**
     * Records which field the open dialog belongs to, because onDateSet does not say so.
     */
    private var isBeginDatePicker = false
    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var sickLeaveActivity : NewsletterSickLeaveActivity

    /**
     * Launchers are registered while the property is initialised, because AndroidX requires
     * registration before the fragment reaches the started state.
     */
    private val registerFilePick =  registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult ->
        val data: Intent? = result.data
        // A cancelled chooser usually gives no Uri, so nothing is passed on; the result code is
        // checked later, in registerFilePickIntent.
        data?.data?.let {
            registerFilePickIntent(result.resultCode, it)
        }
    }

    /**
     * The photo picker gives a null Uri when the user backs out, which skips the whole block.
     */
    private val newPickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let {
            // The picked image is copied into the app cache so it can be shared again through a
            // FileProvider Uri.
            val inputStream = sickLeaveActivity.contentResolver?.openInputStream(uri)
            val cacheDir = sickLeaveActivity.cacheDir
            // Copies go into a fixed images subfolder; mkdir only creates that last level, and
            // cacheDir already exists.
            val imagesDir = File(cacheDir, "images")
            if (!imagesDir.exists()) {
                imagesDir.mkdir()
            }

            // Create a file in the cache directory
            val fileName = FilePath.getFileName(RandstadApplication.getContext(), uri)
            // The file name comes from the content provider, so it may contain path parts.
            val file = File(imagesDir, fileName)
            // Resolves the path and drops the pick unless it stays inside the images folder; a
            // name such as "../x" would resolve outside it and be rejected.
            if (!file.canonicalPath.startsWith(imagesDir.canonicalPath + File.separator)) {
                // The stream is closed by hand here because the use block below is never reached
                // on this path.
                inputStream?.close()
                return@let
            }
            // use closes both streams even if copyTo throws.
            inputStream?.use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }

            // getUriForFile throws IllegalArgumentException unless this authority matches a
            // provider declared for the app whose paths cover the cache images folder.
            val fileUri = FileProvider.getUriForFile(sickLeaveActivity, "utils.RandstadFileProvider", file)

            // RESULT_OK is passed because the photo picker has no result code of its own.
            registerFilePickIntent(RESULT_OK, fileUri)
        }
    }

    /**
     * The camera intent is built by the presenter (launchCameraIntent), and its raw result goes
     * back to it.
     */
    private val registerCamera =
        registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            presenter.registerCameraIntent(result)
        }

    /**
     * Grant results are forwarded to permissionsUtil, which is given this launcher in
     * askForPermissions.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissionsUtil.requestPermission(permissions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsletterSickLeaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: the activity reference is needed by getExtras, and the adapter and selector
     * exist before the presenter starts calling back.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        sickLeaveActivity = activity as NewsletterSickLeaveActivity
        getExtras()
        initRecyclerView()
        // The fragment is passed as the menu callback, so the onMenu methods below receive the
        // user's choice.
        sourceSelectorMenuBottomFragment = SourceSelectorMenuBottomFragment.getInstance(this)
        presenter.onActivityCreated()
    }

    override fun onStart() {
        super.onStart()
        // Listeners are set on each start; setOnClickListener replaces the old listener, so
        // repeats do not stack.
        bindActions()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * The adapter and layout manager are made but not attached to any view in this code.
     */
    private fun initRecyclerView() {
        adapter = NewsletterSickLeaveAdapter(presenter)
        recyclerManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private fun getExtras() {
        // Without extras or without this key the presenter gets no contracts and this step is
        // silently skipped.
        sickLeaveActivity.intent?.extras?.getParcelableArrayList<NewsletterContractListModel>("NEWSLETTERS_WORKER_CURRENT_CONTRACTS")?.let {
            presenter.setWorkerContracts(it)
        }
    }

    private fun bindActions() {
        binding.newsletterSickLeaveEndDatePicker.setOnClickListener {
            // false marks the end-date field, true the begin-date field; the presenter answers
            // with showDatePicker.
            presenter.onDatePickerClick(false)
        }
        binding.newsletterSickLeaveBeginDatePicker.setOnClickListener {
            presenter.onDatePickerClick(true)
        }
        binding.newsletterSickLeaveEndDateCheck.setOnClickListener {
            setCheckBoxImageResource()
        }
        binding.newsletterSickLeaveRequestButton.setOnClickListener {
            presenter.uploadAbsenceDocuments()
        }
    }

    /**
     * Called by the presenter, so the spinner listener is set only once it decides to.
     */
    override fun initializeListeners() {
        binding.newsletterSickLeaveSickTypeSpinner.onItemSelectedListener =
            createOnItemSelectedListener()
    }

    override fun initializeContractSpinner() {
        binding.newsletterSickLeaveContractSpinner.onItemSelectedListener =
            createContractOnItemSelectedListener()
    }

    override fun setSickTypeSpinner(sickLeaveTypes: List<String>) {
        binding.newsletterSickLeaveSickTypeSpinner.adapter = RandstadSpinnerAdapter(sickLeaveTypes,true)
    }

    /**
     * Range limits and the default date come from the presenter; the default is read from
     * Calendar, whose MONTH is zero-based.
     */
    override fun showDatePicker(
        actualDate: Calendar,
        minYear: Int,
        minMonth: Int,
        minDay: Int,
        maxYear: Int,
        maxMonth: Int,
        maxDay: Int,
        isBeginDatePicker: Boolean
    ) {
        // Stored before showing because the dialog reports back through the shared onDateSet.
        this.isBeginDatePicker = isBeginDatePicker
        SpinnerDatePickerDialogBuilder()
            .context(context)
            .callback(this)
            .spinnerTheme(R.style.NumberPickerStyle)
            .showTitle(true)
            .showDaySpinner(true)
            .maxDate(maxYear, maxMonth, maxDay)
            .minDate(minYear, minMonth, minDay)
            .defaultDate(
                actualDate[Calendar.YEAR],
                actualDate[Calendar.MONTH],
                actualDate[Calendar.DAY_OF_MONTH]
            )
            .build()
            .show()
    }

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        // The dialog's month is zero-based; month 0 becomes 1, and with day 5 the string ends
        // "-1-5T00:00:00", with no zero padding.
        val shiftMonth: Int = month + 1
        val dateFormatted = year.toString() + "-" + shiftMonth.toString() + "-" + day.toString() + "T00:00:00"
        val dateFormattedFromPicker = UtilsDate.getDateFormattedFromPicker(day, shiftMonth, year)
        // The label gets the UtilsDate display form, while the presenter gets the form from
        // getDateFormattedFromPicker.
        if (isBeginDatePicker) {
            setBeginDate(UtilsDate.getShiftDayOfMonthDateFormatted(dateFormatted, true))
            presenter.setBeginDateDateFormatted(dateFormattedFromPicker)
        } else {
            setEndDate(UtilsDate.getShiftDayOfMonthDateFormatted(dateFormatted, true))
            presenter.setEndDateDateFormatted(dateFormattedFromPicker)
        }
        // Reset so a later dialog counts as end date unless showDatePicker says otherwise.
        isBeginDatePicker = false
        // The button state is rechecked after each date change, since dates take part in enabling
        // it.
        presenter.checkButtonState()
    }

    /**
     * editable = true greys the label, puts the hint back and blocks clicks; false shows navy text
     * and allows clicks.
     */
    override fun setEndDateEditable(editable: Boolean) {
        binding.newsletterSickLeaveEndDatePickerText.setTextColor(
            ContextCompat.getColor(
                RandstadApplication.getContext(),
                if (editable) {
                    R.color.randstadGreyWarm30
                } else {
                    R.color.randstadNavy
                }
            )
        )
        if (editable) {
            binding.newsletterSickLeaveEndDatePickerText.text = getString(R.string.newsletter_sick_leave_end_date_header_hint)
        }
        binding.newsletterSickLeaveEndDatePicker.isClickable = !editable
    }

    override fun disableEndDatePicker() {
        binding.newsletterSickLeaveEndDatePicker.isClickable = false
    }

    /**
     * The flag sets both isEnabled and the matching drawable; with no context only isEnabled
     * changes.
     */
    override fun setNextButtonEnabled(visible: Boolean) {
        binding.newsletterSickLeaveRequestButton.isEnabled = visible
        context?.let {
            binding.newsletterSickLeaveRequestButton.background = if (visible) {
                ResourcesCompat.getDrawable(resources, R.drawable.button_blue_rounded_corners, it.theme)
            } else {
                ResourcesCompat.getDrawable(resources, R.drawable.button_blue_rounded_corners_opacity, it.theme)
            }
        }
    }

    override fun close() {
        sickLeaveActivity.finish()
    }

    /**
     * Opens a stored attachment in an outside viewer chosen by the user, granting it read access
     * to the Uri.
     */
    override fun downloadFile(fileBO: NewsletterSickLeaveFileBO) {
        val newIntent = Intent(Intent.ACTION_VIEW)
        newIntent.setDataAndType(fileBO.fileURI, fileBO.mimeType)
        newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val intent = Intent.createChooser(newIntent, (getString(R.string.newsletter_sick_leave_open_file_text)))

        // Without a context or any activity that resolves the chooser, the presenter shows the
        // open-file error instead.
        if (context != null && intent.resolveActivity(RandstadApplication.getContext().packageManager) != null) {
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                presenter.showOpenFileErrorDialog(getString(R.string.newsletter_sick_leave_error_file_open))
            }
        } else {
            presenter.showOpenFileErrorDialog(getString(R.string.newsletter_sick_leave_error_file_open))
        }
    }

    override fun getRandstadDocumentPicker(): RandstadDocumentPicker {
        return binding.newsletterSickLeaveDocumentPicker
    }

    /**
     * The camera needs permissions first; the camera intent itself comes from the presenter after
     * the grant.
     */
    override fun onMenuCameraClick() {
        hideOptionsMenu()
        askForPermissions()
    }

    override fun onMenuImageClick() {
        hideOptionsMenu()
        // Uses the system photo picker when the device has one, otherwise falls back to a chooser
        // limited to image types.
        if (PickVisualMedia.isPhotoPickerAvailable(RandstadApplication.getContext())) {
            launchPhotoPicker()
        } else {
            launchOldPhotoPicker()
        }
    }

    private fun launchPhotoPicker() {
        newPickImageLauncher.launch(PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly).build())
    }

    private fun launchOldPhotoPicker() {
        val customIntent = arrayOf(
            "image/jpg", "image/png", "image/jpeg"
        )
        registerFilePick.launch(
            Intent.createChooser(
                binding.newsletterSickLeaveDocumentPicker.customIntent(customIntent, "image/*"),
                getString(R.string.newsletter_sick_leave_open_file_text)
            )
        )
    }

    /**
     * The file option offers PDF only.
     */
    override fun onMenuFileClick() {
        hideOptionsMenu()
        registerFilePick.launch(
            Intent.createChooser(
                binding.newsletterSickLeaveDocumentPicker.customIntent(arrayOf("application/pdf"), "application/pdf"),
                getString(R.string.newsletter_sick_leave_open_file_text)
            )
        )
    }

    override fun launchCameraIntent(intent: Intent) {
        registerCamera.launch(intent)
    }

    override fun onMenuCancelClick() {
        hideOptionsMenu()
    }

    /**
     * Back never closes at once; the presenter shows a confirm dialog first.
     */
    override fun onBackPressed() {
        presenter.showExitConfirmDialog()
    }

    override fun enableDatePickers(enable : Boolean) {
            binding.newsletterSickLeaveBeginDatePicker.isEnabled = enable
            binding.newsletterSickLeaveEndDatePicker.isEnabled = enable
    }

    /**
     * Sets begin and end to the same date, on screen and in the presenter, as in the date-dialog
     * path.
     */
    override fun setDatePickersDateText(date: String) {
        setBeginDate(UtilsDate.getShiftDayOfMonthDateFormatted(date, true))
        presenter.setBeginDateDateFormatted(date)

        setEndDate(UtilsDate.getShiftDayOfMonthDateFormatted(date, true))
        presenter.setEndDateDateFormatted(date)
    }

    override fun setSpinnerVisibility(visibility: Int) {
        binding.newsletterSickLeaveSpinnerContainer.visibility = visibility
    }

    override fun showContractActiveError(visible: Boolean) {
        binding.newsletterSickLeaveActiveContractError.visibility = if (visible) View.VISIBLE else View.GONE
        // Swaps to the error background when visible; without a context the background is set to
        // null.
        binding.newsletterSickLeaveContractSpinner.background = context?.let { ContextCompat.getDrawable(it, if(visible) R.drawable.spinner_background_error else R.drawable.spinner_background) }
    }

    override fun setSpinnerContract(contratosActivos: MutableList<String>) {
        binding.newsletterSickLeaveContractSpinner.adapter = RandstadSpinnerAdapter(contratosActivos, false)
    }

    override fun navigateToDocumentPreview(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Skipped while the sheet is already added, so double taps do not show it twice.
     */
    override fun showSourceSelector(isCameraEnabled: Boolean, isImageEnabled: Boolean, isFileEnabled: Boolean) {
        if(!sourceSelectorMenuBottomFragment.isAdded) {
            sourceSelectorMenuBottomFragment.show(
                sickLeaveActivity.supportFragmentManager,
                sourceSelectorMenuBottomFragment.tag, isCameraEnabled, isImageEnabled, isFileEnabled
            )
        }
    }

    private fun hideOptionsMenu() {
        sourceSelectorMenuBottomFragment.dismiss()
    }

    /**
     * Toggles: unchecked becomes checked with the filled image, checked becomes unchecked with the
     * empty image; the new value goes to the presenter.
     */
    private fun setCheckBoxImageResource() {
        var imageResource = R.drawable.checkbox
        if (!endDateCheck) {
            imageResource = R.drawable.checkbox_filled
            endDateCheck = true
        } else {
            endDateCheck = false
        }
        binding.newsletterSickLeaveEndDateCheck.setImageResource(imageResource)
        presenter.setEndDateCheck(endDateCheck)
    }

    /**
     * Text turns navy here because the hint may have been left grey by setEndDateEditable.
     */
    private fun setBeginDate(date: String) {
        binding.newsletterSickLeaveBeginDatePickerText.setTextColor(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadNavy))
        binding.newsletterSickLeaveBeginDatePickerText.text = date
    }

    private fun setEndDate(date: String) {
        binding.newsletterSickLeaveEndDatePickerText.setTextColor(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadNavy))
        binding.newsletterSickLeaveEndDatePickerText.text = date
    }

    /**
     * Both a choice and clearing it recheck the request button, since the sick-leave type takes
     * part in it.
     */
    private fun createOnItemSelectedListener(): OnItemSelectedListener {
        return object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                presenter.onSickLeaveTypeSpinnerItemSelected(position)
                presenter.checkButtonState()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                presenter.checkButtonState()
            }
        }
    }

    private fun askForPermissions() {
        // The first callback runs when permissions are held and starts the camera flow, the second
        // does nothing, and the third shows a snackbar about the permission.
        permissionsUtil.checkPermissions(Permissions.photoPermissions(), launcher,{
            presenter.launchCameraIntent()
        },{
        },{
            Snackbar.make(
                this.requireView(),
                getString(R.string.newsletter_sick_leave_add_file_permission_snack_bar_text),
                Snackbar.LENGTH_LONG
            ).show()
        })
    }

    /**
     * Shared end point of the file chooser and both photo pickers; any result other than RESULT_OK
     * is ignored.
     */
    private fun registerFilePickIntent(resultCode: Int, uri: Uri) {
        if (resultCode == RESULT_OK) {
            // Name and size are read through the current context; with the fragment detached
            // nothing is passed on.
            context?.let {
                getRandstadDocumentPicker().checkGalleryDocument(
                    FilePath.getFileName(it, uri),
                    FilePath.getSize(it, uri),
                    uri, sickLeaveActivity
                )
            }
        }
    }

    /**
     * Only real choices reach the presenter; clearing the contract spinner is ignored.
     */
    private fun createContractOnItemSelectedListener(): OnItemSelectedListener {
        return object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                presenter.setSelectedContract(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
