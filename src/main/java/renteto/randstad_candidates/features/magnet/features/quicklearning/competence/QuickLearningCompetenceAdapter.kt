/*
 * Supplies a RecyclerView with course rows whose count, view type and contents all come from the
 * presenter, so the adapter keeps no list of its own. When it is built, it registers itself with
 * the presenter, which can then call notifyAdapter to redraw the list. Binding a row hands its
 * holder to the presenter, which pushes the course, title, progress, image URL and background
 * color in through the holder interface. A tap on a row sends the stored course back to the
 * presenter.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competence

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import renteto.randstad_candidates.databinding.ElementQuickLearningCompetenceItemBinding
import renteto.randstad_candidates.model.formativepills.CoursesDto
import renteto.randstad_candidates.utils.GlideUtils
import java.util.Locale

class QuickLearningCompetenceAdapter(
  private val presenter: QuickLearningCompetenceContract.Presenter,
  private val glide: RequestManager) : RecyclerView.Adapter<QuickLearningCompetenceAdapter.OnQuickLearningCompetenceViewHolder>(),
  QuickLearningCompetenceContract.OnQuickLearningCompetenceAdapter {

  /**
   * Registering in init gives the presenter this adapter before the RecyclerView asks for any
   * count or binding.
   */
  init {
    presenter.onBindQuickLearningCompetenceAdapter(this)
  }

  /**
   * The primary constructor only binds the row views. onCreateViewHolder uses the secondary
   * constructor, which also sets the presenter, Glide and the click listener.
   */
  class OnQuickLearningCompetenceViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView), QuickLearningCompetenceContract.OnQuickLearningCompetenceViewHolder,
    View.OnClickListener {

    private val binding = ElementQuickLearningCompetenceItemBinding.bind(itemView)

    lateinit var presenter: QuickLearningCompetenceContract.Presenter
    lateinit var glide: RequestManager
    /**
     * Set only through setElement. A tap before the presenter has called setElement on this holder
     * throws UninitializedPropertyAccessException.
     */
    lateinit var course: CoursesDto

    constructor(itemView: View, presenter: QuickLearningCompetenceContract.Presenter, glide: RequestManager) : this(itemView) {
      this.presenter = presenter
      this.glide = glide
      itemView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
      presenter.onQuickLearningCourseElementClick(course)
    }

    override fun setElement(course: CoursesDto) {
      this.course = course
    }

    override fun setTitle(title: String) {
      // Lowercased with the device locale, so a title such as "LIDERAZGO" shows as "liderazgo".
      binding.quickLearningCompetenceElementTitle.text = title.lowercase(Locale.getDefault())
    }

    override fun setProgress(progress: String) {
      binding.quickLearningCompetenceElementProgress.text = progress
    }

    override fun setImage(imageUrl: String) {
      // Loads whatever GlideUtils.getGlide returns for the URL. DiskCacheStrategy.ALL keeps both
      // the source and the transformed image on disk, so a recycled row reloads from cache.
      glide
        .load(GlideUtils.getGlide(imageUrl))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(binding.quickLearningCompetenciesElementImage)
    }

    override fun setBackgroundColor(color: String) {
      // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
      // IllegalArgumentException for a string it cannot parse.
      binding.quickLearningCompetenceElementContainer.setBackgroundColor(Color.parseColor(color))
    }
  }

  /**
   * viewType is inflated directly as a layout resource id, so getCompetenceViewType must return a
   * layout that has the views ElementQuickLearningCompetenceItemBinding expects.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    OnQuickLearningCompetenceViewHolder(
      LayoutInflater.from(parent.context).inflate(viewType, parent, false),
      presenter,
      glide
    )

  override fun onBindViewHolder(holder: OnQuickLearningCompetenceViewHolder, position: Int) {
    presenter.onQuickLearningCompetenceViewHolderAtPosition(position, holder)
  }

  override fun getItemViewType(position: Int) = presenter.getCompetenceViewType(position)

  override fun getItemCount() = presenter.getQuickLearningCompetenceCount()

  /**
   * notifyDataSetChanged rebinds every visible row, with no per-item change animations.
   */
  override fun notifyAdapter() {
    notifyDataSetChanged()
  }

}
