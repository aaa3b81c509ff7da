/*
 * Shows the digital mindset results layout and forwards its two button taps to a callback object
 * supplied by the host. After the view is inflated, the injected presenter's onCreate runs. The
 * view's initializeUiListeners then binds the download and back buttons to that callback, so taps
 * do nothing until setFragmentComns has been called.
 */
package renteto.randstad_candidates.features.digitalmindset.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentDigitalMindsetResultsBinding

@AndroidEntryPoint
class DigitalMindsetResultsFragment : Hilt_DigitalMindsetResultsFragment(),
  DigitalMindsetResultsContract.View {

  @Inject
  lateinit var digitalMindsetResultsPresenter: DigitalMindsetResultsContract.Presenter

  lateinit var binding: FragmentDigitalMindsetResultsBinding

  /**
   * Set by setFragmentComns; while it is null, both button listeners ignore taps.
   */
  private var digitalMindsetComns: DigitalMindsetResultsContract.OnDigitalMindsetComs? = null

  companion object {

    fun newInstance(): DigitalMindsetResultsFragment {
      val fragment = DigitalMindsetResultsFragment()
      val args = Bundle()
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // Inflated without attaching to the container, because the fragment manager adds the returned
    // root itself.
    binding =  FragmentDigitalMindsetResultsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs after onCreateView, so binding already exists if the presenter calls
    // initializeUiListeners.
    digitalMindsetResultsPresenter.onCreate()
  }

  override fun initializeUiListeners() {
    binding.visualCtaLayout.visualCtaButton.setOnClickListener { digitalMindsetComns?.onResultsDownloadClick() }
    binding.digitalMindsetReportBack.setOnClickListener { digitalMindsetComns?.onResultsBackClick() }
  }

  fun setFragmentComns(fragmentComns: DigitalMindsetResultsContract.OnDigitalMindsetComs) {
    digitalMindsetComns = fragmentComns
  }
}
