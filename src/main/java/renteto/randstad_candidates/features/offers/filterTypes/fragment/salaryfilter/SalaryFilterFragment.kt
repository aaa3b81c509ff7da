/*
 * Shows the salary filter inside a filter bottom sheet and sends user input to the injected
 * presenter, which calls back into the View setters to redraw the seek bar, the pay-period buttons
 * and the salary text. Android onStart and onResume are passed straight to the presenter. Seek bar
 * changes reach the presenter only when the user makes them, so progress set from code does not
 * loop back. The host must call setFragmentComns before the presenter asks for apply-button
 * changes or navigation. BaseView calls are passed on to the hosting BaseActivity.
 */
package renteto.randstad_candidates.features.offers.filterTypes.fragment.salaryfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentSalaryFilterBinding
import androidx.fragment.app.Fragment
import renteto.randstad_candidates.analytics.events.Event
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.features.base.FilterBottomSheetDialogFragment
import renteto.randstad_candidates.utils.enumerables.SalaryFilterTypes

@AndroidEntryPoint
class SalaryFilterFragment : Hilt_SalaryFilterFragment(),
  SalaryFilterContract.View , FilterBottomSheetDialogFragment.OnFiltersBottomSheetDialogFragmentComns, SeekBar.OnSeekBarChangeListener{

  /**
   * Assigned only in setFragmentComns; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var fragmentComns : SalaryFilterContract.OnFilterFragmentActionComns

  @Inject
  internal lateinit var presenter: SalaryFilterContract.Presenter

  private lateinit var binding: FragmentSalaryFilterBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    binding = FragmentSalaryFilterBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Listeners are bound here, after binding has been inflated, so the lateinit binding is ready.
    bindActions()
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun setApplyFiltersButtonActive(active: Boolean) {
    fragmentComns.setApplyFiltersButtonActive(active)
  }

  override fun setResetFilterButtonState(resetFilterButtonIsEnable: Boolean) {
    binding.salaryFilterClean.isEnabled = resetFilterButtonIsEnable
    // When the fragment has no context, the enabled flag is still set but the colour change is
    // skipped: true gives randstadBlue, false gives the faded randstadBlue50.
    context?.let {
      binding.salaryFilterClean.setTextColor(ContextCompat.getColor(
        it,
        if (resetFilterButtonIsEnable)
          R.color.randstadBlue
        else
          R.color.randstadBlue50)
      )
    }
  }

  private fun bindActions() {
    binding.salaryFilterSeekBar.setOnSeekBarChangeListener(this)
    // Each button sends its SalaryFilterTypes value as the int code of the pressed button.
    binding.salaryFilterYearButton.setOnClickListener{presenter.setSelectedSalaryType(SalaryFilterTypes.SALARY_TYPE_YEAR.value)}
    binding.salaryFilterMonthButton.setOnClickListener{presenter.setSelectedSalaryType(SalaryFilterTypes.SALARY_TYPE_MONTH.value)}
    binding.salaryFilterDayButton.setOnClickListener{presenter.setSelectedSalaryType(SalaryFilterTypes.SALARY_TYPE_DAY.value)}
    binding.salaryFilterClean.setOnClickListener{presenter.cleanFilters()}

  }

  override fun setSeekBarState(isEnable: Boolean) {
    binding.salaryFilterSeekBar.isEnabled = isEnable
  }

  override fun setSeekBarBackground(res: Int) {
    // As with the other drawable setters, nothing changes while the fragment is detached.
    context?.let {
      binding.salaryFilterSeekBar.progressDrawable = ContextCompat.getDrawable(it, res)
    }
  }

  override fun setSeekBarThumb(res: Int) {
    context?.let {
      binding.salaryFilterSeekBar.thumb = ContextCompat.getDrawable(it, res)
    }
  }

  override fun setSeekBarProgress(newProgress: Int) {
      // Progress set here reaches onProgressChanged with fromUser false, so it is not passed back
      // to the presenter.
      binding.salaryFilterSeekBar.progress = newProgress
  }

  override fun setSalaryYearButton(isActive: Boolean) {
    context?.let {
      binding.salaryFilterYearButton.background = ContextCompat.getDrawable(
        it,
        if (isActive)
          R.drawable.button_filter_salary_active
        else
          R.drawable.button_filter_salary_default
      )
    }

  }

  override fun setSalaryMonthButton(isActive: Boolean) {
    context?.let {
      binding.salaryFilterMonthButton.background = ContextCompat.getDrawable(
        it,
        if (isActive)
          R.drawable.button_filter_salary_active
        else
          R.drawable.button_filter_salary_default
      )
    }
  }

  override fun setSalaryDayButton(isActive: Boolean) {
    context?.let {
      binding.salaryFilterDayButton.background = ContextCompat.getDrawable(
        it,
        if (isActive)
          R.drawable.button_filter_salary_active
        else
          R.drawable.button_filter_salary_default
      )
    }
  }

  override fun setSeekBarSalary(
    max: Int,
    progress: Int,
    min: Int,
    salaryFilterSeekBarBackgroundActive: Int,
    salaryFilterSeekBarThumbActive: Int,
    isEnable: Boolean
  ) {
    // max is set before progress because SeekBar clamps progress to the current max: with an old
    // max of 10, a progress of 40 would otherwise end up as 10.
    binding.salaryFilterSeekBar.max = max
    // A disabled bar is always reset to 0. For example, setSeekBarSalary(100, 40, …, false) leaves
    // the bar at 0 and disabled.
    binding.salaryFilterSeekBar.progress = if(isEnable) progress else 0
    // Uses resources, which throws IllegalStateException when the fragment is detached. The
    // context?.let setters instead skip the change in that case.
    binding.salaryFilterSeekBar.progressDrawable = ResourcesCompat.getDrawable(resources, salaryFilterSeekBarBackgroundActive, null)
    binding.salaryFilterSeekBar.thumb = ResourcesCompat.getDrawable(resources, salaryFilterSeekBarThumbActive, null)
    binding.salaryFilterSeekBar.isEnabled = isEnable
  }

  override fun setSalaryText(salaryPreSelected: String) {
    binding.salaryFilterValueText.setText(salaryPreSelected)
  }

  override fun setSalaryText(stringRes: Int, value: String?) {
    binding.salaryFilterValueText.setText(resources.getString(stringRes, value))
  }

  override fun setSalaryText(stringRes: Int) {
    // -1 is the value that clears the text instead of looking up a resource.
    binding.salaryFilterValueText.setText(if(stringRes == -1) "" else resources.getString(stringRes))
  }

  fun setFragmentComns(coms: BaseFragmentComns?) {
    // A null or non-matching argument fails the cast and throws.
    fragmentComns = coms as SalaryFilterContract.OnFilterFragmentActionComns
  }

  override fun navigateToFilterTypeList() {
    // Going back to the filter type list is left to the host, through its cancel callback.
    fragmentComns.onBottomSheetCancel()
  }

  override fun onApplyFilterClick() {
    // Called by the bottom sheet when its apply action is pressed, and passed on to the presenter.
    presenter.getOffersBytFilters()
  }

  override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    // Only drags by the user go to the presenter; changes made by setSeekBarProgress and
    // setSeekBarSalary are ignored here.
    if(fromUser){
      presenter.onProgressChanged(progress)
    }
  }

  override fun onStartTrackingTouch(seekBar: SeekBar?) {
     //No-op
  }

  override fun onStopTrackingTouch(seekBar: SeekBar?) {
    //No-op
  }

  // BaseView: the sheet forwards these to its host BaseActivity, as BaseFragment does.
  override fun showProgressDialog(show: Boolean) { (activity as BaseActivity?)?.showProgressDialog(show) }

  /**
   * If no activity is attached, the call is skipped. If the host is not a BaseActivity, the cast
   * throws.
   */
  override fun showDialogFragment(dialog: Fragment, baseFragmentComns: BaseFragmentComns) { (activity as BaseActivity?)?.showDialogFragment(dialog, baseFragmentComns) }

  override fun dismissDialogFragment() { (activity as BaseActivity?)?.dismissDialogFragment() }

  override fun showDialog(listener: RandstadAlertDialogInterface.OnRandstadDialogListener?, dialogSetup: DialogSetup) { (activity as BaseActivity?)?.showDialog(listener, dialogSetup) }

  override fun dismissDialog() { (activity as BaseActivity?)?.dismissDialog() }

  override fun sendAnalyticsEvent(event: Event?) { (activity as BaseActivity?)?.sendAnalyticsEvent(event) }

  override fun hideSkeleton() { (activity as BaseActivity?)?.hideSkeleton() }

  companion object
}
