/*
 * Defines the calls between the evaluation screen and its presenter. The two URL overloads match
 * the Uri-based and the String-based WebView navigation callbacks.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.evaluation

import android.net.Uri
import renteto.randstad_candidates.features.base.BaseView

interface QuickLearningEvaluationContract {

  interface Presenter {
    fun onCreate()
    fun setExtraEvaluation(evaluationUrl: String)
    fun shouldOverrideUrlLoading(url: Uri)
    fun shouldOverrideUrlLoading(url: String)
    fun onCloseClick()
  }

  interface View : BaseView {
    fun getExtras()
    fun laodEvaluation(evaluationUrl: String)
    fun onNavigateBack()
    fun finishEvaluation()
  }
}
