/*
 * Hosts the forgotten-email form and acts as the passive view of the presenter. Lifecycle
 * callbacks and clicks go to the injected presenter, which reads the phone, prefix position,
 * document number, birth date and new email through getters. The presenter answers with error
 * styling, scroll targets, the prefix list or a date picker. A picked date returns through
 * onDateSet to the presenter, and setBirthday writes formatted text into the birthday field.
 * Leaving the screen, by back or by successful recovery, goes through the host callback that
 * setCallback installs.
 */
package renteto.randstad_candidates.features.login.forgot.email.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.adapters.RandstadPrefixSpinnerAdapter
import renteto.randstad_candidates.databinding.FragmentForgotEmailBinding
import renteto.randstad_candidates.features.customs.CustomEditText
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.model.FormError
import renteto.randstad_candidates.model.PhonePrefixDto
import renteto.randstad_candidates.utils.enumerables.wizards.WizardMinSections

@AndroidEntryPoint
class ForgotEmailFragment : Hilt_ForgotEmailFragment(), ForgotEmailContract.View, DatePickerDialog.OnDateSetListener {

  /**
   * Supplied by Hilt field injection when the fragment attaches, so the lifecycle forwards below
   * can use it.
   */
  @Inject
  internal lateinit var presenter: ForgotEmailContract.Presenter
  private lateinit var binding: FragmentForgotEmailBinding
  /**
   * Set only by setCallback, so a back click or onEmailRecovered before that call throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var fragmentComns: ForgotEmailContract.OnFragmentComns

  /**
   * Created on the first setPhonePrefixSpinner call and reused afterwards, so repeated calls swap
   * the data instead of rebuilding the spinner adapter.
   */
  private var phonePrefixAdapter: RandstadPrefixSpinnerAdapter? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    binding = FragmentForgotEmailBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun getExtras() {
    arguments
  }

  override fun initializeListeners() {
    // Back navigation and recovery both report the FORGOT_EMAIL tag, so the host can tell which
    // wizard section raised the event.
    binding.forgotEmailToolbarBack.setOnClickListener { fragmentComns.onBackPressed(WizardMinSections.FORGOT_EMAIL.fragmentTag) }
    binding.forgotEmailButton.setOnClickListener { presenter.onForgotEmailButtonClicked() }
    binding.forgotEmailBirthday.setOnClickListener { presenter.onCandidateBirthdayPickerClick() }
  }

  override fun setPhonePrefixSpinner(prefixList: ArrayList<PhonePrefixDto>) {
    if (phonePrefixAdapter == null) {
      phonePrefixAdapter = RandstadPrefixSpinnerAdapter(requireContext(), prefixList, false)
      binding.forgotEmailPhonePrefixSpinner.adapter = phonePrefixAdapter
    } else {
      phonePrefixAdapter?.setDataSet(prefixList)
      phonePrefixAdapter?.notifyDataSetChanged()
    }

    // Preselect the "34" prefix, or nothing when it is not in the list
    binding.forgotEmailPhonePrefixSpinner
        .setSelection(
            prefixList.indexOfFirst { prefix -> prefix.id == "34" }
        )
  }

  /**
   * Returns a position in the list last passed to setPhonePrefixSpinner, or -1
   * (AdapterView.INVALID_POSITION) when nothing is selected.
   */
  override fun getPrefixPosition(): Int = binding.forgotEmailPhonePrefixSpinner.selectedItemPosition

  override fun getPhone(): String = binding.forgotEmailPhone.text.toString()

  override fun getCandidateNewMail(): String = binding.forgotEmailNewEmail.text.toString()


  override fun onEmailRecovered() {
    fragmentComns.onContinuePressed(WizardMinSections.FORGOT_EMAIL.fragmentTag)
  }

  override fun setEditTextBackground(viewId: Int, drawableRid: Int) {
    // The view is looked up by id inside this fragment's layout, and nothing happens if the
    // fragment has no view or the id is absent.
    view?.findViewById<CustomEditText>(viewId)?.setBackgroundResource(drawableRid)
  }

  override fun setFormTextError(formError: FormError) {
    view?.findViewById<CustomTextView>(formError.errorResourceId)?.let { textView ->
      textView.visibility = if (formError.isHasError) View.VISIBLE else View.INVISIBLE
      textView.text = if (formError.isHasError) textView.resources.getString(formError.textResourceId) else ""
    }
  }

  override fun scrollToFormError(formError: FormError) {
    (view?.findViewById(formError.scrollResourceId) as CustomTextView?)?.let { textView ->
      val top = textView.top
      // Posting runs the scroll on a later pass of the main thread queue rather than inside this
      // call.
      binding.forgotEmailScrollView.post {
        binding.forgotEmailScrollView.smoothScrollTo(0, top)
      }
    }
    // Focus goes to the input field, whose id differs from the error text that was scrolled to.
    view?.findViewById<View>(formError.fieldResourceId)?.let { field ->
      field.requestFocus()
    }
  }

  override fun getDocumentNumber(): String = binding.forgotEmailDocumentNumber.text.toString()

  override fun getBirthDate(): String = binding.forgotEmailBirthday.text.toString()

  override fun showCandidateBirthdayPicker(year: Int, month: Int, day: Int, maxYear: Int, minYear: Int) {
    // The min and max dates reuse the default month and day, and only the year changes, so with
    // month m and day d the allowed range runs from minYear-m-d to maxYear-m-d.
    SpinnerDatePickerDialogBuilder()
        .context(context)
        .callback(this)
        .spinnerTheme(R.style.NumberPickerStyle)
        .showTitle(true)
        .showDaySpinner(true)
        .maxDate(maxYear, month, day)
        .minDate(minYear, month, day)
        .defaultDate(year, month, day)
        .build()
        .show()
  }

  override fun setBirthday(dateFormated: String) {
    binding.forgotEmailBirthday.setText(dateFormated)
  }

  /**
   * The dialog calls this because showCandidateBirthdayPicker registered this fragment as its
   * callback, and the raw values go to the presenter unformatted.
   */
  override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
    presenter.onCandidateBirthdayPickerDateSet(year, month, day)
  }

  /**
   * The host must call this before a back click or a recovered email can be handled.
   */
  fun setCallback(fragmentComns: ForgotEmailContract.OnFragmentComns) {
    this.fragmentComns = fragmentComns
  }
}
