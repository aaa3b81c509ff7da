/*
 * Hands the digital mindset link and report requests to the injected profile remote and keeps the
 * caller's listener for each. The remote receives the caller's listener directly, so its results
 * reach the caller without passing through this class's callbacks. The link callbacks here forward
 * to the stored link listener.
 */
package renteto.randstad_candidates.interactor.digitalmindset

import javax.inject.Inject
import renteto.randstad_candidates.model.MindsetBodyDto
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl

class DigitalMindsetInteractor @Inject constructor() : DigitalMindsetInteractorContract.OnDigitalMindsetLinkFinished, DigitalMindsetInteractorContract.OnDigitalMindsetReportFinished {

    /**
     * Field injection fills this after construction, so both request methods need injection to
     * have run first.
     */
    @Inject
    lateinit var myProfileRemote: MyProfileRemoteImpl

    private lateinit var linkListener: DigitalMindsetInteractorContract.OnDigitalMindsetLinkFinished
    private lateinit var reportListener: DigitalMindsetInteractorContract.OnDigitalMindsetReportFinished

    fun getDigitalMindsetLink(listener: DigitalMindsetInteractorContract.OnDigitalMindsetLinkFinished) {
        // Only one link listener is kept, so a second request before the first answers replaces
        // it.
        linkListener = listener
        myProfileRemote.getDigitalMindsetLink(listener)
    }

    fun getDigitalMindsetReport(listener: DigitalMindsetInteractorContract.OnDigitalMindsetReportFinished, link: String) {
        reportListener = listener
        myProfileRemote.getDigitalMindsetReport(listener, link)
    }

    /**
     * Needs getDigitalMindsetLink to have run first; otherwise reading the lateinit linkListener
     * throws UninitializedPropertyAccessException.
     */
    override fun onDigitalMindsetLinkSuccess(link: MindsetBodyDto) {
        linkListener.onDigitalMindsetLinkSuccess(link)
    }

    override fun onDigitalMindsetLinkError(description: String?, error: Int) {
        linkListener.onDigitalMindsetLinkError(description, error)
    }

    override fun onDigitalMindsetReportSuccess(v: Void?) {
    }

    override fun onDigitalMindsetReportError(description: String?, error: Int) {
    }
}
