/*
 * Pairs a feature type with its detail and a separate lock flag.
 */
package renteto.randstad_candidates.ui.components.randstadimpulsefeatures.model

import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes

data class ImpulseFeatures(val impulseFeatureType: ImpulseFeatureTypes, val detail: ImpulseFeatureDetail, val isLocked: Boolean)
