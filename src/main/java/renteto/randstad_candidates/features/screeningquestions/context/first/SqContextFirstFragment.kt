/*
 * Hosts the opening context screen, which tells the candidate how many questions follow.
 * newInstance stores the count in the arguments. When the view is created, the presenter reads the
 * count back through getExtras, sets up the button and then builds the paragraph piece by piece
 * through the two append methods. Tapping the right button is forwarded to the callback given to
 * setCallback.
 */
package renteto.randstad_candidates.features.screeningquestions.context.first

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentSqContextFirstBinding

@AndroidEntryPoint
class SqContextFirstFragment : Hilt_SqContextFirstFragment(), SqContextFirstContract.View {

    companion object {
        fun newInstance(numberOfScreens: Int): SqContextFirstFragment {
            val args = Bundle()
            args.putInt("SCREEENING_NUMBER_EXTRA", numberOfScreens)
            return SqContextFirstFragment().apply { this.arguments = args }
        }
    }

    @Inject
    internal lateinit var presenter: SqContextFirstContract.Presenter

    private lateinit var binding: FragmentSqContextFirstBinding

    private lateinit var fragmentComns: SqContextFirstContract.OnSqScreenComns

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSqContextFirstBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setCallback(fragmentComns: SqContextFirstContract.OnSqScreenComns) {
        this.fragmentComns = fragmentComns
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    /**
     * Bundle.getInt yields 0 when the key is absent, and the key must match the one written in
     * newInstance.
     */
    override fun getExtras() {
        arguments?.let { bundle ->
            presenter.setNumberOfScreening(bundle.getInt("SCREEENING_NUMBER_EXTRA"))
        }
    }

    override fun initializeUi() {
        // setCallback must already have been called, or the click reads an uninitialised lateinit
        // field and throws.
        binding.rightButton.setOnClickListener {
            fragmentComns.onFistQuestionButtonClicked()
        }
    }

    /**
     * Each plain piece is followed by a space; coloured pieces get none, so any spacing after them
     * must be inside the text passed in.
     */
    override fun appendTextInParagraph(text: String) {
        binding.sqWelcomeText.append(text)
        binding.sqWelcomeText.append(" ")
    }

    override fun appendColorTextInParagraph(spannableStringToConcat: Spannable) {
        binding.sqWelcomeText.append(spannableStringToConcat)
    }
}
