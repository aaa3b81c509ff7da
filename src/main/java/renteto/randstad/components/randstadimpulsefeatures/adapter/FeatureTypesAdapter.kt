/*
 * Binds impulse features to fixed-width horizontal cards that slide in the first time each
 * position appears. onCreateViewHolder applies the text color and records the screen width.
 * onBindViewHolder then uses that width to size every card, fills in its icon, name and opacity,
 * and wires a tap to SelectFeatureListener with the feature's detail. The furthest animated
 * position is tracked, so scrolling back does not replay the animation.
 */
package renteto.randstad.components.randstadimpulsefeatures.adapter

import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadImpulseFeatureBinding
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatureDetail
import renteto.randstad.components.randstadimpulsefeatures.model.ImpulseFeatures

class FeatureTypesAdapter(
  private val featureList: Array<ImpulseFeatures>,
  private val featureListener: SelectFeatureListener,
  private val textColor: Int,
  private val fromLevelUp: Boolean
) : RecyclerView.Adapter<FeatureTypesAdapter.FeatureTypeViewHolder>() {

  private var featureTypeList: MutableList<ImpulseFeatures> = featureList.toMutableList()
  /**
   * Read by onBindViewHolder. RecyclerView creates a holder before binding it, so this is already
   * set by then.
   */
  private var screenWidth = 0
  /**
   * The highest position animated so far. Starting at -1 lets position 0 animate on its first
   * bind.
   */
  private var lastPosition = -1

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureTypeViewHolder {
    val binding = RandstadImpulseFeatureBinding.inflate(
      LayoutInflater.from(
        parent.context
      ), parent, false
    )
    binding.impulseFeatureTitle.setTextColor(ContextCompat.getColor(parent.context, textColor))
    screenWidth = parent.context.resources.displayMetrics.widthPixels
    return FeatureTypeViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: FeatureTypeViewHolder,
    position: Int
  ) {
    // Each item takes a fixed fraction of the screen width
    val size = screenWidth / 2.6
    val featureData = featureList[position]
    // On a 1080 px wide screen, 1080 / 2.6 ≈ 415.4, which truncates to 415 px, so about two and a
    // half cards fit on screen.
    holder.view.featureLayout.layoutParams.apply {
      width = size.toInt()
    }
    holder.itemView.layoutParams = holder.view.featureLayout.layoutParams
    holder.bind(featureData)
    holder.itemView.setOnClickListener {
      featureListener.onSelectFeature(featureData.detail)
    }
    startScrollAnimation(holder, position)
  }

  override fun getItemCount(): Int = featureTypeList.size

  private fun startScrollAnimation(holder: FeatureTypeViewHolder, position: Int) {
    if (position > lastPosition) {
      val animation =
        AnimationUtils.loadAnimation(holder.itemView.context, R.anim.left_in_row)
      holder.itemView.startAnimation(animation)
      lastPosition = position
    }
  }

  inner class FeatureTypeViewHolder(val view: RandstadImpulseFeatureBinding) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(item: ImpulseFeatures) {
      setFeatureIcon(item)
      setFeatureName(item)
      setFeatureOpacity(item)
    }

    private fun setFeatureIcon(feature: ImpulseFeatures) {
      // The resource must be a layer list or the cast fails. Only the layer with id
      // impulse_feature_image is swapped for this type's icon.
      val icon = ContextCompat.getDrawable(view.featureLayout.context, R.drawable.impulse_feature_icon) as LayerDrawable
      icon.setDrawableByLayerId(R.id.impulse_feature_image, ContextCompat.getDrawable(view.featureLayout.context, feature.impulseFeatureType.iconResourceId))
      view.impulseFeatureIcon.setImageDrawable(icon)
    }

    private fun setFeatureName(feature: ImpulseFeatures) {
      view.impulseFeatureTitle.text = feature.detail.name
    }

    private fun setFeatureOpacity(feature: ImpulseFeatures) {
      // A locked feature is dimmed to half opacity unless it is shown from level-up, e.g. locked
      // with fromLevelUp false gives 0.5 and with true gives 1.0. Both lines compute the same
      // value.
      view.impulseFeatureIcon.alpha = if (feature.isLocked && !fromLevelUp) 0.5f else 1.0f
      view.impulseFeatureTitle.alpha = if (!feature.isLocked || fromLevelUp) 1.0f else 0.5f
    }

  }

  interface SelectFeatureListener {
    fun onSelectFeature(feature: ImpulseFeatureDetail)
  }

}
