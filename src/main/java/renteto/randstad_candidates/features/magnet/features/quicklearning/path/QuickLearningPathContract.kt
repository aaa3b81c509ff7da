/*
 * Declares the contract that ties the quick-learning path screen together. The view exposes
 * display actions, and the presenter owns the data and receives events. The adapter and the two
 * holder interfaces let the presenter fill RecyclerView rows without touching Android views.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.path

import android.content.Intent

import renteto.randstad_candidates.features.base.BaseAdapter
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.model.DocDownloadDto
import renteto.randstad_candidates.model.formativepills.CoursesDto
import renteto.randstad_candidates.model.formativepills.ModulesDto
import renteto.randstad_candidates.utils.enumerables.ResultCodeTypes

interface QuickLearningPathContract {

  /**
   * Callbacks to the component hosting this screen, for module selection, back and next
   * navigation, delivering a result and course progress updates.
   */
  interface OnQuickLearningComs {
    fun onModuleSelected(module: ModulesDto)
    fun onBackClick(currentFragment: String)
    fun onNextClick(currentFragment: String)
    fun setResult(resultCode: ResultCodeTypes, intent: Intent)
    fun onCourseProgressUpdate(course: CoursesDto)
  }

  interface View : BaseView {
    fun getExtras()
    fun startPathListAdapter()
    fun onModuleSelected(module: ModulesDto)
    fun playHeartVibration()
    fun setLikesIcon(icon: Int)
    fun navigateBack()
    fun setProgress(status: String)
    fun updateCandidateProgress(course: CoursesDto)
    fun openDowloadedCertificate(document: DocDownloadDto)
    fun setHeaderBackground(color: String)
    fun setEvaluationCompletedResult(resultCode: ResultCodeTypes)
    fun setDownloadVisibility(visible: Boolean)
    fun setLikesNumber( number: String )
    fun setToolbarTitle( title: String )
    fun setTitle( title: String )
    fun setSubTitle( title: String )
  }

  interface Presenter {
    fun onCreate()
    fun onResume()
    /**
     * The adapter calls this from its initializer and passes itself.
     */
    fun onBindQuickLearningPathAdapter(adapter: Adapter)
    fun getQuickLearningPathCount() : Int
    /**
     * The adapter inflates the returned value as a layout resource, so it must be a layout id.
     */
    fun getCompetenceViewType(position: Int): Int
    fun onQuickLearningPathVideoViewHolderAtPosition(position: Int, holder: ViewHolderVideo)
    fun onQuickLearningPathEvaluationViewHolderAtPosition(position: Int, holder: ViewHolderEvaluation)
    fun setCandidateCourse(course: CoursesDto)
    fun onQuickLearningPathElementClick(module: ModulesDto)
    fun showCandidatePathCertificateError(isFinish: Boolean)
    fun onClickLikePath()
    fun onClickCertificate()
  }

  interface Adapter : BaseAdapter

  /**
   * Video rows receive plain values and an icon resource, while evaluation rows receive only a
   * status string and derive their look from it.
   */
  interface ViewHolderVideo {
    fun setElement(module: ModulesDto)
    fun setName(name: String)
    fun setDuration(duration: String)
    fun setStatus(icon: Int)
    fun setEnabled(enabled: Boolean)
  }

  interface ViewHolderEvaluation {
    fun setElement(module: ModulesDto)
    fun setStatus(status: String, enabled: Boolean)
  }
}
