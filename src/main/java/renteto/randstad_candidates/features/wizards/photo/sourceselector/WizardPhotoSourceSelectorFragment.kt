/*
 * Shows the photo source choices as a bottom sheet that opens fully expanded, then reports the
 * tapped option to its host. The host must first call setFragmentComns with an object that
 * implements WizardPhotoSourceSelectorContract.FragmentComns. Each of the three buttons forwards
 * its PhotoSourceSelectionType through that object and then dismisses the sheet.
 */
package renteto.randstad_candidates.features.wizards.photo.sourceselector

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.appsflyer.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import renteto.randstad_candidates.databinding.FragmentWizardPhotoSelectorBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.utils.enumerables.PhotoSourceSelectionType

@AndroidEntryPoint
class WizardPhotoSourceSelectorFragment : Hilt_WizardPhotoSourceSelectorFragment(), BaseView {

    private lateinit var binding: FragmentWizardPhotoSelectorBinding

    /**
     * Stays null until setFragmentComns is called; a click before that only dismisses the sheet.
     */
    private var fragmentComns: WizardPhotoSourceSelectorContract.FragmentComns? = null

    /**
     * The cast throws ClassCastException if the argument does not implement the selector contract.
     */
    override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
        this.fragmentComns = fragmentComns as WizardPhotoSourceSelectorContract.FragmentComns
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Runs when the dialog is shown: it looks up the sheet container by design_bottom_sheet
        // and forces STATE_EXPANDED; if no container is found, the state is left unchanged.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        // The binding is created here and set as the dialog content, so bindActions must come
        // after this assignment or the lateinit binding would throw.
        binding = FragmentWizardPhotoSelectorBinding.inflate(LayoutInflater.from(context))

        dialog.setContentView(binding.root)

        bindActions()

        // The container around the layout is made transparent so the layout's own background
        // shows; this step is skipped when the fragment has no context.
        context?.let {
            val color = ContextCompat.getColor(it, android.R.color.transparent)
            (binding.root.parent as View).setBackgroundColor(color)
        }
    }

    private fun bindActions() {
        binding.wizardPhotoSourceSelectorCamera.setOnClickListener {
            fragmentComns?.onPhotoSourceSelection(PhotoSourceSelectionType.CAMERA)
            dismiss()
        }
        binding.wizardPhotoSourceSelectorFile.setOnClickListener {
            fragmentComns?.onPhotoSourceSelection(PhotoSourceSelectionType.FILE)
            dismiss()
        }
        // Cancel is forwarded like the other options, so the host receives CANCEL rather than no
        // call at all.
        binding.wizardPhotoSourceSelectorCancel.setOnClickListener {
            fragmentComns?.onPhotoSourceSelection(PhotoSourceSelectionType.CANCEL)
            dismiss()
        }
    }
}
