/*
 * Shows a presenter-owned list of competence categories in a RecyclerView. The adapter registers
 * itself with the presenter at construction, asks the presenter for the row count and each row's
 * layout, and hands each holder to the presenter to fill. Holders expose setters that the
 * presenter calls during binding, load images through Glide, and report taps back with the
 * category last set on them.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

import es.randstad.empleo.R

import java.util.Locale

import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.model.formativepills.CategoryDto
import renteto.randstad_candidates.utils.GlideUtils

class QuickLearningCompetenciesListAdapter(private val presenter: QuickLearningCompetenciesListContract.Presenter,
                                           private val glide: RequestManager) : RecyclerView.Adapter<QuickLearningCompetenciesListAdapter.QuickLearningCompetenciesListViewHolder>(),
    QuickLearningCompetenciesListContract.OnQuickLearningCompetenciesListAdapter {

    /**
     * Registering here lets the presenter call notifyAdapter once its data changes.
     */
    init {
        presenter.onBindQuickLearningCompetenciesListAdapter(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickLearningCompetenciesListViewHolder {
        // viewType comes from getItemViewType, which returns the presenter's getCompetenceElement
        // result, so that value must be a layout resource id.
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return QuickLearningCompetenciesListViewHolder(itemView, presenter, glide)
    }

    override fun onBindViewHolder(holder: QuickLearningCompetenciesListViewHolder, position: Int) {
        presenter.onQuickLearningCompetenciesViewHolderAtPosition(position, holder)
    }

    override fun getItemViewType(position: Int): Int {
        return presenter.getCompetenceElement(position)
    }

    override fun getItemCount(): Int {
        return presenter.getQuickLearningCompetenciesCount()
    }

    /**
     * Redraws every row, since no item-level change information is passed.
     */
    override fun notifyAdapter() {
        this.notifyDataSetChanged()
    }

    class QuickLearningCompetenciesListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        QuickLearningCompetenciesListContract.OnQuickLearningCompetenciesListViewHolder,
        View.OnClickListener {

        lateinit var presenter: QuickLearningCompetenciesListContract.Presenter
        lateinit var title: CustomTextView
        lateinit var progress: CustomTextView
        lateinit var container: RelativeLayout
        lateinit var image: ImageView
        private lateinit var competence: CategoryDto
        lateinit var glide: RequestManager

        /**
         * Each !! throws NullPointerException if the inflated layout lacks one of these four ids,
         * so every layout that getCompetenceElement returns needs all of them.
         */
        constructor(itemView: View, presenter: QuickLearningCompetenciesListContract.Presenter,
                    glide: RequestManager) : this(itemView) {
            this.presenter = presenter
            this.glide = glide
            title = itemView.findViewById<CustomTextView>(R.id.quickLearningCompetenciesElementTitle)!!
            progress = itemView.findViewById<CustomTextView>(R.id.quickLearningCompetenciesElementProgress)!!
            container = itemView.findViewById<RelativeLayout>(R.id.quickLearningCompetenciesElementContainer)!!
            image = itemView.findViewById<ImageView>(R.id.quickLearningCompetenciesElementImage)!!
            itemView.setOnClickListener(this)
        }


        /**
         * competence is lateinit, so a tap before setCompetence has run for this holder throws.
         * Binding must therefore set it.
         */
        override fun onClick(view: View?) {
            presenter.onQuickLearningCompetenciesListElementClick(competence)
        }

        override fun setTitle(title: String) {
            // Lowercasing uses the device's default locale, so the result can differ between
            // locales, for example dotted and dotless i in Turkish.
            this.title.text = title.lowercase(Locale.getDefault())
        }

        override fun setProgress(progress: String) {
            this.progress.text = progress
        }

        override fun setImage(imageUrl: String) {
            val glideUrl = GlideUtils.getGlide(imageUrl)
            // DiskCacheStrategy.ALL keeps both the original download and the transformed image on
            // disk.
            glide.load(glideUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(image)
        }

        override fun setCompetence(competence: CategoryDto) {
            this.competence = competence
        }

        override fun setBackgroundColor(color: String) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for a string it cannot parse.
            container.setBackgroundColor(Color.parseColor(color))
        }

    }
}
