/*
 * Defines the contract for the photo upload progress screen. The presenter receives a coroutine
 * scope, the start trigger, button clicks and the upload uri and file name as strings. The view
 * exposes setters for the icon, texts, button styling and progress, plus navigation. FragmentComns
 * passes back, next and finish events to the host.
 */
package renteto.randstad_candidates.features.wizards.photo.uploadprogress

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.coroutines.CoroutineScope
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes

interface WizardPhotoUploadProgressContract {
    interface Presenter {
        fun onCreate(lifecycleScope: CoroutineScope)
        fun startUpload()
        fun onProgressButtonClick()
        fun setExtraUri(extra: String)
        fun setExtraFileName(extra: String)
    }

    interface View : BaseView {
        fun getExtras()
        fun setIcon(@DrawableRes resourceDrawableIcon: Int)
        fun setTitle(titleText: String)
        fun setSubTitle(subTitleText: String)
        fun setButton(buttonText: String, @DrawableRes resourceButtonBackground: Int, @ColorRes resourceTextColourId: Int)
        /**
         * Progress arrives as a Long, and the fragment shows it as a bar value and a percent
         * label.
         */
        fun setPhotoUploadProgress(progress: Long)
        fun navigateBack()
        fun navigateNext()
        fun finishWithResult(resultOk: Boolean)
    }

    interface FragmentComns : BaseFragmentComns {
        fun onBack(screen: String)
        fun onNext(screen: String)
        fun finishWithResult(resultCodeType: ResultCodeTypes)
    }
}
