/*
 * Open base type with two entry variants: one wrapping an ImpulsaSectionDto action, one carrying a
 * period title.
 */
package renteto.randstad_candidates.model

import renteto.randstad_candidates.model.profile.improvecampaign.ImpulsaSectionDto

open class ProfileActionPointsBO {
  class ActionPointsAction(val impulseResponseDto: ImpulsaSectionDto) : ProfileActionPointsBO()

  class ActionPointsPeriod(val title: String) : ProfileActionPointsBO()
}
