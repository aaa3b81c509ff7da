/*
 * Shows the points screen as three collapsible sections and leaves the decisions to the injected
 * presenter. onCreate inflates the layout, pads it above the navigation bar, then calls
 * presenter.onCreate, which calls initView and then initListeners on this activity. That order
 * fills the sections before their inner views are looked up. Each onResume asks the presenter to
 * reload, and the information button closes the screen with RESULT_OK through navigateToImpulse.
 */
package renteto.randstad_candidates.features.profile.mypoints

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.databinding.ActivityMyPointsBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent

@AndroidEntryPoint
class MyPointsActivity: Hilt_MyPointsActivity(), MyPointsContract.View {

    private lateinit var binding: ActivityMyPointsBinding

    @Inject
    internal lateinit var presenter: MyPointsContract.Presenter

    override fun getContainerId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPointsBinding.inflate(layoutInflater)
        // Keep the content above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Only the bottom padding changes: a 48 px navigation bar gives 48 px of bottom
            // padding. Returning the insets unconsumed lets child views still receive them.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
            insets
        }
        setContentView(binding.root)
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        presenter.reloadView()
    }

    override fun initView() {
        binding.myPointsInformationCollapsable.initView(resources.getString(R.string.collapsable_view_my_points_information_title), R.layout.element_my_points_information)
        binding.myPointsLevelCollapsable.initView(resources.getString(R.string.collapsable_view_my_points_level_title), R.layout.element_my_points_profile_level)
        binding.myPointsStateCollapsable.initView(resources.getString(R.string.collapsable_view_my_points_purpose_title), R.layout.element_my_points_state)
    }

    override fun initListeners() {
        // Both lookups search the layouts that initView inflated into the collapsables, so this
        // must run after initView.
        binding.myPointsStateCollapsable.getViewInLayoutInflated(R.id.my_points_information_button)?.setOnClickListener {
            presenter.onInformationButtonClick()
        }
        (
                binding.myPointsLevelCollapsable.getViewInLayoutInflated(R.id.platinum_points) as CustomTextViewComponent
                ).text = getString(R.string.impulsa_max_points, preferencesManager.maxPoints())

        binding.myPointsCloseIcon.setOnClickListener { onBackPressed() }
    }

    override fun navigateToImpulse() {
        // The empty Intent only carries RESULT_OK back to a caller that started this screen for a
        // result.
        setResult(RESULT_OK, android.content.Intent())
        finish()
    }
}
