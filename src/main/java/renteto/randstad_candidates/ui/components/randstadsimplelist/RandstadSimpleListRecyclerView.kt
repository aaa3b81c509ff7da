/*
 * Plain ConstraintLayout that inflates its list layout into itself on construction and adds no
 * behaviour beyond that.
 */
package renteto.randstad_candidates.ui.components.randstadsimplelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import renteto.randstad_candidates.databinding.RandstadSimpleListBinding

class RandstadSimpleListRecyclerView @JvmOverloads constructor(context: Context,set: AttributeSet?,defStyleAttr: Int = 0):ConstraintLayout(context,set,defStyleAttr) {
    /**
     * The binding is held privately, so outside code cannot reach the inflated views.
     */
    private var binding: RandstadSimpleListBinding = RandstadSimpleListBinding.inflate(LayoutInflater.from(context),this,true)
}
