/*
 * Shows a title and a paragraph that the injected presenter builds piece by piece. onViewCreated
 * hands control to the presenter. The presenter then calls back getExtras, initializeUi and the
 * append methods in turn. Clicks on the navigation buttons go to the callback passed to
 * setCallback.
 */
package renteto.randstad_candidates.features.screeningquestions.context.middle

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentSqContextMiddleBinding
import renteto.randstad_candidates.features.base.BaseFragment

@AndroidEntryPoint
class SqContextMiddleFragment : Hilt_SqContextMiddleFragment(), SqContextMiddleContract.View {

  @Inject
  internal lateinit var presenter: SqContextMiddleContract.Presenter

  private lateinit var binding: FragmentSqContextMiddleBinding

  /**
   * This is set only through setCallback, and reading it before then throws. The host must
   * register the callback before any button can be clicked.
   */
  private lateinit var fragmentComns: SqContextMiddleContract.OnSqScreenComns

  companion object {
    fun newInstance(screeningNumber: Int): SqContextMiddleFragment {
      val fragment = SqContextMiddleFragment()

      val args = Bundle()
      // getExtras reads the count back under this same key, so the two key strings must stay
      // identical.
      args.putInt("SCREEENING_NUMBER_EXTRA", screeningNumber)
      fragment.arguments = args

      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentSqContextMiddleBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    presenter.onViewCreated()
  }

  override fun getExtras() {
    // If there are no arguments, the presenter is never told the count, so it stays at 0.
    arguments?.let { args ->
      val number = args.getInt("SCREEENING_NUMBER_EXTRA")
      presenter.setNumberOfScreening(number)
    }
  }

  override fun initializeUi() {
    with(binding) {
      sqNavigation.rightButton.setOnClickListener { fragmentComns.onRightButtonClicked() }
      sqNavigation.leftButton.setOnClickListener { fragmentComns.onLeftButtonClicked() }
    }
  }

  override fun appendTextInParagraph(text: String) {
    binding.sqMiddleText.append(text)
    // Each piece is followed by a space so that consecutive appends read as separate words.
    binding.sqMiddleText.append(" ")
  }

  override fun appendColorTextInParagraph(spannable: Spannable) {
    binding.sqMiddleText.append(spannable)
    binding.sqMiddleText.append(" ")
  }

  override fun appendTextInTitle(text: String) {
    binding.sqMiddleNameText.append(text)
    binding.sqMiddleNameText.append(" ")
  }

  override fun appendColorTextInTitle(spannable: Spannable) {
    // No space is added here, so the next title text follows the coloured part directly.
    binding.sqMiddleNameText.append(spannable)
  }

  fun setCallback(fragmentComns: SqContextMiddleContract.OnSqScreenComns) {
    this.fragmentComns = fragmentComns
  }
}
