/*
 * Defines the callbacks for the two digital mindset requests. Each has a success and an error
 * method, and the error method carries a nullable description and an integer code.
 */
package renteto.randstad_candidates.interactor.digitalmindset

import renteto.randstad_candidates.model.MindsetBodyDto

interface DigitalMindsetInteractorContract {

    interface OnDigitalMindsetLinkFinished {

        fun onDigitalMindsetLinkSuccess(link: MindsetBodyDto)
        fun onDigitalMindsetLinkError(description: String?, error: Int)
    }

    interface OnDigitalMindsetReportFinished {
        /**
         * The success callback carries no data.
         */
        fun onDigitalMindsetReportSuccess(v: Void?)
        fun onDigitalMindsetReportError(description: String?, error: Int)
    }
}
