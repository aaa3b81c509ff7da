/*
 * Shows a bottom sheet menu with holidays, leave and cancel rows. newInstance stores the callback
 * and the holidays flag. setupDialog inflates the menu and binds its views and clicks, and
 * onResume then hides or shows the holidays row. The dialog expands fully when shown. Each choice
 * reports to the callback, if one is set, and dismisses the sheet.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.base.BaseView

@AndroidEntryPoint
class FloatingMenuBottomFragment : Hilt_FloatingMenuBottomFragment(), BaseView {

  lateinit var contentView: View

  @BindView(R.id.holidays_layout)
  lateinit var holidaysLayout: RelativeLayout

  /**
   * Read in onResume rather than at bind time, so a value set any time before the sheet resumes
   * takes effect; it defaults to showing the row.
   */
  private var showHolidays: Boolean = true
  private var onMenuBottomItemClickListener: FloatingMenuBottomContract.OnFloatingMenuBottomCallback? = null

  fun setShowHolidays(showHolidays: Boolean) {
    this.showHolidays = showHolidays
  }

  override fun onResume() {
    super.onResume()
    // holidaysLayout is bound in setupDialog, which the dialog fragment runs before onResume, so
    // the lateinit field is already set here.
    this.setHolidaysVisibility(showHolidays)
  }

  @OnClick(R.id.holidays_layout)
  fun onHolidaysClick() {
    // With no callback set, the click only dismisses the sheet.
    onMenuBottomItemClickListener?.onMenuVacationClick()
    this.dismiss()
  }

  @OnClick(R.id.leave_layout)
  fun onLeaveClick() {
    onMenuBottomItemClickListener?.onMenuLeaveClick()
    this.dismiss()
  }

  @OnClick(R.id.cancel_layout)
  fun onCancelClick() {
    this.dismiss()
  }

  private fun setHolidaysVisibility(visibility: Boolean) {
    holidaysLayout.visibility = if (visibility) View.VISIBLE else View.GONE
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    // Expands once the dialog is shown, when the bottom sheet container exists, so the menu opens
    // at full height rather than at peek height; if the container is not found, nothing changes.
    dialog.setOnShowListener { dialogInterface ->
      val bottomSheetDialog = dialogInterface as BottomSheetDialog
      val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.appsflyer.R.id.design_bottom_sheet)
      if (bottomSheet != null) {
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
    return dialog
  }

  override fun setupDialog(dialog: Dialog, style: Int) {
    super.setupDialog(dialog, style)
    // Inflated without a parent; ButterKnife then binds holidaysLayout and the click handlers to
    // these views.
    this.contentView = View.inflate(context, R.layout.newsletter_botom_option_selector, null)
    ButterKnife.bind(this, this.contentView)
    dialog.setContentView(this.contentView)
    // The content view's parent is the container the dialog wraps it in; making that container
    // transparent lets the layout's own background show.
    val parent = this.contentView.parent as View
    parent.setBackgroundColor(
      ContextCompat.getColor(
        RandstadApplication.getContext(),
        android.R.color.transparent
      )
    )
  }

  fun setCallback(onFloatingMenuBottomCallback: FloatingMenuBottomContract.OnFloatingMenuBottomCallback) {
    this.onMenuBottomItemClickListener = onFloatingMenuBottomCallback
  }

  companion object {

    fun newInstance(
      listener: FloatingMenuBottomContract.OnFloatingMenuBottomCallback,
      showHolidays: Boolean
    ): FloatingMenuBottomFragment {
      val fragment = FloatingMenuBottomFragment()
      fragment.setShowHolidays(showHolidays)
      fragment.setCallback(listener)
      return fragment
    }
  }
}
