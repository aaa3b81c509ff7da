/*
 * Hosts a given child fragment inside a dialog. onCreateView inflates a container layout. onStart
 * gives the window a rounded white background, full width and content height, then puts the child
 * into the container. When the child attaches, onAttachFragment passes it the shared
 * BaseFragmentComns.
 */
package renteto.randstad_candidates.utils.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import es.randstad.empleo.R
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.base.BaseFragmentComns

class RandstadDialogFragment(private val fragment: Fragment, private val fragmentComns: BaseFragmentComns) : Hilt_RandstadDialogFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.dialog_fragment_randstad, container, false)
  }

  /**
   * onStart runs each time the dialog becomes visible, so the replace transaction and its
   * back-stack entry are committed on every start.
   */
  override fun onStart() {
    super.onStart()
    val dialog = dialog
    if (dialog != null) {
      val width = ViewGroup.LayoutParams.MATCH_PARENT
      val height = ViewGroup.LayoutParams.WRAP_CONTENT
      dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_fragment_background_rounded_white)
      dialog.window?.setLayout(width, height)
    }

    childFragmentManager.beginTransaction().replace(R.id.randstad_dialog_fragment_container, fragment).addToBackStack(null).commit()
  }

  /**
   * The cast throws ClassCastException for any child that is not a BaseFragment, so every hosted
   * fragment must extend it.
   */
  override fun onAttachFragment(childFragment: Fragment) {
    (childFragment as BaseFragment).setFragmentComns(fragmentComns)
  }
}
