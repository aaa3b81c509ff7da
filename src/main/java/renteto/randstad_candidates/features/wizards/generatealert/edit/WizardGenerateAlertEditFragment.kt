/*
 * Hosts the edit step of the alert wizard as a passive view. ButterKnife binds its widgets, and
 * Hilt injects its presenter. Clicks and slider events go to the presenter. Wizard-level actions
 * (finish, result, alerts, rating, back, next) are forwarded to an OnGenerateAlertCmns callback,
 * which the host must register, or those calls do nothing. The summary sentence is built by
 * successive appends on one text view, so the order of the presenter's setter calls sets the order
 * of the words.
 */
package renteto.randstad_candidates.features.wizards.generatealert.edit

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.features.customs.CustomButton
import renteto.randstad_candidates.features.customs.CustomTextView

@AndroidEntryPoint
class WizardGenerateAlertEditFragment : Hilt_WizardGenerateAlertEditFragment(), WizardGenerateAlertEditContract.View, SeekBar.OnSeekBarChangeListener {

    /**
     * Stays null until setOnGenerateAlertCmns runs. Every forward uses ?., so calls made before
     * then are dropped.
     */
    private var callback: OnGenerateAlertCmns? = null

    @BindView(R.id.wizard_generate_alert_edit_salary_check_img)
    @JvmField
    var salaryCheck: ImageView? = null

    @BindView(R.id.wizard_generate_alert_edit_salary_check_lyt)
    @JvmField
    var checkBox: LinearLayout? = null

    @BindView(R.id.wizard_generate_alert_edit_salary_slider_lyt)
    @JvmField
    var slider: LinearLayout? = null

    @BindView(R.id.wizard_generate_alert_edit_relativelayout_salary_seekBar)
    @JvmField
    var seekbar: SeekBar? = null

    @BindView(R.id.wizard_generate_alert_edit_salary_ideal_ctv)
    @JvmField
    var idealSalary: CustomTextView? = null

    @BindView(R.id.wizard_generate_alert_edit_salary_total_ctv)
    @JvmField
    var salaryText: CustomTextView? = null

    @BindView(R.id.wizard_generate_alert_edit_name_ctv)
    @JvmField
    var generateAlertText: CustomTextView? = null

    @BindView(R.id.wizard_generate_alerts_edit__create_alert_btn)
    @JvmField
    var createAlertButton: CustomButton? = null

    /**
     * Injected by Hilt and nullable. Each call uses ?., so a missing presenter ignores clicks.
     */
    @Inject
    @JvmField
    var presenter: WizardGenerateAlertEditContract.Presenter? = null

    fun setOnGenerateAlertCmns(callback: OnGenerateAlertCmns) {
        this.callback = callback
    }

    override fun finish() {
        callback?.finish()
    }

    override fun navigateToAlerts() {
        callback?.navigateToAlerts()
    }

    override fun setResult() {
        callback?.setResult()
    }

    override fun ratingManager() {
        callback?.ratingManager()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_wizard_generate_alert_edit, container, false)
            .apply {
                // Views are bound here, before onViewCreated, so the presenter's first setter
                // calls find them non-null.
                ButterKnife.bind(this@WizardGenerateAlertEditFragment, this)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts only after the layout is inflated and bound.
        presenter?.onStart()
    }

    @OnClick(R.id.wizard_generate_alert_edit_back_btn)
    fun onBackClick() {
        // This tag string must equal the one the host presenter matches, or back does nothing.
        callback?.onBackClick("WIZARD_GENERATE_ALERT_EDIT_FRAGMENT")
    }

    @OnClick(R.id.wizard_generate_alerts_edit__create_alert_btn)
    fun createAlertClick() {
        presenter?.createAlert()
    }

    override fun onAlertCreated() {
        // Reports next with the edit tag, so the host decides what follows a created alert.
        callback?.onNextClick("WIZARD_GENERATE_ALERT_EDIT_FRAGMENT")
    }

    override fun salarySliderVisible() {
        // These three views are only ever shown here. Nothing in this fragment hides them again.
        idealSalary?.visibility = View.VISIBLE
        slider?.visibility = View.VISIBLE
        checkBox?.visibility = View.VISIBLE
    }

    override fun setCheckState(state: Boolean) {
        salaryCheck?.setImageResource(if (state) R.drawable.ic_checked else R.drawable.ic_uncheck)
    }

    @OnClick(R.id.wizard_generate_alerts_edit__salary_check_lyt)
    fun checkSalaryClick() {
       presenter?.onCheckSalaryClick()
    }

    override fun setSeekBarSalary(max: Int, progress: Int, state: Boolean) {
        // Max is set before progress because SeekBar clamps progress to the current max. For
        // example, with an old max of 100, setting progress 150 first would leave 100 once the max
        // became 200.
        seekbar?.max = max
        seekbar?.progress = progress
        seekbar?.progressDrawable = getSeekBarProgressDrawable(state)
        seekbar?.thumb = getSeekBarThumbDrawable(state)
        // When disabled, both drawables switch to their disabled styles and the bar ignores touches.
        seekbar?.isEnabled = state
    }

    override fun setSalaryText(salaryText: Int) {
        // The Int is a string resource id, resolved as-is.
        this.salaryText?.text = getString(salaryText)
    }

    override fun setSalaryText(salaryText: String) {
        // Inserts the amount into the yearly-salary format string.
        this.salaryText?.text = getString(R.string.filter_salary_seek_bar_year, salaryText)
    }

    override fun setGenerateAlertTextName(name: String) {
        // Appends rather than replaces, so the name leads the summary only if it is the first
        // piece added.
        generateAlertText?.append(getColoredString(name))
    }

    override fun setGeneratedAlertPosition(position: String) {
        generateAlertText?.append(getString(R.string.wizard_generate_alert_edit_text_dont_miss))
        generateAlertText?.append(getColoredString(position))
    }

    override fun setGeneratedAlertSpecialty(specialty: String) {
        generateAlertText?.append(getString(R.string.wizard_generate_alert_edit_text_specialty))
        generateAlertText?.append(getColoredString(specialty))
    }

    override fun setGeneratedAlertProvince(province: String) {
        generateAlertText?.append(getString(R.string.wizard_generate_alert_edit_text_in_location))
        generateAlertText?.append(getColoredString(province))
    }

    override fun setGeneratedAlertExperience(experience: Int) {
        generateAlertText?.append(getString(R.string.wizard_generate_alert_edit_text_with_profiles))
        // Experience is a string resource id, resolved and then coloured like the other values.
        generateAlertText?.append(getColoredString(getString(experience)))
    }

    override fun appendHasExperience(hasExperience: Boolean) {
        // Appending "" leaves the text unchanged when there is no experience.
        generateAlertText?.append(if (hasExperience) getString(R.string.wizard_generate_alert_edit_text_of_experience) else "")
    }

    override fun enableCreateAlertButton(enableButton: Boolean) {
        // Enabled state and background are switched together, so the look always matches whether
        // clicks work.
        if (enableButton) {
            createAlertButton?.isEnabled = true
            createAlertButton?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_blue_rounded_corners
            )
        } else {
            createAlertButton?.isEnabled = false
            createAlertButton?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_primary_disabled
            )
        }
    }

    override fun getSalaryFromSlider(): Int {
        // Returns 0 when the seek bar is not bound.
        return seekbar?.progress ?: 0
    }

    override fun setGenerateAlertSalary(salary: String, haveSalary: Boolean) {
        // Without a salary, an uncoloured need-salary phrase is appended. With one, a connector is
        // followed by prefix, amount and euro suffix joined into one coloured span; for example,
        // amount "20000" sits between the two resource strings in navy.
        if (!haveSalary) {
            generateAlertText?.append(getString(R.string.wizard_generate_alert_edit_text_need_salary))
        } else {
            generateAlertText?.append(getString(R.string.wizard_generate_alert_edit_text_with))
            generateAlertText?.append(
                getColoredString(
                    getString(R.string.wizard_generate_alert_edit_text_salary) +
                        salary +
                        getString(R.string.wizard_generate_alert_edit_text_euro)
                )
            )
        }
    }

    override fun setSeekBarListener() {
        // Until the presenter calls this, slider moves are not forwarded.
        seekbar?.setOnSeekBarChangeListener(this)
    }

    /**
     * Colours the whole text navy. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text
     * inserted at its edges.
     */
    fun getColoredString(text: CharSequence): Spannable {
        val spannable: Spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.randstadNavy
                )
            ), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Picks the enabled or disabled track drawable. A null theme uses the resources' default.
     */
    private fun getSeekBarProgressDrawable(isEnabled: Boolean): Drawable? = if (isEnabled) {
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.seekbar_style,
            null
        )
    } else {
        ResourcesCompat.getDrawable(resources, R.drawable.seekbar_style_disabled, null)
    }

    /**
     * Picks the thumb drawable to match the track chosen above.
     */
    private fun getSeekBarThumbDrawable(isEnabled: Boolean): Drawable? = if (isEnabled) {
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.custom_thumb,
            null
        )
    } else {
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.seekbar_custom_thumb_disabled,
            null
        )
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags are forwarded, so progress set in setSeekBarSalary does not loop back
        // into the presenter.
        if (fromUser) {
            presenter?.onProgressChanged(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Nothing happens
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Sends the final value once the user lets go of the thumb.
        presenter?.onStopTrackingTouch(seekBar.progress)
    }

    /**
     * Implemented by the host, which receives every wizard-level action this fragment cannot
     * handle itself.
     */
    interface OnGenerateAlertCmns {
        fun navigateToAlerts()
        fun finish()
        fun setResult()
        fun ratingManager()
        fun onBackClick(fragmentTag : String)
        fun onNextClick(fragmentTag : String)
    }

    companion object {
        fun newInstance() = WizardGenerateAlertEditFragment().apply {
            // Starts with an empty arguments bundle, as no parameters are passed in.
            arguments = Bundle()
        }
    }
}
