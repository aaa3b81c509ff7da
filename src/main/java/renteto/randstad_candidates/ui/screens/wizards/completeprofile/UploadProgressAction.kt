package renteto.randstad_candidates.ui.screens.wizards.completeprofile

/**
 * A reported progress of 1.0 shows as 0.99 until uploadDocCall sets the final value.
 */
internal class UploadProgressAction(private val vm: WizardCvViewModel) : Function1<Float, Unit> {
  override fun invoke(progress: Float) {
    // Full progress is only set once the upload response arrives
    vm._progress.value = progress.coerceAtMost(0.99f)
  }
}
