/*
 * A bottom sheet that hosts one BaseFragment. The fragment must be handed over through addFragment
 * before the view is created. When the view is inflated, the fragment is added as a child into the
 * sheet's container, and when the sheet is cancelled an optional activity callback is told.
 * Touching outside the sheet does not cancel it.
 */
package renteto.randstad_candidates.features.profile.main

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.ProfileBottomSheetContainerBinding
import renteto.randstad_candidates.features.base.BaseFragment

class ProfileBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var activityComns: OnProfileBottomSheetDialogActivityComns? = null
    private var fragment: BaseFragment? = null
    private lateinit var binding: ProfileBottomSheetContainerBinding

    interface OnProfileBottomSheetDialogActivityComns {
        fun onProfileBottomSheetCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFilter)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only outside taps are blocked. The dialog stays cancelable, so the back button still
        // reaches onCancel.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileBottomSheetContainerBinding.inflate(inflater, container, false)
        setFragmentView()
        return binding.root
    }

    /**
     * The sheet dismisses itself first and then notifies the activity. If no callback was set, no
     * one is notified.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
        activityComns?.onProfileBottomSheetCancel()
    }

    /**
     * Returns this so that creation, content and showing can be chained in one expression.
     */
    fun addFragment(fragment: BaseFragment): ProfileBottomSheetDialogFragment {
        this.fragment = fragment
        return this
    }

    fun setActivityComns(activityComns: OnProfileBottomSheetDialogActivityComns) {
        this.activityComns = activityComns
    }

    /**
     * If no fragment was added, the container stays empty. The child fragment manager ties the
     * hosted fragment's lifecycle to this sheet.
     */
    private fun setFragmentView() {
        fragment?.let {
            childFragmentManager.beginTransaction().run {
                add(binding.profileBottomSheetContainer.id, it)
                commit()
            }
        }
    }
}
