package renteto.randstad_candidates.utils.events

import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes

/**
 * An event shared between screens through SharedEventManager: a key with an optional value
 * ("webLink", "deepLink", "fromBackground"), or one of the main screen's own events below.
 */
open class SharedEvent(val key: String, val value: Any? = null) {
  object ImportButtonClicked : SharedEvent("importButtonClicked")

  object DisableWebLinkFlag : SharedEvent("disableWebLinkFlag")

  class NavigateToTab(val tabIndex: Int) : SharedEvent("navigateToTab", tabIndex)

  class NavigateToMarketing(value: Any? = null) : SharedEvent("navigateToMarketing", value)

  object NavigateToDiscoverRequirements : SharedEvent("navigateToDiscoverRequirements")

  object ComeFromLabelWebLink : SharedEvent("comeFromLabelWebLink")

  class NavigateToImpulsaFeature(val impulseFeatureType: ImpulseFeatureTypes) :
    SharedEvent("navigateToImpulsaFeature", impulseFeatureType)
}
