/*
 * Bottom sheet offering camera, gallery and document sources plus cancel, opened fully expanded,
 * with each tap forwarded to whichever listener the companion holds at that moment. Callers go
 * through getInstance, which reuses one static fragment and swaps the static listener. show stores
 * which options to display. setupDialog then inflates the layout, wires the taps and applies those
 * flags and any gallery label set beforehand.
 */
package renteto.randstad_candidates.features.commons

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.appsflyer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.SourceSelectorMenuBinding

/**
 * One shared instance is reused across callers. The static listener points at the latest caller
 * of getInstance to resume, and is cleared when that caller is destroyed.
 */
class SourceSelectorMenuBottomFragment : BottomSheetDialogFragment() {

    /**
     * Inflated in setupDialog. startListeners, showOptionsVisibility and setOptionsText all read
     * it, so they must run only after that inflate.
     */
    private lateinit var binding: SourceSelectorMenuBinding
    /**
     * All three options show by default. These are read once, when setupDialog builds the view.
     */
    private var showCameraOption: Boolean = true
    private var showGalleryOption: Boolean = true
    private var showDocumentOption: Boolean = true
    /**
     * Empty means keep the layout's own text. Set it through setGalleryOptionText before the sheet
     * is built.
     */
    private var galleryOptionLabel: String = ""

    public companion object {
        private var onMenuBottomItemClickListener: SourceSelectorMenuBottomContract.OnMenuBottomCallback? = null

        @SuppressLint("StaticFieldLeak")
        private var optionsMenuBottomFragment: SourceSelectorMenuBottomFragment? = null

        private fun newInstance(callback: SourceSelectorMenuBottomContract.OnMenuBottomCallback): SourceSelectorMenuBottomFragment {
            onMenuBottomItemClickListener = callback
            return SourceSelectorMenuBottomFragment()
        }

        fun getInstance(listener: SourceSelectorMenuBottomContract.OnMenuBottomCallback): SourceSelectorMenuBottomFragment {
            if (null == optionsMenuBottomFragment) {
                optionsMenuBottomFragment = newInstance(listener)
            } else {
                onMenuBottomItemClickListener = listener
            }
            // The caller is the listener again whenever it resumes, and is forgotten, with the
            // shared sheet, once it is destroyed.
            (listener as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) onMenuBottomItemClickListener = listener
                // The identity check stops an older caller's destruction from clearing a newer
                // caller's listener. If A and then B call getInstance, destroying A leaves B as
                // the listener and keeps the sheet.
                if (event == Lifecycle.Event.ON_DESTROY && onMenuBottomItemClickListener === listener) {
                    onMenuBottomItemClickListener = null
                    optionsMenuBottomFragment = null
                }
            })
            // Never null here: the first branch just created the sheet, and the else branch runs
            // only when one already existed.
            return optionsMenuBottomFragment!!
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated with its screen is the one on show, so getInstance hands out this one.
        optionsMenuBottomFragment = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // On show, forces the internal design_bottom_sheet frame to expanded. If that view is not
        // found, the sheet opens in its default state.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                val behavior: BottomSheetBehavior<*> =
                    BottomSheetBehavior.from(bottomSheetInternal)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }


    private fun startListeners() {
        // Each tap reads the static listener at click time, so it reaches whoever holds it then,
        // or nobody if it was cleared. The gallery row reports onMenuImageClick and the document
        // row reports onMenuFileClick.
        binding.acreditationSourceSelectorCamera.setOnClickListener {
            onMenuBottomItemClickListener?.onMenuCameraClick()
        }

        binding.acreditationSourceSelectorFile.setOnClickListener {
            onMenuBottomItemClickListener?.onMenuImageClick()
        }

        binding.acreditationSourceSelectorDocument.setOnClickListener {
            onMenuBottomItemClickListener?.onMenuFileClick()
        }

        binding.addExperienceMenuCancel.setOnClickListener {
            onMenuBottomItemClickListener?.onMenuCancelClick()
        }
    }


    fun show(
        manager: FragmentManager?,
        tag: String?,
        showCameraOption: Boolean,
        showGalleryOption: Boolean,
        showDocumentOption: Boolean
    ) {
        // With a null manager nothing is shown, but the flags below are still stored and used if
        // the sheet is shown later.
        if (null != manager) {
            super.show(manager, tag)
        }
        // Assigning after super.show still works because show commits its fragment transaction
        // asynchronously, so setupDialog runs later and sees these values.
        this.showCameraOption = showCameraOption
        this.showGalleryOption = showGalleryOption
        this.showDocumentOption = showDocumentOption
    }

    /**
     * Runs after onCreateDialog. Inflating comes first because the listeners, visibility and label
     * all need the binding.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = SourceSelectorMenuBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        startListeners()

        binding.root.setBackgroundColor(
            ContextCompat.getColor(
                RandstadApplication.context, android.R.color.transparent
            )
        )
        showOptionsVisibility()
        setOptionsText()
    }

    private fun showOptionsVisibility() {
        binding.acreditationSourceSelectorCamera.visibility = getVisibility(showCameraOption)
        binding.acreditationSourceSelectorFile.visibility = getVisibility(showGalleryOption)
        binding.acreditationSourceSelectorDocument.visibility = getVisibility(showDocumentOption)
    }

    fun setGalleryOptionText(text: String) {
        galleryOptionLabel = text
    }

    private fun setOptionsText() {
        if (galleryOptionLabel.isNotEmpty()) {
            binding.acreditationSourceSelectorText.text = galleryOptionLabel
        }
    }

    private fun getVisibility(visible: Boolean) =
        if (visible) View.VISIBLE
        else View.GONE
}
