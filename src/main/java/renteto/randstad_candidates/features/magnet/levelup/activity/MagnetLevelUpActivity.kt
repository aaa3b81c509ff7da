/*
 * Hosts the level-up screen. On start, the injected presenter asks this activity to read the level
 * from its intent. It then asks the activity to show a MagnetLevelUpFragment built with that
 * level, inside the container that getContainerId returns.
 */
package renteto.randstad_candidates.features.magnet.levelup.activity

import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityMagnetLevelUpBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.magnet.levelup.fragment.MagnetLevelUpFragment

@AndroidEntryPoint
class MagnetLevelUpActivity : Hilt_MagnetLevelUpActivity(), MagnetLevelUpActivityContract.View {

  /**
   * Assigned in onCreate, so touching it earlier throws.
   */
  lateinit var binding: ActivityMagnetLevelUpBinding

  @Inject
  lateinit var presenter: MagnetLevelUpActivityContract.Presenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMagnetLevelUpBinding.inflate(layoutInflater)
    // Keeps the content above the navigation bar
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
      // Only the bottom padding changes: it becomes the navigation bar height, and the other sides
      // keep their current padding.
      v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
      insets
    }
    setContentView(binding.root)
  }

  override fun onStart() {
    super.onStart()
    presenter.onStart()
  }

  override fun getExtras() {
    // If the extra is absent, setLevel is skipped and the presenter keeps its empty default level.
    this.intent.getStringExtra("MAGNET_LEVEL_ID_KEY")?.let {
      presenter.setLevel(it)
    }
  }

  override fun launchLevelUpFragment(level: String) {
    show(MagnetLevelUpFragment.newInstance(level), false)
  }

  override fun getContainerId(): Int = R.id.magnet_level_up_container

}
