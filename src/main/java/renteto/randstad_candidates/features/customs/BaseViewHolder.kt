/*
 * Base RecyclerView holder whose subclasses must assign the foreground, edit-background and
 * delete-background layouts before anything reads these lateinit fields.
 */
package renteto.randstad_candidates.features.customs

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var foreground: RelativeLayout
    lateinit var backgroundEdit: RelativeLayout
    lateinit var backgroundDelete: RelativeLayout
}
