/*
 * Shows a screen with a composed title and two buttons. The fragment inflates its binding and
 * forwards onViewCreated and onResume to the presenter. It gets a screen name and analytics
 * parameters from the arguments created by newInstance, and it passes button clicks to a callback
 * that the host supplies.
 */
package renteto.randstad_candidates.features.screeningquestions.uploadvideo

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.databinding.FragmentSqUploadVideoBinding
import renteto.randstad_candidates.features.base.BaseFragment

@AndroidEntryPoint
class SqUploadVideoFragment : Hilt_SqUploadVideoFragment(), SqUploadVideoContract.View {

  @Inject
  internal lateinit var presenter: SqUploadVideoContract.Presenter

  private lateinit var binding: FragmentSqUploadVideoBinding

  /**
   * Must be set through setCallback before either button is clicked; otherwise reading this
   * lateinit throws.
   */
  private lateinit var fragmentComns: SqUploadVideoContract.OnSqScreenComns

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentSqUploadVideoBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.onViewCreated()
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  /**
   * The keys must match the ones written in newInstance. The presenter calls this during
   * onViewCreated, which comes before onResume, so the values are stored before the analytics
   * event reads them.
   */
  override fun getExtras() {
    val bundle = arguments
    bundle?.getString("SCREENING_CONTEXT_FINISH_SCREEN_NAME")?.let { presenter.saveScreenName(it) }
    bundle?.getParcelable<GA4Parameters>("SCREENING_CONTEXT_FINISH_PARAMETERS")?.let { presenter.saveParameters(it) }
  }

  override fun appendTextInTitle(text: String) {
    // Appends rather than replaces, so the title is built up piece by piece by the presenter.
    binding.videoNameParagraphText.append(text)
  }

  override fun appendColorTextInTitle(spannable: Spannable?) {
    binding.videoNameParagraphText.append(spannable)
  }

  override fun initializeListeners() {
    binding.leftButton.setOnClickListener { fragmentComns.onLeftButtonClicked() }
    binding.rightButton.setOnClickListener { fragmentComns.onUploadVideoClicked() }
  }

  fun setCallback(fragmentComns: SqUploadVideoContract.OnSqScreenComns) {
    this.fragmentComns = fragmentComns
  }

  companion object {
    /**
     * The screen name and parameters travel in the arguments bundle, which the fragment reads
     * later in getExtras.
     */
    fun newInstance(gA4AnalyticsEvent: String, parameters: GA4Parameters) = SqUploadVideoFragment().apply {
      val bundle = Bundle()
      bundle.putString("SCREENING_CONTEXT_FINISH_SCREEN_NAME", gA4AnalyticsEvent)
      bundle.putParcelable("SCREENING_CONTEXT_FINISH_PARAMETERS", parameters)

      arguments = bundle
    }
  }
}
