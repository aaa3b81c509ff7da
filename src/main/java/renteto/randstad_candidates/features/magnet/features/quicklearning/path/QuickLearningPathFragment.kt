/*
 * Shows one learning course as a path screen: a coloured header, a like button, a certificate
 * button and a vertical list of modules. The screen is driven by an injected presenter, which
 * calls back into this fragment through the View contract. onCreateView inflates the binding, then
 * onViewCreated wires the click listeners and starts the presenter. Navigation, module choice and
 * progress updates leave through an optional host callback object set with setFragmentComns. The
 * course arrives as a parcelable argument written by newInstance and read back in getExtras.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.path

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import renteto.randstad_candidates.databinding.FragmentQuickLearningPathBinding
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.formativepills.CoursesDto
import renteto.randstad_candidates.model.formativepills.ModulesDto
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes
import java.util.Locale

@AndroidEntryPoint
class QuickLearningPathFragment : Hilt_QuickLearningPathFragment(), QuickLearningPathContract.View {
  @Inject
  lateinit var quickLearningPathPresenter: QuickLearningPathContract.Presenter
  private lateinit var quickLearningPathListAdapter: QuickLearningPathAdapter
  private lateinit var quickLearningPathListLayoutManager: LinearLayoutManager
  /**
   * Stays null until setFragmentComns is called; every outgoing call uses a safe call, so events
   * are silently dropped while it is unset.
   */
  private var quickLearningComns: QuickLearningPathContract.OnQuickLearningComs? = null
  private lateinit var binding: FragmentQuickLearningPathBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentQuickLearningPathBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Listeners are bound before presenter.onCreate so the views exist when the presenter starts
    // pushing data; the lateinit binding would throw if touched before onCreateView.
    bindActions()
    quickLearningPathPresenter.onCreate()
  }

  private fun bindActions() {
    binding.quickLearningPathToolbarLayout.quickLearningPathToolbarBack.setOnClickListener { navigateBack() }
    binding.quickLearningPathHeaderList.quickLearningPathToolbarListHeartIcon.setOnClickListener { quickLearningPathPresenter.onClickLikePath() }
    binding.quickLearningPathCertificate.quickLearningPathToolbarCertificateButton.setOnClickListener {
      quickLearningPathPresenter.onClickCertificate()
    }
  }

  override fun onResume() {
    super.onResume()
    quickLearningPathPresenter.onResume()
  }

  /**
   * Reads the course under the same key newInstance writes; with no arguments or no course stored,
   * the presenter receives nothing.
   */
  override fun getExtras() {
    arguments?.getParcelable<CoursesDto>("QUICK_LEARNING_FRAGMENT_PATH_EXTRA")?.let {
      quickLearningPathPresenter.setCandidateCourse(it)
    }
  }

  fun setFragmentComns(fragmentComns: QuickLearningPathContract.OnQuickLearningComs) {
    this.quickLearningComns = fragmentComns
  }

  /**
   * The adapter is given the presenter itself, so row interactions go straight to it; calling this
   * again replaces the previous adapter and layout manager.
   */
  override fun startPathListAdapter() {
    quickLearningPathListAdapter = QuickLearningPathAdapter(quickLearningPathPresenter)
    quickLearningPathListLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    binding.quickLearningPathRecycler.apply {
      layoutManager = quickLearningPathListLayoutManager
      adapter = quickLearningPathListAdapter
    }
  }

  /**
   * The module is delivered before onNextClick, so the host already holds the selection when it
   * navigates away under this screen's tag.
   */
  override fun onModuleSelected(module: ModulesDto) {
    quickLearningComns?.onModuleSelected(module)
    quickLearningComns?.onNextClick("QUICK_LEARNING_FRAGMENT_PATH")
  }

  override fun updateCandidateProgress(course: CoursesDto) {
    quickLearningComns?.onCourseProgressUpdate(course)
  }

  /**
   * Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for
   * anything else, such as "#GG0000"; the header and toolbar always get the same colour.
   */
  override fun setHeaderBackground(color: String) {
    binding.quickLearningPathHeaderLayout.quickLearningPathToolbarHeaderContainer.setBackgroundColor(Color.parseColor(color))
    binding.quickLearningPathToolbarLayout.quickLearningPathToolbar.setBackgroundColor(Color.parseColor(color))
  }

  override fun setDownloadVisibility(isAvailable: Boolean) {
    binding.quickLearningPathCertificate.quickLearningPathToolbarCertificateContainer
      .visibility = if (isAvailable) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  override fun setToolbarTitle(name: String) {
    // Only the toolbar copy is lowercased with the default locale, e.g. "Excel Basics" becomes
    // "excel basics"; setTitle keeps the original case.
    binding.quickLearningPathToolbarLayout.quickLearningPathToolbarTitle.text = name.lowercase(Locale.getDefault())
  }

  override fun setTitle(name: String) {
    binding.quickLearningPathHeaderLayout.quickLearningPathToolbarHeaderTitle.text = name
  }

  override fun setSubTitle(progress: String) {
    binding.quickLearningPathHeaderLayout.quickLearningPathToolbarHeaderSubTitle.text = progress
  }

  override fun setLikesNumber(likes: String) {
    binding.quickLearningPathHeaderList.quickLearningPathToolbarListHeartNumber.text = likes
  }

  override fun setLikesIcon(icon: Int) {
    binding.quickLearningPathHeaderList.quickLearningPathToolbarListHeartIcon.setImageResource(icon)
  }

  override fun setProgress(progress: String) {
    binding.quickLearningPathHeaderList.quickLearningPathToolbarListProgressNumber.text = progress
  }

  override fun playHeartVibration() {
    val vibrator = binding.quickLearningPathHeaderList.quickLearningPathToolbarListHeartIcon.context
      .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // Durations alternate off and on in milliseconds, starting with off: 0 off, 20 on, 200 off, 60
    // on, and so on, totalling 500 ms.
    val timing = longArrayOf(0L, 20L, 200L, 60L, 40L, 20L, 100L, 40L, 20L)
    // A repeat index of -1 plays the waveform once.
    val effect = VibrationEffect.createWaveform(timing, -1)
    vibrator.vibrate(effect)
  }

  override fun navigateBack() {
    quickLearningComns?.onBackClick("QUICK_LEARNING_FRAGMENT_PATH")
  }

  /**
   * First tries to open the downloaded file's URI through a chooser, granting read permission on
   * it. If nothing can handle it, the code falls back to the public URL in a browser-style view.
   * If that also fails to resolve, the presenter is asked to show the certificate error.
   */
  override fun openDowloadedCertificate(docDownloadDto: DocDownloadDto) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
      setDataAndType(docDownloadDto.fileUri, docDownloadDto.mimeType)
      addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val chooser = Intent.createChooser(intent, "Open File")
    if (chooser.resolveActivity(requireContext().packageManager) != null) {
      try {
        startActivity(chooser)
      } catch (e: ActivityNotFoundException) {
        quickLearningPathPresenter.showCandidatePathCertificateError(false)
      }
    } else {
      // No local viewer available: fall back to the public URL
      val url = Uri.parse(docDownloadDto.publicUrl)
      val publicIntent = Intent(Intent.ACTION_VIEW, url)
      if (publicIntent.resolveActivity(requireContext().packageManager) != null) {
        startActivity(publicIntent)
      } else {
        quickLearningPathPresenter.showCandidatePathCertificateError(false)
      }
    }
  }


  override fun setEvaluationCompletedResult(result: ResultCodeTypes) {
    // Hands the host the result code with an empty Intent carrying no extras.
    quickLearningComns?.setResult(result, Intent())
  }

  companion object {
    /**
     * Stores the course under the key getExtras reads; the two strings must stay identical.
     */
    fun newInstance(course: CoursesDto) = QuickLearningPathFragment().apply {
      arguments = Bundle().apply {
        putParcelable("QUICK_LEARNING_FRAGMENT_PATH_EXTRA", course)
      }
    }
  }

}
