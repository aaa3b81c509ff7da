/*
 * Builds a form field from a Spinner, a title, an error line and an info icon, with styling read
 * from XML attributes when the view is constructed. setSpinnerList or setSpinnerListDisabled puts
 * the hint string at index 0, followed by the caller's items, and gives the spinner a fresh
 * adapter over that shared list. Selection events are routed to the registered listener according
 * to which sub-interface it implements. validate treats the hint position as no value, runs
 * RandstadFormValidator and shows or hides the error. validatorTypes must be set through
 * initSpinner or setValidations before validate runs.
 */
package renteto.randstad_candidates.ui.components.forms.edit.randstadspinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.R as CandidatesR
import renteto.randstad_candidates.databinding.RandstadSpinnerInputComponentBinding
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.enums.RandstadInputStateTypes
import renteto.randstad_candidates.ui.components.forms.edit.randstadspinner.adapter.RandstadSpinnerInputAdapter
import renteto.randstad_candidates.ui.components.forms.validation.RandstadFormValidator

class RandstadSpinnerInputView : ConstraintLayout, RFormValidationProtocol {
  private lateinit var binding: RandstadSpinnerInputComponentBinding
  /**
   * The adapter holds this same list, so it always starts with the hint once reloadSpinnerList has
   * run.
   */
  private val spinnerItemList: ArrayList<String> = arrayListOf()

  /**
   * Stays -1 until the first selection event reaches a non-null listener. After that it is never
   * reset, so it only marks that the first event has passed.
   */
  private var currentSelection: Int = -1

  private var inputEnabled: Boolean = true

  private var spinnerHint = ""
  private var inputTitle = ""

  private var onRandstadSpinnerInputListener: OnRandstadSpinnerInputListener? = null

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
    binding = RandstadSpinnerInputComponentBinding.inflate(LayoutInflater.from(context), this, true)
    // The same defStyle value is passed as both the default style attribute and the default style
    // resource.
    initAttrs(context, attrs, defStyle, defStyle)
    binding.randstadSpinnerInputView.onItemSelectedListener = onRandstadSpinnerItemSelectedListener()
  }

  private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    if (attrs != null) {
      context.obtainStyledAttributes(attrs, CandidatesR.styleable.RandstadSpinnerInputView, defStyleAttr, defStyleRes).apply {
        inputTitle = getString(CandidatesR.styleable.RandstadSpinnerInputView_randstad_spinner_input_section_title).orEmpty()

        binding.randstadSpinnerInputTitle.text = getText(CandidatesR.styleable.RandstadSpinnerInputView_randstad_spinner_input_title_text)
        binding.randstadSpinnerInputTitle.setTextColor(
          ContextCompat.getColor(
            context,
            getResourceId(CandidatesR.styleable.RandstadSpinnerInputView_randstad_spinner_input_title_text_color, R.color.randstadGreyWarm)
          )
        )

        // The hint is captured here once. Later list reloads insert it as item 0 again.
        spinnerHint = getText(CandidatesR.styleable.RandstadSpinnerInputView_randstad_spinner_input_hint) as String

        binding.randstadSpinnerInputError.text = getText(CandidatesR.styleable.RandstadSpinnerInputView_randstad_spinner_input_error_text)

        binding.randstadSpinnerInputError.setTextColor(
          ContextCompat.getColor(
            context,
            getResourceId(CandidatesR.styleable.RandstadSpinnerInputView_randstad_spinner_input_error_text_color, R.color.randstadRed)
          )
        )

        binding.randstadSpinnerInputIconInfo.setImageDrawable(
          ResourcesCompat.getDrawable(
            this@RandstadSpinnerInputView.resources,
            getResourceId(CandidatesR.styleable.RandstadSpinnerInputView_randstad_spinner_input_title_icon, R.drawable.ic_information_vector_blue),
            context.theme
          )
        )

        binding.randstadSpinnerInputIconInfo.setOnClickListener { }

        recycle()
      }
    }
  }

  /**
   * lateinit: validate throws if neither initSpinner nor setValidations has assigned this first.
   */
  override lateinit var validatorTypes: ArrayList<RandstadFormValidationTypes>

  override lateinit var title: String

  override lateinit var errorMessageState: MutableState<String?>

  fun initSpinner(listener: OnRandstadSpinnerInputListener, validatorTypes: ArrayList<RandstadFormValidationTypes>?) {
    onRandstadSpinnerInputListener = listener
    // A null list becomes an empty one, which makes validate pass an empty value.
    this.validatorTypes = validatorTypes ?: arrayListOf()
  }

  fun setValidations(validatorTypes: ArrayList<RandstadFormValidationTypes>?) {
    this.validatorTypes = validatorTypes ?: arrayListOf()
  }

  fun setSpinnerList(spinnerList: List<String>) {
    reloadSpinnerList(spinnerList)
    // The hint flag is true, so row 0 renders grey as a placeholder.
    binding.randstadSpinnerInputView.adapter = RandstadSpinnerInputAdapter(spinnerItemList, true, context)
  }

  fun setSpinnerListDisabled(spinnerList: List<String>) {
    reloadSpinnerList(spinnerList)
    // Passing randstadGrey00 as textColor makes every row grey, not only the hint.
    binding.randstadSpinnerInputView.adapter = RandstadSpinnerInputAdapter(spinnerItemList, true, context, R.color.randstadGrey00)
  }

  fun setSpinnerText(text: String) {
    // Matches by equality against the full list including the hint, so the hint text itself maps
    // to position 0; text that is absent yields -1.
    val position = spinnerItemList.indexOf(text)

    setSpinnerSelection(position)
  }

  fun setSpinnerSelection(position: Int) {
    binding.randstadSpinnerInputView.setSelection(position)
  }

  /**
   * Example: hint "Select" with ["A","B"] becomes ["Select","A","B"], so each caller item sits one
   * position higher than in the caller's list.
   */
  private fun reloadSpinnerList(spinnerList: List<String>) {
    spinnerItemList.clear()
    spinnerItemList.add(0, spinnerHint)
    spinnerItemList.addAll(spinnerList)
  }

  /**
   * Only the inner spinner's flags change. inputEnabled is stored so that setError(false) later
   * restores the matching background.
   */
  override fun setEnabled(enabled: Boolean) {
    inputEnabled = enabled

    binding.randstadSpinnerInputView.isEnabled = enabled
    binding.randstadSpinnerInputView.isClickable = enabled
    binding.randstadSpinnerInputView.isFocusable = enabled
    binding.randstadSpinnerInputView.isActivated = enabled

    setBackgroundColorContainer(getEnabledBackgroundColor(enabled))
  }

  /**
   * Both branches are used as drawable resource ids by setBackgroundColorContainer.
   */
  private fun getEnabledBackgroundColor(enabled: Boolean): Int = if (enabled) {
    R.drawable.randstad_spinner_input_background_grey
  } else {
    RandstadInputStateTypes.DISABLED.backgroundColor
  }

  fun setSectionTitle(title: String) {
    binding.randstadSpinnerInputTitle.text = title
    inputTitle = title
  }

  fun getSectionTitle(): String {
    return inputTitle
  }

  fun getSpinnerSelectionText(): String {
    // Position 0 returns the hint text.
    return spinnerItemList[binding.randstadSpinnerInputView.selectedItemPosition]
  }

  private val spinnerSelectedPosition: Int get() = binding.randstadSpinnerInputView.selectedItemPosition

  fun setError(show: Boolean, errorMessage: String? = "") {
    // Priority: the error shows the red background; otherwise an enabled field shows grey;
    // otherwise it shows the disabled background.
    setBackgroundColorContainer(
      when {
        show -> {
          R.drawable.randstad_spinner_input_background_red
        }
        inputEnabled -> {
          R.drawable.randstad_spinner_input_background_grey
        }
        else -> {
          RandstadInputStateTypes.DISABLED.backgroundColor
        }
      }
    )
    binding.randstadSpinnerInputError.text = errorMessage ?: ""
    binding.randstadSpinnerInputError.visibility = if (show) View.VISIBLE else View.GONE
  }

  private fun setBackgroundColorContainer(backgroundColor: Int) {
    binding.randstadSpinnerInputView.background = ContextCompat.getDrawable(context, backgroundColor)
  }

  private fun onRandstadSpinnerItemSelectedListener(): AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
    // The first event that reaches a listener goes only to OnSpinnerFirstItemSelected, whatever
    // its position. Later events go only to OnSpinnerItemSelected. A listener implementing just
    // one of these misses the other kind. The section title is passed as the tag.
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
      onRandstadSpinnerInputListener?.let { listener ->
        if (currentSelection == -1) {
          currentSelection = position
          if (listener is OnSpinnerFirstItemSelected) {
            listener.onSpinnerFirstItemSelected(position, inputTitle)
          }
        } else {
          if (listener is OnSpinnerItemSelected) {
            listener.onSpinnerItemSelected(position, inputTitle)
          }
        }
      }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
      onRandstadSpinnerInputListener?.let {
        when (it) {
          onRandstadSpinnerInputListener -> {}
        }
      }
    }
  }

  override fun validate(): Boolean {
    // Position -1 and the hint at 0 both give an empty value. A real item also gives an empty
    // value when validatorTypes is empty.
    val value = if (binding.randstadSpinnerInputView.selectedItemPosition != -1 && binding.randstadSpinnerInputView.selectedItemPosition != 0) {
      if (validatorTypes.isNotEmpty()) {
        spinnerItemList[binding.randstadSpinnerInputView.selectedItemPosition]
      } else {
        ""
      }
    } else {
      ""
    }

    val validation = RandstadFormValidator.validateInputView(value, inputTitle, validatorTypes)
    // Only the first entry of the result map is checked. A non-empty list there means failure: the
    // method returns true and shows that list's first error message.
    return (validation.values.first().size > 0).also { showError ->
      if (showError) {
        setError(true, context.getString(validation.values.first().first().validationErrorMessageId))
      } else {
        setError(false)
      }
    }

  }

  /**
   * A marker type; onItemSelected checks the listener against the two sub-interfaces below at
   * runtime.
   */
  interface OnRandstadSpinnerInputListener

  interface OnSpinnerFirstItemSelected : OnRandstadSpinnerInputListener {
    fun onSpinnerFirstItemSelected(position: Int, tag: String)
  }

  interface OnSpinnerItemSelected : OnRandstadSpinnerInputListener {
    fun onSpinnerItemSelected(position: Int, tag: String)
  }

  fun getSelectedItemPosition(): Int {
    // A raw position, so it is offset by one from the caller's list because of the hint.
    return binding.randstadSpinnerInputView.selectedItemPosition
  }
}
