package renteto.randstad_candidates.interactor

interface ProfileInteractor {
    interface OnGetCommonsKnowledgeGroupListener {
        /**
         * Knowledge groups come untyped and may be null; the error gives a message and a code.
         */
        fun onGetCommonsKnowledgeGroupSuccess(knowledgeGroups: ArrayList<*>?)
        fun onGetCommonsKnowledgeGroupError(errorMessage: String, errorCode: Int)
    }
}
