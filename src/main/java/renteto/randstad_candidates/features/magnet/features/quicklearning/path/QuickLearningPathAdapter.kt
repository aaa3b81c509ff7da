/*
 * Shows the modules of a quick-learning path as a RecyclerView list and leaves every decision to
 * the presenter. The presenter supplies the item count and a layout resource for each position,
 * then fills each row through the holder interfaces. The adapter registers itself with the
 * presenter when created, so the presenter can later call notifyAdapter to redraw the list. Rows
 * inflated from one of three evaluation layouts get an evaluation holder that styles itself from a
 * status string; any other row gets a video holder that the presenter styles directly. Clicks from
 * either holder go back to the presenter with the row's module.
 */
package renteto.randstad_candidates.features.magnet.features.quicklearning.path

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import es.randstad.empleo.R

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.features.customs.CustomTextView
import renteto.randstad_candidates.model.formativepills.ModulesDto
import renteto.randstad_candidates.utils.enumerables.QuickLearningPathStatusTypes

class QuickLearningPathAdapter(private val presenter: QuickLearningPathContract.Presenter) :
  RecyclerView.Adapter<QuickLearningPathAdapter.OnQuickLearningPathViewHolder>(),
  QuickLearningPathContract.Adapter {

  /**
   * Runs during construction, so the presenter holds this adapter before any row is requested;
   * notifyAdapter can only reach the list because of this registration.
   */
  init {
    presenter.onBindQuickLearningPathAdapter(this@QuickLearningPathAdapter)
  }

  /**
   * The presenter's value is used directly as a layout resource id, both here and in
   * onCreateViewHolder, which inflates it.
   */
  override fun getItemViewType(position: Int): Int {
    return presenter.getCompetenceViewType(position)
  }

  abstract class OnQuickLearningPathViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  // The view type is the layout resource to inflate; anything that is not an evaluation layout is a video.
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnQuickLearningPathViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    /**
     * The three evaluation layouts listed here must match the list in onBindViewHolder. If a
     * layout is added to only one list, onBindViewHolder casts a holder to the wrong class and
     * fails with a ClassCastException.
     */
    return when (viewType) {
      R.layout.element_quick_learning_path_evaluation_item, R.layout.element_quick_learning_path_evaluation_item_last, R.layout.element_quick_learning_path_evaluation_item_first -> {
        OnQuickLearningPathEvaluationViewHolder(view, presenter)
      }
      else -> {
        OnQuickLearningPathVideoViewHolder(view, presenter)
      }
    }
  }

  override fun onBindViewHolder(holder: OnQuickLearningPathViewHolder, position: Int) {
    // The type is recomputed for the position instead of checking the holder's class. The cast
    // below is correct only while the presenter returns the same layout for a position as when the
    // holder was created.
    when (getItemViewType(position)) {
      R.layout.element_quick_learning_path_evaluation_item, R.layout.element_quick_learning_path_evaluation_item_last, R.layout.element_quick_learning_path_evaluation_item_first -> {
        presenter.onQuickLearningPathEvaluationViewHolderAtPosition(position, holder as OnQuickLearningPathEvaluationViewHolder)
      }
      else -> {
        presenter.onQuickLearningPathVideoViewHolderAtPosition(position, holder as OnQuickLearningPathVideoViewHolder)
      }
    }
  }

  override fun getItemCount(): Int {
    return presenter.getQuickLearningPathCount()
  }

  /**
   * Called by the presenter; it rebinds every row instead of reporting which items changed.
   */
  override fun notifyAdapter() {
    notifyDataSetChanged()
  }

  /**
   * Row for a video module. The whole row is clickable, but a click reaches the presenter only
   * after setEnabled(true), because moduleEnabled starts false.
   */
  class OnQuickLearningPathVideoViewHolder : OnQuickLearningPathViewHolder, QuickLearningPathContract.ViewHolderVideo, View.OnClickListener {
    lateinit var name : CustomTextView
    lateinit var duration : CustomTextView
    lateinit var action : CustomTextView
    lateinit var circle : ImageView

    lateinit var presenter: QuickLearningPathContract.Presenter
    private var module: ModulesDto? = ModulesDto()
    private var moduleEnabled: Boolean = false

    /**
     * Leaves every lateinit view and the presenter unset, so a holder built only with this
     * constructor throws on its first setter or click; the adapter always uses the two-argument
     * form.
     */
    constructor(itemView: View) : super(itemView)

    constructor(itemView: View, presenter: QuickLearningPathContract.Presenter ) : this(itemView){
      this.presenter = presenter
      // The non-null assertions make construction fail at once if the inflated layout lacks one of
      // these ids.
      this.name = itemView.findViewById<CustomTextView>(R.id.quickLearningPathElementName)!!
      this.duration = itemView.findViewById<CustomTextView>(R.id.quickLearningPathElementDuration)!!
      this.circle = itemView.findViewById<ImageView>(R.id.quickLearningPathElementCircle)!!
      this.action = itemView.findViewById<CustomTextView>(R.id.quickLearningPathElementWatch)!!
      itemView.setOnClickListener(this)
    }

    /**
     * module starts as an empty ModulesDto and setElement accepts only non-null values, so the
     * enabled flag is what decides whether a click is forwarded.
     */
    override fun onClick(view: View?) {
      if (null !== module && moduleEnabled) {
        presenter.onQuickLearningPathElementClick(module!!)
      }
    }

    override fun setElement(thisModule: ModulesDto) {
      this.module = thisModule
    }

    override fun setName(name: String) {
      this.name.text = name
    }

    override fun setDuration(duration: String) {
      this.duration.text = duration
    }

    override fun setStatus(icon: Int) {
      this.circle.setImageResource(icon)
    }

    /**
     * Disabled rows grey out the name and the action; the duration is grey in both cases.
     */
    override fun setEnabled(enabled: Boolean) {
      this.moduleEnabled = enabled
      setNameTextColor(ContextCompat.getColor(RandstadApplication.getContext(), if (enabled) R.color.randstadNavy
      else R.color.randstadGreyWarm))
      setDurationTextColor(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadGreyWarm))
      setActionTextColor(ContextCompat.getColor(RandstadApplication.getContext(), if (enabled) R.color.randstadBlue
      else R.color.randstadGreyWarm))
    }

    fun setNameTextColor(color: Int) {
      name.setTextColor(color)
    }

    fun setDurationTextColor(color: Int) {
      duration.setTextColor(color)
    }

    fun setActionTextColor(color: Int) {
      action.setTextColor(color)
    }


  }

   /**
    * Row for an evaluation module. Only the action text is clickable, and onClickEnabled starts
    * true, so clicks are forwarded until setStatus runs and possibly disables them.
    */
   class OnQuickLearningPathEvaluationViewHolder : OnQuickLearningPathViewHolder, QuickLearningPathContract.ViewHolderEvaluation, View.OnClickListener {
    lateinit var name : CustomTextView
    lateinit var duration : CustomTextView
    lateinit var action : CustomTextView
    lateinit var circle : ImageView
    lateinit var warning : ImageView
     lateinit var presenter: QuickLearningPathContract.Presenter
    private var module: ModulesDto? = ModulesDto()
    private var onClickEnabled : Boolean = true

    constructor(itemView: View) : super(itemView)

    constructor(itemView: View, presenter: QuickLearningPathContract.Presenter) : this(itemView) {
      this.presenter = presenter
      this.name = itemView.findViewById<CustomTextView>(R.id.quickLearningPathElementName)!!
      this.duration = itemView.findViewById<CustomTextView>(R.id.quickLearningPathElementDuration)!!
      this.action = itemView.findViewById<CustomTextView>(R.id.quickLearningPathElementWatch)!!
      this.circle = itemView.findViewById<ImageView>(R.id.quickLearningPathElementCircle)!!
      this.warning = itemView.findViewById<ImageView>(R.id.quickLearningPathElementClock)!!
      action.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
      if (null !== module && onClickEnabled) {
        presenter.onQuickLearningPathElementClick(module!!)
      }
    }

    override fun setElement(thisModule: ModulesDto) {
      this.module = thisModule
    }

     override fun setStatus(status: String, enabled: Boolean) {
       processStatus(status, enabled)
     }

     /**
      * Picks one of four presentations by comparing the status with QuickLearningPathStatusTypes
      * values. PASSED and COMPLETE share one presentation, and any other value, including an
      * unknown one, falls back to not attempted.
      */
     private fun processStatus(status: String, enabled: Boolean) {
       if (status == QuickLearningPathStatusTypes.FAILED.pathStatusValue) {
         processStatusFailed(enabled)
       } else if (status == QuickLearningPathStatusTypes.PASSED.pathStatusValue || status == QuickLearningPathStatusTypes.COMPLETE.pathStatusValue) {
         processStatusPassed(enabled)
       } else if (status == QuickLearningPathStatusTypes.INCOMPLETE.pathStatusValue) {
         processStatusInProgress(enabled)
       } else {
         processStatusNotAttempted(enabled)
       }
     }

     /**
      * Each handler sets every view it touches, including the warning visibility and the click
      * flag, so a recycled holder keeps nothing from the status it showed before.
      */
     private fun processStatusNotAttempted(enabled: Boolean) {
       setCircleImage(R.drawable.quick_learning_path)
       setName(name = "cuestionario")
       setNameTextColor(ContextCompat.getColor(RandstadApplication.getContext(), if (enabled) R.color.randstadNavy else R.color.randstadGreyWarm))
       // Integer division turns the duration into the number shown: 600 becomes 10 and 90 becomes
       // 1. With a null module or duration, the safe-call chain yields null, which toString
       // renders as the text null.
       setDuration(duration = module?.duration?.toInt()?.div(60).toString() + " preguntas")
       setDurationTextColor(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadGreyWarm))
       setAction(action = "comenzar")
       setActionTextColor(ContextCompat.getColor(RandstadApplication.getContext(), if (enabled) R.color.randstadBlue else R.color.randstadGreyWarm))
       setWarningVisible(false)
       setClickEnabled(enabled)
     }

     /**
      * Only the failed state shows the warning icon and a red duration text. Its retry action
      * follows the enabled flag, as in the not-attempted state.
      */
     private fun processStatusFailed(enabled: Boolean) {
       setCircleImage(R.drawable.quick_learning_path)
       setName(name = "cuestionario")
       setNameTextColor(ContextCompat.getColor(RandstadApplication.getContext(), if (enabled) R.color.randstadNavy else R.color.randstadGreyWarm))
       setDuration(duration = "no superado")
       setDurationTextColor(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadRed))
       setAction(action = "volver a intentar")
       setActionTextColor(ContextCompat.getColor(RandstadApplication.getContext(), if (enabled) R.color.randstadBlue else R.color.randstadGreyWarm))
       setWarningVisible(true)
       setClickEnabled(enabled)
     }

     /**
      * The passed state ignores enabled: all texts turn grey and clicks are disabled, so a passed
      * evaluation cannot be reopened from this row.
      */
     private fun processStatusPassed(enabled: Boolean) {
       setCircleImage(R.drawable.quick_learning_path_selected)
       setName(name = "cuestionario")
       setNameTextColor(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadGreyWarm))
       setDuration(duration = module?.duration?.toInt()?.div(60).toString() + " preguntas")
       setDurationTextColor(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadGreyWarm))
       setAction(action = "comenzar")
       setActionTextColor(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadGreyWarm))
       setWarningVisible(false)
       setClickEnabled(false)
     }

     /**
      * Uses the same selected icon as the passed state but keeps the enabled colours and click
      * flag. It differs from not attempted only in its icon and action text.
      */
     private fun processStatusInProgress(enabled: Boolean) {
       setCircleImage(R.drawable.quick_learning_path_selected)
       setName(name = "cuestionario")
       setNameTextColor(ContextCompat.getColor(RandstadApplication.getContext(), if (enabled) R.color.randstadNavy else R.color.randstadGreyWarm))
       // As in the other states, the duration divided by 60 is shown as the question count.
       setDuration(duration = module?.duration?.toInt()?.div(60).toString() + " preguntas")
       setDurationTextColor(ContextCompat.getColor(RandstadApplication.getContext(), R.color.randstadGreyWarm))
       setAction(action = "continuar")
       setActionTextColor(ContextCompat.getColor(RandstadApplication.getContext(), if (enabled) R.color.randstadBlue else R.color.randstadGreyWarm))
       setWarningVisible(false)
       setClickEnabled(enabled)
     }

     fun setName(name: String) {
       this.name.text = name
     }

     fun setNameTextColor(color: Int) {
       name.setTextColor(color)
     }

     fun setDuration(duration: String) {
       this.duration.text = duration
     }

     fun setDurationTextColor(color: Int) {
       duration.setTextColor(color)
     }

     fun setAction(action: String) {
       this.action.text = action
     }

     fun setActionTextColor(color: Int) {
       action.setTextColor(color)
     }

     fun setCircleImage(icon: Int) {
       this.circle.setImageResource(icon)
     }

     /**
      * Uses GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
      */
     fun setWarningVisible(visible: Boolean) {
       this.warning.visibility = if (visible) View.VISIBLE else View.GONE
     }

     /**
      * Read only by onClick; it does not change the action view's enabled state or its appearance.
      */
     fun setClickEnabled(enabled: Boolean) {
       this.onClickEnabled = enabled
     }
  }
}
