/*
 * Shows the deletion form: a spinner of reasons, an optional comment box with a counter, a privacy
 * text with links, and cancel and save buttons. The fragment mostly relays events. Spinner
 * positions, typed text and save clicks go to the injected presenter, which calls back into the
 * setters here. Cancel and a confirmed reason go straight to the host through fragmentComns. The
 * reasons arrive as arguments from newInstance, and getExtras hands them to the presenter.
 */
package renteto.randstad_candidates.features.settings.deleteaccount.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.adapters.RandstadSpinnerAdapter
import renteto.randstad_candidates.databinding.FragmentDeleteAccountBinding
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.model.settings.DeleteAccountReasonsDto

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment(), DeleteAccountContract.View {

  /**
   * Set by setFragmentComns from the host's onAttachFragment. The cancel listener and
   * onDeleteAccountPressed read it, so they must not run before attachment.
   */
  private lateinit var fragmentComns: DeleteAccountContract.OnDeleteAccountFragmentComns
  private lateinit var binding: FragmentDeleteAccountBinding
  /**
   * Remembers the watcher attached to the comment field, so a later initializeListeners call can
   * detach it instead of stacking another.
   */
  private var commentTextWatcher: TextWatcher? = null

  @Inject
  internal lateinit var presenter: DeleteAccountContract.Presenter

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // The presenter is notified on every start, not just once per created view.
    presenter.onStart()
  }

  override fun getExtras() {
    arguments?.let {
      // Reads the list that newInstance stored; without arguments or that key, the presenter
      // receives nothing.
      it.getParcelableArrayList<DeleteAccountReasonsDto?>("DELETE_ACCOUNT_REASONS_EXTRA")?.let { presenter.setDeletionReasons(it) }
    }

  }

  override fun setDeletionReasonsSpinner(deletionReasons: ArrayList<String>) {
    // Labels go to the spinner adapter with a maxLength of 40.
    val spinnerAdapter = RandstadSpinnerAdapter(deletionReasons, true, maxLength = 40)
    binding.deleteAccountSpinner.adapter = spinnerAdapter
  }

  override fun initializeListeners() {
    binding.run {
      deleteAccountCancelButton.setOnClickListener{ fragmentComns.onDeleteAccountCancelled() }
      deleteAccountSaveButton.setOnClickListener{ presenter.onDeleteAccountPressed() }
      deleteAccountSpinner.onItemSelectedListener = createOnItemSelectedListener()
      // Removing the previous watcher first keeps one watcher on the field; two would call
      // processTextEntered twice per keystroke.
      commentTextWatcher?.let { deleteAccountEditText.removeTextChangedListener(it) }
      val watcher = object : TextWatcher {
        // Each edit sends the whole current text, not just the change, to the presenter.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          presenter.processTextEntered(s)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
      }
      commentTextWatcher = watcher
      deleteAccountEditText.addTextChangedListener(watcher)
    }
  }

  private fun createOnItemSelectedListener(): AdapterView.OnItemSelectedListener {
    return object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        // Only the position is reported; the presenter maps it to a reason.
        presenter.onDeletionReasonSpinnerItemSelected(position)
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
  }

  override fun initializePrivacyText() {
    // getText keeps the resource's styling spans, and LinkMovementMethod makes any link spans in
    // it respond to taps.
    binding.deleteAccountDescription.text = getText(R.string.delete_account_description_message)
    binding.deleteAccountDescription.isClickable = true
    binding.deleteAccountDescription.movementMethod = LinkMovementMethod.getInstance()
  }

  /**
   * Acts on the save button. Enabled gives red text on an empty red rounded background; disabled
   * gives white text on a grey rounded one. While the fragment has no context, the colour and
   * background are skipped, but isEnabled is still set.
   */
  override fun setCancelButtonEnabled(enabled: Boolean) {
    binding.deleteAccountSaveButton.apply {
      isEnabled = enabled
      this@DeleteAccountFragment.context?.let {
        setTextColor(ContextCompat.getColor(it, if(enabled) R.color.randstadRed else R.color.white))
        background = this@DeleteAccountFragment.resources.getDrawable(
          if(enabled) R.drawable.button_red_rounded_empty else R.drawable.button_grey_rounded_corners,
          it.theme
        )
      }
    }

  }

  override fun getComment(): String = binding.deleteAccountEditText.text.toString()

  override fun onDeleteAccountPressed(reason: DeleteAccountReasonsDto) {
    fragmentComns.onAccountDeleted(reason)
  }

  override fun setCommentsVisibility(shouldBeVisible: Boolean) {
    // Clearing runs first in both cases, so the box starts empty whether shown or hidden. When
    // there was text, the clear also fires the watcher, so the presenter sees an empty sequence.
    binding.deleteAccountEditText.text?.clear()
    binding.deleteAccountEditTextContainer.visibility = if(shouldBeVisible) View.VISIBLE else View.GONE
  }

  override fun setTextCounter(remaining: String) {
    // The remaining count is formatted into the counter string resource.
    binding.deleteAccountEditCounter.text = getString(R.string.delete_account_edit_counter, remaining)
  }

  override fun setFragmentComns(fragmentComns: BaseFragmentComns) {
    // The cast throws ClassCastException if the host does not implement
    // OnDeleteAccountFragmentComns.
    this.fragmentComns = fragmentComns as DeleteAccountContract.OnDeleteAccountFragmentComns
  }

  companion object {
    /**
     * Stores the reasons under the same key that getExtras reads back.
     */
    fun newInstance(reasons: ArrayList<DeleteAccountReasonsDto?>): DeleteAccountFragment {
      val args = Bundle()
      args.putParcelableArrayList("DELETE_ACCOUNT_REASONS_EXTRA", reasons)
      val fragment = DeleteAccountFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
