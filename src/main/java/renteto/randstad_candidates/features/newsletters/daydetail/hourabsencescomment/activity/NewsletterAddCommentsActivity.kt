/*
 * Hosts the add-comment flow in a single activity that places either an absence-comment or an
 * hour-comment fragment into one container. onCreate reads the intent extras into fields and hands
 * them to the presenter, and only then calls presenter.onStart, so the fields are already filled
 * when the presenter calls back into the view. The presenter drives the screen through the
 * contract's view methods: bindActions wires the close icon, the two initialize methods build the
 * matching fragment from the stored fields, and close finishes the activity. Each loaded fragment
 * tag is recorded once in fragmentAddCommentTagList, which getCurrentFragmentTag searches to find
 * the visible fragment.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import java.util.ArrayList

import javax.inject.Inject

import renteto.randstad_candidates.databinding.ActivityNewsletterAddCommentBinding
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.absencecomment.NewsletterAbsenceCommentFragment
import renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment.NewsletterHourCommentFragment
import renteto.randstad_candidates.model.newsletters.NewsletterCommentDto

@AndroidEntryPoint
class NewsletterAddCommentsActivity : Hilt_NewsletterAddCommentsActivity(), NewsletterAddCommentsContract.View {


    /**
     * Holds the tags of fragments loaded into the container, in first-load order and without
     * duplicates.
     */
    private var fragmentAddCommentTagList: ArrayList<String> = ArrayList()

    // Bindings ************************************************************************************************************************************
    lateinit var binding: ActivityNewsletterAddCommentBinding

    // Presenter ************************************************************************************************************************************
    @Inject
    internal lateinit var presenter: NewsletterAddCommentsContract.Presenter

    private val fragmentManager: FragmentManager = this@NewsletterAddCommentsActivity.supportFragmentManager

    private var kbTimesheetId: Long = 0
    private lateinit var dateLineComment: String
    private lateinit var dateLine: String
    private var dayState = -1
    private var newsletterCommentDto: NewsletterCommentDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsletterAddCommentBinding.inflate(layoutInflater)

        // Keeps the existing left, top and right padding and sets the bottom padding to the
        // navigation bar inset, so content sits above that bar. The insets are returned so they
        // are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view: View, insets: WindowInsetsCompat ->
            view.setPadding(view.paddingLeft,
                view.paddingTop,
                view.paddingRight, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        setContentView(binding.root)

        getExtras()

        presenter.onStart()

    }

    override fun bindActions() {
        binding.addCommentToolbarCloseIcon.setOnClickListener { presenter.showExitConfirmDialog() }
    }

    /**
     * Does not call super, so back never finishes the activity by itself; the presenter decides
     * what happens.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun getCurrentFragmentTag(): String {
        var iterFragmentTag = ""
        val iterFragmentManager: FragmentManager = supportFragmentManager
        // Returns the first listed tag whose fragment is both added and visible, or "" when there
        // is none, for example before any fragment is committed.
        for (tag: String in fragmentAddCommentTagList) {
            val fragment: Fragment? = iterFragmentManager.findFragmentByTag(tag)
            if (fragment != null && fragment.isAdded && fragment.isVisible) {
                iterFragmentTag = tag
                break
            }
        }
        return iterFragmentTag
    }

    @SuppressLint("CommitTransaction")
    override fun initializeAbsenceCommentFragment() {
        // A fragment with this tag already exists, for instance one restored by the fragment
        // manager after recreation, so the tag is only recorded and no second copy is created.
        if (fragmentManager.findFragmentByTag("NEWSLETTER_ABSENCE_COMMENT_FRAGMENT") != null) {
            addFragmentLoadedToFlowControl("NEWSLETTER_ABSENCE_COMMENT_FRAGMENT")
            return
        }
        val bundle: Bundle = Bundle()
        val newsletterAbsenceCommentFragment = NewsletterAbsenceCommentFragment()

        bundle.putLong("NEWSLETTERS_DAY_ADD_COMMENT_KBTIMESHEETID", kbTimesheetId)
        bundle.putString("NEWSLETTERS_DAY_ADD_COMMENT_DATELINE", dateLine)
        bundle.putParcelable("NEWSLETTERS_DAY_COMMENT", newsletterCommentDto)
        newsletterAbsenceCommentFragment.arguments = bundle

        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        addFragmentLoadedToFlowControl("NEWSLETTER_ABSENCE_COMMENT_FRAGMENT")
        fragmentTransaction.replace(containerId, newsletterAbsenceCommentFragment, "NEWSLETTER_ABSENCE_COMMENT_FRAGMENT")
        // Commits even after the state has been saved, accepting that this transaction may be lost
        // if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun getContainerId(): Int {
        return R.id.add_comment_fragment_container
    }

    override fun close() {
        finish()
    }

    @SuppressLint("CommitTransaction")
    override fun initializeHourCommentFragment() {
        if (fragmentManager.findFragmentByTag("NEWSLETTER_HOUR_COMMENT_FRAGMENT") != null) {
            addFragmentLoadedToFlowControl("NEWSLETTER_HOUR_COMMENT_FRAGMENT")
            return
        }
        val bundle: Bundle = Bundle()
        val newsletterHourCommentFragment = NewsletterHourCommentFragment()

        bundle.putLong("NEWSLETTERS_DAY_ADD_COMMENT_KBTIMESHEETID", kbTimesheetId)
        bundle.putString("NEWSLETTERS_DAY_ADD_COMMENT_DATELINE", dateLine)
        // Only the hour fragment also receives the date line title.
        bundle.putString("NEWSLETTERS_DAY_ADD_COMMENT_DATELINE_TITLE", dateLineComment)
        bundle.putParcelable("NEWSLETTERS_DAY_COMMENT", newsletterCommentDto)
        newsletterHourCommentFragment.arguments = bundle

        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        addFragmentLoadedToFlowControl("NEWSLETTER_HOUR_COMMENT_FRAGMENT")
        fragmentTransaction.replace(containerId, newsletterHourCommentFragment, "NEWSLETTER_HOUR_COMMENT_FRAGMENT")
        fragmentTransaction.commitAllowingStateLoss()

    }

    private fun getExtras() {
        dateLineComment = intent.getStringExtra("NEWSLETTERS_DAY_ADD_COMMENT_DATELINE_TITLE") ?: ""
        dateLine = intent.getStringExtra("NEWSLETTERS_DAY_ADD_COMMENT_DATELINE") ?: ""
        // The id arrives as a string and is parsed. A missing extra gives 0, while a non-numeric
        // string throws NumberFormatException.
        kbTimesheetId = intent.getStringExtra("NEWSLETTERS_DAY_ADD_COMMENT_KBTIMESHEETID")?.toLong() ?: 0
        // Set to -1 when the extra is absent.
        dayState = intent.getIntExtra("NEWSLETTERS_DAY_ADD_COMMENT_DAY_STATE", -1)
        newsletterCommentDto = intent.getParcelableExtra("NEWSLETTERS_DAY_COMMENT")

        // These values reach the presenter here, before presenter.onStart runs in onCreate.
        presenter.dateLineComment(dateLineComment)
        presenter.setDayState(dayState)
        presenter.setComment(newsletterCommentDto)
    }

    private fun addFragmentLoadedToFlowControl(tag: String) {
        if (!fragmentAddCommentTagList.contains(tag)) {
            fragmentAddCommentTagList.add(tag)
        }
    }

}
