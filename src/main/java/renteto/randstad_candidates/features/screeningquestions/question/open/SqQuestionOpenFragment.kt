/*
 * Shows one open-text screening question inside the host activity. The question and its title
 * arrive as arguments built by newInstance. getExtras passes them to the presenter, which then
 * calls back into the view methods here. Text changes and layout height changes are forwarded to
 * the presenter. Saving and navigation are delegated to the callback supplied through setCallback.
 * A global layout listener is attached to the activity's container and removed in onDestroy.
 */
package renteto.randstad_candidates.features.screeningquestions.question.open

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.ContentFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentSqQuestionOpenBinding
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto

@AndroidEntryPoint
class SqQuestionOpenFragment : Hilt_SqQuestionOpenFragment(), SqQuestionOpenContract.View {
  private lateinit var binding: FragmentSqQuestionOpenBinding
  /**
   * Checked before the layout listener is attached.
   */
  private var keyboardListenersAttached = false

  @Inject
  internal lateinit var presenter: SqQuestionOpenContract.Presenter
  private lateinit var fragmentComns: SqQuestionOpenContract.OnSqScreenComns

  /**
   * Runs on every layout pass of the activity container, for example when the window resizes as
   * the keyboard opens, and reports the root's measured height.
   */
  private val keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
    ViewTreeObserver.OnGlobalLayoutListener {
      with(presenter) {
        processViewHeightChanged(binding.root.measuredHeight)
      }
    }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    binding = FragmentSqQuestionOpenBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * The presenter is notified on every resume, not only the first.
   */
  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  /**
   * The keys must match newInstance. If an argument or key is missing, the matching presenter
   * setter is not called.
   */
  override fun getExtras() {
    arguments?.run {
      val screeningQuestion: ScreeningQuestionsDto? = getParcelable("SCREENING_QUESTION_EXTRA")

      screeningQuestion?.run {
        presenter.setScreeningQuestion(this)
      }

      getString("SCREENING_TITLE_EXTRA")?.run {
        presenter.setSqQuestionTitle(this)
      }
    }
  }

  /**
   * Uses binding, so it must only be called after onCreateView.
   */
  override fun initializeListeners() {
    binding.sqNavigation.leftButton.setOnClickListener { presenter.onLeftButtonClicked() }
    binding.sqNavigation.rightButton.setOnClickListener { presenter.onRightButtonClicked() }

    setEditTextListener()
    attachKeyboardListeners()
  }

  override fun setQuestionTitle(questionTitle: Spannable) {
    binding.sqQuestionTitle.text = questionTitle
  }

  override fun setQuestionBody(sqQuestionBody: String) {
    binding.sqQuestionBody.text = sqQuestionBody
  }

  fun setEditTextListener() {
    val openQuestionTextWatcher: TextWatcher = object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        // Nothing to do
      }

      // This also fires for programmatic setText calls, so restored answers reach
      // processTextEntered too.
      override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        presenter.processTextEntered(charSequence)
      }

      override fun afterTextChanged(editable: Editable?) {
        // Nothing to do
      }
    }

    binding.sqQuestionOpenAnswerField.addTextChangedListener(openQuestionTextWatcher)
  }

  override fun setTextCounter(sqText: String) {
    // sqText is inserted as the format argument of the counter string resource.
    binding.sqQuestionOpenEditCounter.text = getString(R.string.sq_open_edit_counter, sqText)
  }

  /**
   * Must be called before any save or button callback, because fragmentComns is lateinit and
   * throws if unset.
   */
  fun setCallback(screenOnSqComns: SqQuestionOpenContract.OnSqScreenComns) {
    fragmentComns = screenOnSqComns
  }

  override fun setContinueEnabled(isContinueEnabled: Boolean) {
    binding.sqNavigation.rightButton.isEnabled = isContinueEnabled
    // A disabled continue button is drawn at half opacity.
    binding.sqNavigation.rightButton.alpha = if (isContinueEnabled) 1f else 0.5f
  }

  override fun saveSqAnswer(screeningQuestion: ScreeningQuestionsDto) {
    fragmentComns.saveSqAnswer(screeningQuestion)
  }

  override fun onLeftButtonClicked() {
    fragmentComns.onLeftButtonClicked()
  }

  override fun onRightButtonClicked() {
    fragmentComns.onRightButtonClicked()
  }

  override fun setAnswerText(sqAnswerText: String) {
    // setText triggers the text watcher, so the presenter sees this text as if it had been typed.
    binding.sqQuestionOpenAnswerField.setText(sqAnswerText)
  }

  override fun hideUpperText(isUpperTextHidden: Boolean) {
    // true makes the title and body visible, and false sets them to GONE so they take up no space.
    binding.sqQuestionTitle.visibility = if (isUpperTextHidden) View.VISIBLE else View.GONE
    binding.sqQuestionBody.visibility = if (isUpperTextHidden) View.VISIBLE else View.GONE
  }

  private fun attachKeyboardListeners() {
    if (!keyboardListenersAttached) {
      // The listener goes on the activity container rather than this fragment's root, so it sees
      // layout changes across the whole screen.
      contentFrameLayout.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    contentFrameLayout.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
  }

  /**
   * The container is looked up on each access, and requireActivity throws if the fragment is
   * detached.
   */
  private val contentFrameLayout: ContentFrameLayout
    get() = requireActivity().findViewById(R.id.activity_screening_questions_main_container)

  companion object {
    // Stores both values under the keys that getExtras reads back.
    fun newInstance(screeningQuestion: ScreeningQuestionsDto,
                    questionTitle: String): SqQuestionOpenFragment {
      val fragment = SqQuestionOpenFragment()
      val args = Bundle()
      args.putParcelable("SCREENING_QUESTION_EXTRA", screeningQuestion)
      args.putString("SCREENING_TITLE_EXTRA", questionTitle)
      fragment.arguments = args
      return fragment
    }
  }
}
