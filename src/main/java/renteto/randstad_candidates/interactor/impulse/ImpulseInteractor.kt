/*
 * Fetches impulse features and rated feature details from the injected v2 profile remote, and
 * sends feature ratings through the older profile remote. This class passes itself as the listener
 * for each remote call. It then forwards each result to the listener the caller supplied for that
 * request kind. Only one listener is kept per request kind, so a second request of the same kind
 * before the first answers sends both results to the newer listener.
 */
package renteto.randstad_candidates.interactor.impulse

import javax.inject.Inject
import renteto.randstad_candidates.model.ImpulseFeatureInfoDto
import renteto.randstad_candidates.model.ImpulseResponseDto
import renteto.randstad_candidates.repository.contract.MyProfileContract
import renteto.randstad_candidates.repository.contract.MyProfileV2Contract
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl

class ImpulseInteractor @Inject constructor() : MyProfileV2Contract.OnGetImpulseFeaturesListener, MyProfileContract.OnRateMagnetFeatureServiceListener, MyProfileV2Contract.OnGetImpulseFeaturesRatedListener {

    @Inject
    lateinit var myProfileRemoteImpl: MyProfileRemoteImpl
    @Inject
    lateinit var myProfileV2Remote: MyProfileV2RemoteImpl

    /**
     * Nullable, with safe calls below, so a features callback that arrives before any request is
     * dropped and does not throw.
     */
    private var getImpulseFeaturesListener: ImpulseInteractorContract.OnGetImpulseFeatures? = null
    /**
     * Lateinit, so onGetFeaturesRatedSuccess throws if it runs before getRatedImpulseFeatures has
     * stored a listener.
     */
    private lateinit var getImpulseFeaturesRatedListener: ImpulseInteractorContract.OnGetRatedImpulseFeatures


    fun getImpulseFeatures(listener: ImpulseInteractorContract.OnGetImpulseFeatures) {
        getImpulseFeaturesListener = listener
        myProfileV2Remote.getImpulseFeatures(this)
    }

    override fun onGetFeaturesError(errorMessage: String, error: Int) {
        getImpulseFeaturesListener?.onGetFeaturesError(errorMessage, error)
    }

    override fun onGetFeaturesSuccess(features: ImpulseResponseDto) {
        getImpulseFeaturesListener?.onGetFeaturesSuccess(features)
    }

    override fun rateMagnetFeatureError(description: String?, error: Int) {
    }

    override fun rateMagnetFeatureSuccess() {
    }

    /**
     * The caller passes no listener, so no outcome is reported back to it; the remote answers to
     * this class's rate callbacks.
     */
    fun rateMagnetFeature(feature: Int, type: Int, content: String?) {
        myProfileRemoteImpl.rateFeature(this, feature, type, content)
    }

    fun getRatedImpulseFeatures(listener: ImpulseInteractorContract.OnGetRatedImpulseFeatures, featureId: Int) {
        getImpulseFeaturesRatedListener = listener
        myProfileV2Remote.getRatedImpulseFeatured(this, featureId)
    }

    override fun onGetFeaturesRatedSuccess(feature: ImpulseFeatureInfoDto) {
        getImpulseFeaturesRatedListener.onGetRatedFeaturesSuccess(feature)
    }

    override fun onGetFeaturesRatedError() {

    }
}
