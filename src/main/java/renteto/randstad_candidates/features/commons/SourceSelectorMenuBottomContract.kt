/*
 * Callbacks through which the source selector sheet reports which option the user tapped.
 */
package renteto.randstad_candidates.features.commons

interface SourceSelectorMenuBottomContract {
    interface OnMenuBottomCallback {
        fun onMenuImageClick()
        fun onMenuCameraClick()
        fun onMenuFileClick()
        fun onMenuCancelClick()
    }
}
