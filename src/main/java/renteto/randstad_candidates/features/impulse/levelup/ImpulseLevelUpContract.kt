/*
 * Defines both sides of the level-up screen's presenter and view pair. The presenter receives
 * lifecycle calls, profile-sheet cancellation and feature selections. The view exposes the
 * operations that fill the four tier lists, set or refresh the profile card, open bottom sheets
 * and navigate to career goals.
 */
package renteto.randstad_candidates.features.impulse.levelup

import android.os.Bundle

import renteto.randstad.components.enums.RandstadProfileTypes
import renteto.randstad.components.randstadcard.RandstadProfileCard
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatures
import renteto.randstad_candidates.features.base.BaseFragment
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.impulse.main.MainImpulseContract

interface ImpulseLevelUpContract {

  /**
   * Extends the profile card listener so a presenter can be handed directly to the card as its
   * callback.
   */
  interface Presenter : RandstadProfileCard.OnRandstadProfileCardListener {

    fun onCreate()

    fun onResume()

    fun onProfileBottomSheetCancel()

    fun onSelectFeature(feature: ImpulseFeatureDetail)
  }

  interface View : BaseView {

    /**
     * There is one setter per tier, and each receives only that tier's features.
     */
    fun initBronzeList(bronze: List<ImpulseFeatures>)
    fun initGoldList(gold: List<ImpulseFeatures>)
    fun initPlatinumList(platinum: List<ImpulseFeatures>)
    fun initSilverList(silver: List<ImpulseFeatures>)
    fun bindActions()
    fun initCard()
    fun updateProgressCard(points: Int, level: RandstadProfileTypes)
    /**
     * Both sheet methods take the fragment to host, the tag used with the fragment manager, and
     * the arguments given to the sheet.
     */
    fun showBottomSheetDialog(fragment: BaseFragment, tag: String, bundle: Bundle)
    fun navigateToCareerGoals()
    fun showFeatureBottomSheetDialog(fragment: BaseFragment, tag: String, bundle: Bundle)
  }
}
