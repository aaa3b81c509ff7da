/*
 * Hosts the business-id filter screen as a thin view: an injected presenter makes every decision,
 * and the activity only renders what it is told. The onCreate and onResume lifecycle calls are
 * forwarded to the presenter once the layout binding exists. The presenter can then ask for intent
 * extras, listener wiring, save-button state and card highlighting. Clicks on either card or on
 * save are reported back to the presenter, and finishWithResult closes the screen with RESULT_OK.
 */
package renteto.randstad_candidates.features.commons.businessidfilter

import android.app.Activity
import android.os.Bundle

import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivityBusinessIdFilterBinding
import renteto.randstad_candidates.features.base.businessidfilter.BusinessIdFilterContract
import renteto.randstad_candidates.model.profile.ProfileSettingsDto

@AndroidEntryPoint
class BusinessIdFilterActivity : Hilt_BusinessIdFilterActivity(),
    BusinessIdFilterContract.View,
    RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

    override fun getContainerId(): Int =
            0

    @Inject
    internal lateinit var presenter: BusinessIdFilterContract.Presenter
    lateinit var binding: ActivityBusinessIdFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before presenter.onCreate, because view methods such as
        // initializeListeners read this lateinit property and throw if it is still unset.
        binding = ActivityBusinessIdFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter.onCreate()
    }
    
    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    override fun getExtras() {
        // Each extra is forwarded only when present, so a missing settings object or feed string
        // leaves the presenter's value untouched.
        intent.getParcelableExtra<ProfileSettingsDto?>("PROFILE_EDIT_SETTINGS_KEY")?.let { settings ->
            presenter.setSetting(settings)
        }
        intent.getStringExtra("SETTINGS_BUSINESS_ID_FILTER_FEED_EXTRA")?.let { feedText ->
            presenter.setBusinessIdFeed(feedText)
        }
    }

    override fun initializeListeners() {
        with(binding) {
            businessIdFilterToolbar.setCallback(this@BusinessIdFilterActivity)
            businessIdFilterOff.setOnClickListener { presenter.businessIdFilterEnabled(false) }
            businessIdFilterOn.setOnClickListener { presenter.businessIdFilterEnabled(true) }
            businessIdFilterSaveButton.setOnClickListener { presenter.onSaveButtonClicked() }
        }
    }

    override fun setSaveButtonEnabled(enabled: Boolean) {
        // The text colour stays white in both states; only the enabled flag and the blue or grey
        // background change.
        binding.businessIdFilterSaveButton.run {
            isEnabled = enabled
            setTextColor(ContextCompat.getColor(this@BusinessIdFilterActivity, R.color.white))
            background = if (enabled) {
                this@BusinessIdFilterActivity.resources.getDrawable(R.drawable.button_blue_rounded_corners, theme)
            } else {
                this@BusinessIdFilterActivity.resources.getDrawable(R.drawable.button_grey_rounded_corners, theme)
            }
        }
    }

    override fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setCardViewForegroundColor(enabled: Boolean) {
        with(binding) {
            // Exactly one card carries the highlight: true marks the On card and clears Off, and
            // false does the reverse.
            businessIdFilterOn.foreground = if (enabled) getDrawable(R.drawable.business_id_filter_card_view_foreground) else null
            businessIdFilterOff.foreground = if (enabled) null else getDrawable(R.drawable.business_id_filter_card_view_foreground)
        }
    }
}
