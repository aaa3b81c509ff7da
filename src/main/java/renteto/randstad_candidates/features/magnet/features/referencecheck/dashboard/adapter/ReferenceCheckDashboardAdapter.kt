/*
 * Shows reference-check dashboard rows in a RecyclerView and leaves every data decision to the
 * presenter. When it is built, the adapter registers itself with the presenter, which later calls
 * notifyAdapter to refresh the whole list. The presenter gives the item count and, for each
 * position, a layout resource id that is used as the view type. Each inflated row gets a holder,
 * and the presenter writes the title, number, description and number colour through it.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard.ReferenceCheckDashboardContract

class ReferenceCheckDashboardAdapter(private val presenter: ReferenceCheckDashboardContract.Presenter) :
    RecyclerView.Adapter<ReferenceCheckDashboardAdapter.ReferenceCheckDashboardViewHolder>(),
    ReferenceCheckDashboardContract.OnReferenceCheckDashboardAdapter {

    /**
     * Registering here gives the presenter this adapter before any row is bound.
     */
    init {
        presenter.onBindReferenceCheckDashboardAdapter(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferenceCheckDashboardViewHolder {
        // The view type is the layout resource id to inflate
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ReferenceCheckDashboardViewHolder(view, presenter)
    }

    override fun onBindViewHolder(holder: ReferenceCheckDashboardViewHolder, position: Int) {
        // The presenter is asked for the row layout first and then fills the holder for the same
        // position.
        presenter.defineLayoutAtPosition(holder, position)
        presenter.onReferenceCheckViewHolderAtPosition(position, holder)
    }

    override fun notifyAdapter() {
        notifyDataSetChanged()
    }

    /**
     * The presenter's integer is inflated directly in onCreateViewHolder, so it must be a valid
     * layout id.
     */
    override fun getItemViewType(position: Int): Int = presenter.getCompetenceElement(position)
    override fun getItemCount(): Int = presenter.getReferenceCheckDashboardCount()

    class ReferenceCheckDashboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        ReferenceCheckDashboardContract.OnReferenceCheckDashboardViewHolder, View.OnClickListener {

        lateinit var presenter: ReferenceCheckDashboardContract.Presenter
        lateinit var title: CustomTextView
        lateinit var number: CustomTextView
        lateinit var description: CustomTextView

        // Only this constructor sets the lateinit fields, so a holder made through the primary
        // constructor alone would throw on first use. Because of the !! lookups, every layout
        // returned as a view type needs all three ids.
        constructor(itemView: View, presenter: ReferenceCheckDashboardContract.Presenter) : this(itemView) {
            this.presenter = presenter
            itemView.run {
                title = findViewById<CustomTextView>(R.id.referenceCheckStatusElementTextTitle)!!
                number = findViewById<CustomTextView>(R.id.referenceCheckStatusElementNumberTitle)!!
                description = findViewById<CustomTextView>(R.id.referenceCheckStatusElementDescription)!!
                setOnClickListener(this@ReferenceCheckDashboardViewHolder)
            }
        }

        override fun setTitle(text: String) {
            title.text = text
        }

        override fun setNumber(numberDrawFrom: Int) {
            number.text = numberDrawFrom.toString()
        }

        override fun setDescription(text: String) {
            description.text = text
        }

        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so the
        // presenter must pass a form such as "#00FF00".
        override fun setNumberColor(color: String) {
            number.setTextColor(Color.parseColor(color))
        }

        override fun onClick(v: View?) {
        }
    }
}
