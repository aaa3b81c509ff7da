package renteto.randstad_candidates.repository.contract

import java.util.ArrayList

/**
 * This knowledge listener shares its name with the one in CommonsContract, but its success
 * callback gets no group type.
 */
interface CommonsServiceContract {

    interface OnCommonsGetKnowledgeFinishedServiceListener {
        fun onCommonsGetKnowledgeGroupServiceSuccess(generalities: ArrayList<*>?)
        fun onCommonsGetKnowledgeGroupServiceError(errorMessage: String?, errorCode: Int)
    }
    interface OnCommonsGetPrefixesFinishedServiceListener {
        /**
         * The prefix list is untyped and may be null.
         */
        fun onCommonsGetPrefixesServiceSucess(prefixes: ArrayList<*>?)
        fun onCommonsGetPrefixesServiceError(errorMessage: String?, errorCode: Int)
    }
}
