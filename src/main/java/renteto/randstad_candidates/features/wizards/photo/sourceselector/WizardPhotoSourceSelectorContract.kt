/*
 * Defines the callback that the photo source selector uses to report the camera, file or cancel
 * choice to its host.
 */
package renteto.randstad_candidates.features.wizards.photo.sourceselector

import renteto.randstad_candidates.features.base.BaseFragmentComns
import renteto.randstad_candidates.utils.enumerables.PhotoSourceSelectionType

interface WizardPhotoSourceSelectorContract {

    interface FragmentComns : BaseFragmentComns {
        fun onPhotoSourceSelection(selection: PhotoSourceSelectionType)
    }
}
