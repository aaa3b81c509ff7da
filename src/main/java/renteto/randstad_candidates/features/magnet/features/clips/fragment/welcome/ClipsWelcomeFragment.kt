/*
 * Shows the clips welcome screen. newInstance stores a mode in the arguments, getExtras hands it
 * to the injected presenter as an Int, and setIcon sets the image from a drawable resource id.
 * Continue and cancel clicks report the fixed tag CLIPS_FRAGMENT_WELCOME to the registered
 * OnClipsComns.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import butterknife.ButterKnife

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

/**
 * First step of the clips flow. The clips mode arrives through the arguments built by
 * newInstance; continue and close go out through OnClipsComns.
 */
@AndroidEntryPoint
class ClipsWelcomeFragment : Hilt_ClipsWelcomeFragment(), ClipsWelcomeContract.View {

    private var callback: OnClipsComns? = null

    @JvmField
    @Inject
    var presenter: ClipsWelcomeContract.Presenter? = null

    @JvmField
    var welcomeImage: ImageView? = null

    /**
     * Only one listener is kept, and a later call replaces it. Until one is set, both clicks do
     * nothing.
     */
    fun setOnClipsWelcomeFragmentComns(callback: OnClipsComns) {
        this.callback = callback
    }

    override fun getExtras() {
        // A missing key gives mode 1. toInt narrows the Long, so a mode outside Int range wraps.
        // With null arguments the presenter gets no mode at all.
        arguments?.let { presenter?.setClipsMode(it.getLong(CLIPS_FRAGMENT_WELCOME_MODE_EXTRA, 1).toInt()) }
    }

    companion object {

        private const val CLIPS_FRAGMENT_WELCOME_MODE_EXTRA = "CLIPS_FRAGMENT_WELCOME_MODE_EXTRA"

        fun newInstance(clipsMode: Long): ClipsWelcomeFragment {
            val fragment = ClipsWelcomeFragment()
            val bundle = Bundle()
            bundle.putLong(CLIPS_FRAGMENT_WELCOME_MODE_EXTRA, clipsMode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_clips_welcome, container, false)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has inflated the layout and bound it, so the presenter
        // starts with the views in place.
        presenter?.onCreate()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun setIcon(iconRes: Int) {
        welcomeImage?.setImageResource(iconRes)
    }

    fun onContinueClick() {
        callback?.onNextClick("CLIPS_FRAGMENT_WELCOME")
    }

    fun onCancelClick() {
        callback?.onBackClick("CLIPS_FRAGMENT_WELCOME")
    }

    interface OnClipsComns {
        fun onNextClick(fragmentTag: String)
        fun onBackClick(fragmentTag: String)
    }
}
