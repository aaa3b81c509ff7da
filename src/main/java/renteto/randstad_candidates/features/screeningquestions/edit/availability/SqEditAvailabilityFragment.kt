/*
 * Shows an availability screening question as three day-part rows (mornings, afternoons, nights)
 * plus total and rotation switches, and forwards every user action to the injected presenter. The
 * presenter drives the screen through this class's setters and getters. `newInstance` stores an
 * `AvailabilityBO` in the arguments. `onViewCreated` asks the presenter to start, and the
 * presenter calls back into `getExtras` to receive that object before anything is drawn. The
 * paired enable/disable listener methods let the presenter change widgets in code without those
 * changes coming back as user events. The navigation buttons end in calls on the host callback
 * registered through `setCallback`.
 */
package renteto.randstad_candidates.features.screeningquestions.edit.availability

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentSqEditAvailabilityBinding
import renteto.randstad_candidates.features.customs.CustomAvailabilityItem
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO

/**
 * The fragment implements both `CustomAvailabilityItem` listener interfaces itself. That lets the
 * same instance be attached to, or detached from, all three day rows by the `setDay*Listeners`
 * methods.
 */
@AndroidEntryPoint
class SqEditAvailabilityFragment :
      Hilt_SqEditAvailabilityFragment(),
      SqEditAvailabilityContract.View,
      CustomAvailabilityItem.OnItemSelectedListener,
      CustomAvailabilityItem.OnSwitchChangeListener {

  private lateinit var binding: FragmentSqEditAvailabilityBinding

  /**
   * This is lateinit and only set through `setCallback`. Either navigation click before that call
   * throws `UninitializedPropertyAccessException`.
   */
  private lateinit var fragmentComns: SqEditAvailabilityContract.OnSqScreenComns

  @Inject
  internal lateinit var presenter: SqEditAvailabilityContract.Presenter

  companion object {
    /**
     * The bundle key must match the one read in `getExtras`, or the presenter keeps its default
     * empty availability.
     */
    fun newInstance(availabilityBO: AvailabilityBO): SqEditAvailabilityFragment {
      return SqEditAvailabilityFragment().apply {
        arguments = Bundle().apply {
          putParcelable("SCREENING_QUESTION_EXTRA", availabilityBO)
        }
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // `false` leaves attaching the root to the fragment machinery. The binding must exist before
    // `onViewCreated`, because every presenter callback goes through it.
    binding = FragmentSqEditAvailabilityBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter first calls `getExtras` and then builds the whole UI, so this must run after
    // the view is inflated.
    presenter.onViewCreated()
  }

  override fun getExtras() {
    val extra = arguments?.getParcelable<AvailabilityBO>("SCREENING_QUESTION_EXTRA")
    // A missing argument bundle or extra is skipped silently, and the presenter shows its default
    // `AvailabilityBO`.
    extra?.let { availabilityBO ->
      presenter.setAvailability(availabilityBO)
    }
  }

  override fun initializeListeners() {
    binding.sqNavigation.leftButton.setOnClickListener { presenter.onLeftButtonClick() }
    binding.sqNavigation.rightButton.setOnClickListener { presenter.onRightButtonClick() }
  }

  override fun setQuestionTitle(coloredString: SpannableString) {
    binding.sqQuestionTitle.text = coloredString
  }

  override fun getColoredString(text: String, start: Int, end: Int): SpannableString {
    return SpannableString(text).apply {
      // The span covers `[start, end)`. For example, a title of "Ana, …" with 0..3 colours only
      // "Ana". `SPAN_EXCLUSIVE_INCLUSIVE` would also colour text inserted right at `end`.
      setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.randstadNavy)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
  }

  override fun hideUnusedLayout() {
    // The shared availability layout has its own header and save button. Navigation here goes
    // through `sqNavigation`, so both are hidden.
    binding.availabilityInclude.availabilityEditHeader.visibility = View.GONE
    binding.availabilityInclude.availabilityEditSaveChangesButton.visibility = View.GONE
  }

  override fun setDaySwitchListeners(enabled: Boolean) {
    // Passing `null` detaches the fragment. The presenter does this around its own `set*Completed`
    // calls so that those calls don't reach `onSwitchChangeListener`.
    binding.availabilityInclude.availabilitiesMornings.setOnSwitchChangeListener(
      if (enabled) {
        this
      } else {
        null
      })
    binding.availabilityInclude.availabilitiesAfternoons.setOnSwitchChangeListener(
      if (enabled) {
        this
      } else {
        null
      })
    binding.availabilityInclude.availabilitiesNights.setOnSwitchChangeListener(
      if (enabled) {
        this
      } else {
        null
      })
  }

  override fun setDayListeners(enabled: Boolean) {
    // Same on/off pattern as the switch listeners, but for selection of individual items inside
    // each row.
    binding.availabilityInclude.availabilitiesMornings.setOnItemSelectedListener(
      if (enabled) {
        this
      } else {
        null
      })
    binding.availabilityInclude.availabilitiesAfternoons.setOnItemSelectedListener(
      if (enabled) {
        this
      } else {
        null
      })
    binding.availabilityInclude.availabilitiesNights.setOnItemSelectedListener(
      if (enabled) {
        this
      } else {
        null
      })
  }

  /**
   * The array is handed straight to the row widget. `getMornings` later returns whatever the
   * widget holds, which the presenter copies into its model.
   */
  override fun setMornings(mornings: BooleanArray) {
    binding.availabilityInclude.availabilitiesMornings.setAvailabilityItem(mornings)
  }

  override fun getMornings(): BooleanArray = binding.availabilityInclude.availabilitiesMornings.getAvailabilityItem()

  /**
   * The row's switch state means that day part is fully available. The presenter combines the
   * three rows to decide the total switch.
   */
  override fun getMorningsCompleted(): Boolean = binding.availabilityInclude.availabilitiesMornings.getAvailabilityItemSwitchChecked()

  override fun setMorningsCompleted(completed: Boolean) {
    binding.availabilityInclude.availabilitiesMornings.setAvailabilityItemSwitch(completed)
  }

  override fun setAfternoons(afternoons: BooleanArray) {
    binding.availabilityInclude.availabilitiesAfternoons.setAvailabilityItem(afternoons)
  }

  override fun getAfternoons(): BooleanArray = binding.availabilityInclude.availabilitiesAfternoons.getAvailabilityItem()

  override fun getAfternoonsCompleted(): Boolean = binding.availabilityInclude.availabilitiesAfternoons.getAvailabilityItemSwitchChecked()

  override fun setAfternoonsCompleted(completed: Boolean) {
    binding.availabilityInclude.availabilitiesAfternoons.setAvailabilityItemSwitch(completed)
  }

  override fun setNights(nights: BooleanArray) {
    binding.availabilityInclude.availabilitiesNights.setAvailabilityItem(nights)
  }

  override fun getNights(): BooleanArray = binding.availabilityInclude.availabilitiesNights.getAvailabilityItem()

  override fun getNightsCompleted(): Boolean = binding.availabilityInclude.availabilitiesNights.getAvailabilityItemSwitchChecked()

  override fun setNightsCompleted(completed: Boolean) {
    binding.availabilityInclude.availabilitiesNights.setAvailabilityItemSwitch(completed)
  }

  override fun setTotalSwitch(checked: Boolean) {
    // While a checked-change listener is attached, changes made here reach the presenter. `loadUI`
    // calls this before attaching listeners, and `onDaySwitchChange` detaches around it.
    binding.availabilityInclude.availabilitiesTotal.isChecked = checked
  }

  override fun setRotationSwitch(checked: Boolean) {
    binding.availabilityInclude.availabilitiesRotation.isChecked = checked
  }

  /**
   * The host must call this before the user can press either navigation button.
   */
  fun setCallback(fragmentComns: SqEditAvailabilityContract.OnSqScreenComns) {
    this.fragmentComns = fragmentComns
  }

  override fun setTotalSwitchListeners(enabled: Boolean) {
    if (enabled) {
      // Each enable installs a fresh lambda that replaces the previous listener. Disabling sets
      // `null`.
      binding.availabilityInclude.availabilitiesTotal
        .setOnCheckedChangeListener { _, checked -> presenter.onTotalSwitchChange(isChecked = checked) }
    } else {
      binding.availabilityInclude.availabilitiesTotal.setOnCheckedChangeListener(null)
    }
  }

  override fun setRotationSwitchListeners(enabled: Boolean) {
    if (enabled) {
      binding.availabilityInclude.availabilitiesRotation
        .setOnCheckedChangeListener { _, checked -> presenter.onRotationSwitchChange(isChecked = checked) }
    } else {
      binding.availabilityInclude.availabilitiesRotation.setOnCheckedChangeListener(null)
    }
  }

  /**
   * Any of the three day switches lands here with only the new state. The presenter re-reads all
   * three rows to recompute the total.
   */
  override fun onSwitchChangeListener(checked: Boolean) {
    presenter.onDaySwitchChange(isChecked = checked)
  }

  override fun onItemSelected(currentItem: View, selected: Boolean) {
    // The tapped view is ignored. The presenter only needs to know that something changed.
    presenter.onDayChange(isChecked = selected)
  }

  override fun setContinueEnabled(enabled: Boolean) {
    binding.sqNavigation.rightButton.isEnabled = enabled
    // Besides disabling it, the button is drawn at half opacity (0.5) so the disabled state is
    // visible.
    binding.sqNavigation.rightButton.alpha = if (enabled) {
      1F
    } else {
      0.5F
    }
  }

  override fun onRightButtonClick(availabilityBO: AvailabilityBO) {
    // This receives the presenter's model after it has been refreshed from the widgets.
    fragmentComns.onEditAvailabilityRightButtonClicked(availabilityBO)
  }

  override fun onLeftButtonClick() {
    fragmentComns.onLeftEditButtonClicked()
  }

  override fun getStringResource(id: Int): String = resources.getString(id)

  /**
   * `getRotations` and `getTotal` are read by the presenter only when Continue is pressed, to
   * write the switch states back into the model.
   */
  override fun getRotations(): Boolean = binding.availabilityInclude.availabilitiesRotation.isChecked

  override fun getTotal(): Boolean = binding.availabilityInclude.availabilitiesTotal.isChecked
}
