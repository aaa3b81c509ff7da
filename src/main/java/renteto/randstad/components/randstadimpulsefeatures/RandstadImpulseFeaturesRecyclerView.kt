/*
 * Hosts a horizontally scrolling list of impulse features inside a ConstraintLayout and inflates
 * its layout into itself on construction. The list stays empty until initList is called, which
 * builds a FeatureTypesAdapter and installs it with a horizontal LinearLayoutManager.
 */
package renteto.randstad.components.randstadimpulsefeatures

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import renteto.randstad.components.databinding.RandstadImpulseFeaturesListBinding
import renteto.randstad.components.randstadimpulsefeatures.adapter.FeatureTypesAdapter
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatures

class RandstadImpulseFeaturesRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: RandstadImpulseFeaturesListBinding =
    RandstadImpulseFeaturesListBinding.inflate(LayoutInflater.from(context), this, true)
  private var adapter: FeatureTypesAdapter? = null

  /**
   * Each call replaces the previous adapter. textColor must be a color resource id, because the
   * adapter resolves it with ContextCompat.getColor.
   */
  fun initList(
    context: Context,
    featuresList: Array<ImpulseFeatures>,
    fromLevelUp: Boolean,
    listener: FeatureTypesAdapter.SelectFeatureListener,
    textColor: Int
  ) {
    adapter = FeatureTypesAdapter(featuresList, listener, textColor, fromLevelUp)
    binding.featuresListRecycler.adapter = adapter
    binding.featuresListRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
  }

}
