/*
 * Shows the photo upload progress screen as a passive view driven by an injected presenter. It
 * inflates the binding, hands the lifecycle scope to the presenter, and starts the upload on the
 * first resume. After that it only renders what the presenter pushes. The uri and file name travel
 * in the argument bundle built by newInstance and are read back in getExtras. Navigation and
 * finish events go to the host through fragmentComns.
 */
package renteto.randstad_candidates.features.wizards.photo.uploadprogress

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentWizardPhotoUploadBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes

@AndroidEntryPoint
class WizardPhotoUploadProgressFragment : Hilt_WizardPhotoUploadProgressFragment(), WizardPhotoUploadProgressContract.View {
    @Inject
    lateinit var uploadProgressPresenter: WizardPhotoUploadProgressContract.Presenter
    /**
     * Assigned in onCreateView; a setter called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWizardPhotoUploadBinding
    /**
     * An instance field not saved in savedInstanceState, so a recreated fragment starts from false
     * again.
     */
    private var uploadStarted = false
    /**
     * Null until setFragmentComns runs, and the safe calls below silently drop navigation made
     * while it is null.
     */
    private var fragmentComns: WizardPhotoUploadProgressContract.FragmentComns? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWizardPhotoUploadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindActions()
        // Runs after onCreateView has assigned binding, so view setters the presenter calls from
        // here can reach the views.
        uploadProgressPresenter.onCreate(lifecycleScope)
    }

    /**
     * Starts the upload on the first resume only, always after onCreate from onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        if (!uploadStarted) {
            uploadStarted = true
            uploadProgressPresenter.startUpload()
        }
    }

    private fun bindActions() {
        // The only bound listener, and what a click means is left to the presenter.
        binding.wizardPhotoUploadProgressButtonCancel.setOnClickListener { uploadProgressPresenter.onProgressButtonClick() }
    }

    override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
        // Unchecked cast: a host comns that does not implement this contract throws
        // ClassCastException here.
        this.fragmentComns = fragmentComns as WizardPhotoUploadProgressContract.FragmentComns
    }

    override fun getExtras() {
        // The keys must match those written in newInstance, and a missing argument simply skips
        // the presenter setter.
        arguments?.getString("WIZARD_PHOTO_FRAGMENT_UPLOAD_URI_EXTRA")?.let {
            uploadProgressPresenter.setExtraUri(it)
        }
        arguments?.getString("WIZARD_PHOTO_FRAGMENT_UPLOAD_FILE_NAME_EXTRA")?.let {
            uploadProgressPresenter.setExtraFileName(it)
        }
    }

    override fun setIcon(@DrawableRes resourceDrawableIcon: Int) {
        binding.wizardPhotoUploadProgressImage.setImageResource(resourceDrawableIcon)
    }

    override fun setTitle(titleText: String) {
        binding.wizardPhotoUploadProgressTitle.text = titleText
    }

    override fun setSubTitle(subTitleText: String) {
        binding.wizardPhotoUploadProgressText.text = subTitleText
    }

    override fun setButton(buttonText: String, @DrawableRes resourceButtonBackground: Int, @ColorRes resourceTextColourId: Int) {
        binding.wizardPhotoUploadProgressButtonCancel.apply {
            text = buttonText
            // Colour and background need a context, so they are skipped while detached from an
            // activity, but the text is still set.
            activity?.let {
                setTextColor(ContextCompat.getColor(it, resourceTextColourId))
                background = ContextCompat.getDrawable(it, resourceButtonBackground)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setPhotoUploadProgress(progress: Long) {
        // Long is truncated by toInt; for example, progress 42 gives bar value 42 and the label
        // "42%".
        binding.wizardPhotoUploadProgressBar.progress = progress.toInt()
        binding.wizardPhotoUploadProgressBarText.text = "$progress%"
    }

    override fun navigateBack() {
        // The string identifies this screen to the host, and navigateNext sends the same key.
        fragmentComns?.onBack("WIZARD_PHOTO_FRAGMENT_UPLOAD_PROGRESS")
    }

    override fun navigateNext() {
        fragmentComns?.onNext("WIZARD_PHOTO_FRAGMENT_UPLOAD_PROGRESS")
    }

    override fun finishWithResult(resultOk: Boolean) {
        fragmentComns?.finishWithResult(ResultCodeTypes.RESULT_CANCEL)
    }

    companion object {
        fun newInstance(localUri: Uri?, fileName: String?): WizardPhotoUploadProgressFragment {
            val photoUploadProgressFragment = WizardPhotoUploadProgressFragment()
            val bundle = Bundle()
            // For a null uri or name, Kotlin's nullable toString stores the text "null", so
            // getExtras still finds a value under the key.
            bundle.putString("WIZARD_PHOTO_FRAGMENT_UPLOAD_URI_EXTRA", localUri.toString())
            bundle.putString("WIZARD_PHOTO_FRAGMENT_UPLOAD_FILE_NAME_EXTRA", fileName.toString())
            photoUploadProgressFragment.arguments = bundle
            return photoUploadProgressFragment
        }
    }
}
