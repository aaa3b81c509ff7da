/*
 * Renders the document settings form, built through newInstance, which stores a ProfileSettingsDto
 * as a parcelable argument. Once the view exists, it wires the save and back clicks and then calls
 * the presenter's onCreate. From then on the presenter drives the screen through the contract's
 * setters and getters, including pulling the argument via getExtras. Spinner selections reach the
 * presenter only while setDocumentTypeSpinnerListener(true) is in effect. Back navigation is
 * forwarded to the FragmentComns given through setFragmentComns, and does nothing if none was set.
 */
package renteto.randstad_candidates.features.settings.documents.fragment

import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Spinner

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.adapters.RandstadSpinnerAdapter
import renteto.randstad_candidates.databinding.FragmentSettingsDocumentBinding
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.features.customs.CustomEditText
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.model.FormError
import renteto.randstad_candidates.model.profile.ProfileSettingsDto

@AndroidEntryPoint
class SettingsDocumentFragment: SettingsDocumentContract.View, AdapterView.OnItemSelectedListener, Hilt_SettingsDocumentFragment() {

  companion object {

    private const val PROFILE_EDIT_SETTINGS_KEY: String = "PROFILE_EDIT_SETTINGS_KEY"

    fun newInstance(candidate: ProfileSettingsDto): SettingsDocumentFragment {
      val fragment = SettingsDocumentFragment()
      val bundle = Bundle()
      bundle.putParcelable(PROFILE_EDIT_SETTINGS_KEY, candidate)
      fragment.arguments = bundle
      return fragment
    }
  }

  @Inject
  lateinit var settingsPresenter: SettingsDocumentContract.Presenter

  private lateinit var binding: FragmentSettingsDocumentBinding

  /**
   * Starts as an empty adapter; setDocumentTypeSpinner replaces it with one holding the real list.
   */
  private var documentTypeAdapter: RandstadSpinnerAdapter? = RandstadSpinnerAdapter(ArrayList(), true)

  private var fragmentComns: SettingsDocumentContract.FragmentComns? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Passing false leaves attaching the root to the fragment machinery instead of adding it to
    // container here.
    binding = FragmentSettingsDocumentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindActions()

    // Comes after binding is inflated, because every setter below dereferences the lateinit
    // binding.
    settingsPresenter.onCreate()
  }

  private fun bindActions() {
    binding.settingsDocumentSave.setOnClickListener { settingsPresenter.onSaveCandidate() }
    // Always passes false; the value is only forwarded through navigateBack.
    binding.settingsDocumentToolbarBack.setOnClickListener { navigateBack(false) }

  }

  override fun getExtras() {
    val currentArgument = arguments
    if (currentArgument != null) {
      // With no arguments or no stored DTO, setExtra is never called.
      currentArgument.getParcelable<ProfileSettingsDto>(PROFILE_EDIT_SETTINGS_KEY)?.let { settingsPresenter.setExtra(it) }
    }
  }

  override fun initializeUi() {
    binding.settingsNewDocumentMainTitle.text = Html.fromHtml(getString(R.string.settings_document_new_title))
  }

  override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
    // Unchecked cast: a host object not implementing FragmentComns throws ClassCastException here.
    this.fragmentComns = fragmentComns as SettingsDocumentContract.FragmentComns
  }

  override fun setHeaderDocumentType(documentType: String) {
    binding.settingsDocumentTypeActual.text = documentType
  }

  override fun setHeaderDocumentNumber(documentNumber: String) {
    binding.settingsDocumentNumberActual.text = documentNumber
  }

  override fun setDocumentTypeSpinner(documentTypes: List<String>, selectedPosition: Int) {
    documentTypeAdapter = RandstadSpinnerAdapter(documentTypes, true)
    binding.settingsDocumentTypeSpinner.adapter = documentTypeAdapter
    documentTypeAdapter?.setDataSet(documentTypes)
    documentTypeAdapter?.let(BaseAdapter::notifyDataSetChanged)
    // Applied after the adapter is set. If the listener is attached, this can trigger
    // onItemSelected and so setDocumentType.
    binding.settingsDocumentTypeSpinner.setSelection(selectedPosition)
  }

  override fun setDocumentTypeSpinnerListener(addListener: Boolean) {
    binding.settingsDocumentTypeSpinner.onItemSelectedListener = if (addListener) this else null
  }

  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    // The position indexes the documentTypes list last passed to setDocumentTypeSpinner.
    settingsPresenter.setDocumentType(position)
  }

  override fun onNothingSelected(parent: AdapterView<*>?) { }

  /**
   * Returns AdapterView.INVALID_POSITION (-1) when nothing is selected.
   */
  override fun getDocumentType(): Int = binding.settingsDocumentTypeSpinner.selectedItemPosition

  /**
   * Trimmed, so "  123 " reads as "123". The surname getter below does not trim.
   */
  override fun getDocumentNumber(): String = binding.settingsDocumentNumber.text.toString().trim()

  override fun getDocumentSurname(): String = binding.settingsDocumentSurname2.text.toString()

  override fun setSecondSurnameText(textId: Int) {
    binding.settingsDocumentSurname2Title.text = getString(textId)
  }

  override fun setDocumentNumberMaxLenght(maxLenght: Int) {
    // Replaces every existing filter. Filters also apply to setText, so with max 9 a ten-character
    // number passed to setDocumentNumber keeps only its first nine.
    binding.settingsDocumentNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLenght))
  }

  override fun setDocumentNumber(number: String) {
    binding.settingsDocumentNumber.setText(number)
  }

  override fun setDocumentSurname(surname: String) {
    binding.settingsDocumentSurname2.setText(surname)
  }

  override fun setEditTextBackground(view: Int, background: Int) {
    // requireView throws before the view exists, and the !! throws if no view has that id.
    requireView().findViewById<CustomEditText>(view)!!.setBackgroundResource(background)
  }

  override fun setSpinnerBackground(view: Int, background: Int) {
    requireView().findViewById<Spinner>(view)!!.setBackgroundResource(background)
  }

  override fun setFormTextError(formError: FormError) {
    requireView().findViewById<CustomTextView>(formError.errorResourceId)!!.run {
      // INVISIBLE keeps the label's space, so toggling an error does not shift the form.
      visibility = if (formError.isHasError) View.VISIBLE else View.INVISIBLE
      text = if (formError.isHasError) resources.getString(formError.textResourceId) else ""
    }
  }

  override fun navigateBack(isBack: Boolean) {
    // A no-op when setFragmentComns was never called.
    fragmentComns?.navigateBack(isBack)
  }
}
