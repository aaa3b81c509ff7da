/*
 * Shows the detail screen for one job offer as the passive view of an injected presenter. It reads
 * the offer and its list position from the launching intent, then sends every click, lifecycle
 * call, share choice and child-screen result on to the presenter. The presenter calls back into
 * the setters here to fill the text, show or hide sections, drive the favourite animation and
 * start other screens. Every child screen is started with startActivityForResult using a request
 * code from the companion object, and onActivityResult turns each code back into a presenter
 * callback with a boolean taken from the result code. The screen closes either plainly or by
 * handing an action result back to its caller.
 */
package renteto.randstad_candidates.features.myoffers.detail.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentOnAttachListener

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import kotlin.math.roundToInt

import renteto.randstad_candidates.databinding.ActivityOfferDetailBinding
import renteto.randstad_candidates.features.customs.CustomExpandableTextView
import renteto.randstad_candidates.features.customs.OfferDetailInfoView
import renteto.randstad_candidates.features.login.account.activity.AccountActivity
import renteto.randstad_candidates.features.phone.inform.InformPhoneActivity
import renteto.randstad_candidates.features.screeningquestions.activity.ScreeningQuestionsMainActivity
import renteto.randstad_candidates.features.share.ShareMenuBottomFragment
import renteto.randstad_candidates.features.wizards.cv.activity.WizardCvActivity
import renteto.randstad_candidates.features.wizards.disability.WizardDisabilityActivity
import renteto.randstad_candidates.features.wizards.importcv.WizardImportCvActivity
import renteto.randstad_candidates.features.wizards.min.activity.WizardMinActivity
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileActivity
import renteto.randstad_candidates.features.wizards.video.activity.WizardVideoActivity
import renteto.randstad_candidates.model.OfferDetailDto
import renteto.randstad_candidates.model.OfferDto
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.screeningquestions.ScreeningQuestionsDto
import renteto.randstad_candidates.utils.dialog.InAppReviewHelper
import renteto.randstad_candidates.utils.enumerables.offers.OfferShareTypes

/**
 * Implements the presenter's view contract and the share menu listener, so a share choice made in
 * the bottom sheet comes back here and goes on to the presenter.
 */
@AndroidEntryPoint
class OfferDetailActivity : Hilt_OfferDetailActivity(), OfferDetailContract.View,
    ShareMenuBottomFragment.ShareMenuListener {

    /**
     * Assigned in onCreate before the presenter starts; a view method called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOfferDetailBinding

    /**
     * Filled by Hilt during super.onCreate, so it can be used from the end of onCreate onward.
     */
    @Inject
    internal lateinit var presenter: OfferDetailContract.Presenter
    /**
     * Hands this activity to each ShareMenuBottomFragment as it attaches, so onShareOptionSelected
     * receives its choice without the fragment holding a direct reference.
     */
    private val onAttachListener = FragmentOnAttachListener { _, fragment ->
        if (fragment is ShareMenuBottomFragment) {
            fragment.setActivityCallback(this)
        }
    }

    override fun getContainerId() = 0

    /**
     * Order matters: the binding must exist and the attach listener must be registered before
     * presenter.onCreate, because the presenter may call setters or open the share sheet straight
     * away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOfferDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportFragmentManager.addFragmentOnAttachListener(onAttachListener)
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * Each extra is read only when its key is present. A null OfferDto is dropped by let, so
     * setOfferDto never receives null. The 0 default for the position applies only if the key
     * holds a non-int value.
     */
    override fun getExtras() {
        if (intent.hasExtra(OFFER_DTO_EXTRA)) {
            intent.getParcelableExtra<OfferDto?>(OFFER_DTO_EXTRA)?.let(presenter::setOfferDto)
        }

        if (intent.hasExtra(POSITION)) {
            presenter.setOfferPosition(intent.getIntExtra(POSITION, 0))
        }
    }

    override fun initializeListeners() {
        // The toolbar back arrow goes through the overridden onBackPressed, so it follows the same
        // presenter path as the system back button.
        binding.offerDetailToolbar.offerDetailBack.setOnClickListener {
            onBackPressed()
        }
        binding.offerDetailToolbar.offerDetailShare.setOnClickListener { presenter.onHeaderShareButtonClick() }
        binding.offerDetailToolbar.offerDetailFavorite.setOnClickListener { presenter.processFavoriteClick() }
        binding.offerDetailSignUp.setOnClickListener { presenter.onSignUpClick() }
    }

    /* OfferDetailContract.View implementation */
    override fun setOfferInfoView(offerDetailDto: OfferDetailDto, publishDateFormatted: String?) {
        // The presenter must pass a non-null date string, because the !! throws a
        // NullPointerException on null.
        binding.offerDetailInfoView.setView(offerDetailDto, publishDateFormatted!!)
    }

    /**
     * The frame is set before the view is made visible, so the first state the user sees is the
     * frame the presenter chose.
     */
    override fun setFavouriteAnimationInitialFrame(frame: Int) {
        binding.offerDetailToolbar.offerDetailFavorite.setFrame(frame)
        binding.offerDetailToolbar.offerDetailFavorite.isVisible = true
    }

    /**
     * The view reports its last frame as a Float; roundToInt turns, for example, 59.5 into 60 for
     * the presenter's frame arithmetic.
     */
    override fun getFavouriteAnimationMaxFrame(): Int = binding.offerDetailToolbar.offerDetailFavorite.maxFrame.roundToInt()

    override fun setOfferDetailTitle(title: String) {
        binding.offerDetailHeader.offerDetailTitle.text = title
    }

    override fun setOfferDetailLocationText(locationText: String) {
        binding.offerDetailHeader.offerDetailTitleLocationValue.text = locationText
    }

    override fun setOfferDetailSalaryText(salaryText: String) {
        binding.offerDetailHeader.offerDetailTitleSalaryValue.text = salaryText
    }

    /**
     * Packs four strings under the keys the share fragment reads. The id goes through toLong() and
     * then toString(), so the fragment always gets whole-number digits. "type" is null when the
     * offer has no company.
     */
    override fun launchShareBottomFragment(offerDetailDto: OfferDetailDto) {
        val bundle = Bundle().also {
            it.putString("title", offerDetailDto.title)
            it.putString("location", offerDetailDto.locationText)
            it.putString("id", offerDetailDto.offerId.toLong().toString())
            it.putString("type", offerDetailDto.company?.businessgroup)
        }
        // Arguments are attached before show, so the fragment has them when it is created; the tag
        // names it inside the fragment manager.
        ShareMenuBottomFragment.newInstance().apply {
            arguments = bundle
            show(this@OfferDetailActivity.supportFragmentManager, "share_dialog_fragment")
        }
    }

    override fun playVibration() {
        // Durations in milliseconds that alternate off and on, starting with a 200 ms wait;
        // together they add up to 700 ms.
        val pattern = longArrayOf(200, 20, 200, 60, 40, 20, 100, 40, 20)
        val vibrator =
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A repeat index of -1 plays the pattern once instead of looping.
        vibrator.vibrate(pattern, -1)
    }

    override fun playFavouriteAnimation(speed: Float) {
        // Speed is set before playAnimation so this run uses it.
        binding.offerDetailToolbar.offerDetailFavorite.speed = speed
        binding.offerDetailToolbar.offerDetailFavorite.playAnimation()
    }

    override fun setOfferDetailSignUpEnabled(enabled: Boolean) {
        binding.offerDetailSignUp.isEnabled = enabled
    }

    /**
     * INVISIBLE rather than GONE keeps the space these views take, so hiding them does not shift
     * the toolbar or the layout below. The favourite's inverted condition gives the same result as
     * the other two.
     */
    override fun showButtons(visible: Boolean) {
        binding.offerDetailToolbar.offerDetailShare.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.offerDetailSignUp.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.offerDetailToolbar.offerDetailFavorite.visibility = if (!visible) View.INVISIBLE else View.VISIBLE
    }

    override fun setOfferDetailSignUpBackground(drawableRes: Int) {
        binding.offerDetailSignUp.background = ContextCompat.getDrawable(this, drawableRes)
    }

    override fun setOfferDetailSignUpText(textRes: Int) {
        binding.offerDetailSignUp.setText(textRes)
    }

    /**
     * Requests the in-app review flow; the same call is made from showRatingDialog after a
     * successful CV wizard.
     */
    override fun showRateDialog() {
        InAppReviewHelper.requestReviewInfo(this, this)
    }

    override fun setBusinessIdLogo(resId: Int) {
        binding.offerDetailSubscribedAndVisits.offerDetailPublisherIcon.setImageResource(resId)
    }

    /**
     * count both picks the plural form and fills the format argument, so 1 uses the singular
     * resource and 5 the plural.
     */
    override fun setOfferDetailInscribed(count: Int) {
        binding.offerDetailSubscribedAndVisits.offerDetailInscribedLabel.text =
            resources.getQuantityString(R.plurals.offerDetailPropertiesInscribed, count, count)
    }

    override fun setOfferDetailViews(count: Int) {
        binding.offerDetailSubscribedAndVisits.offerDetailViewsLabel.text =
            resources.getQuantityString(R.plurals.offerDetailPropertiesViews, count, count)
    }

    override fun setOfferDetailIntroduction(introductionHtml: Spanned) {
        binding.offerDetailIntroText.setText(introductionHtml)
    }

    /**
     * isVisible = false sets GONE, so a hidden introduction takes no space.
     */
    override fun setOfferDetailIntroductionVisibility(visible: Boolean) {
        binding.offerDetailIntroText.isVisible = visible
    }

    override fun setOfferDetailOurClientTitle(title: String) {
        binding.offerDetailOurClientTextLabel.text = title
    }

    override fun setOfferDetailOurClientText(companyDeptHtml: Spanned) {
        binding.offerDetailOurClientText.setText(companyDeptHtml)
    }

    /**
     * Label and text end in the same state, because isVisible = visible and isGone = !visible
     * agree; a hidden section collapses completely.
     */
    override fun setOfferDetailOurClientVisibility(visible: Boolean) {
        binding.offerDetailOurClientTextLabel.isVisible = visible
        binding.offerDetailOurClientText.isGone = !visible
    }

    override fun setOfferDetailFunctionsTitle(title: String) {
        binding.offerDetailYourFunctionsLabel.text = title
    }

    override fun setOfferDetailFunctionsText(descriptionHtml: Spanned) {
        binding.offerDetailYourFunctionsText.setText(descriptionHtml)
    }

    override fun setOfferDetailFunctionVisibility(visible: Boolean) {
        binding.offerDetailYourFunctionsLabel.isVisible = visible
        binding.offerDetailYourFunctionsText.isGone = !visible
    }

    /**
     * Appends rather than replaces, so the requirements body is built from plain and coloured
     * pieces in the order the presenter sends them.
     */
    override fun appendInRequirementsText(text: String) {
        binding.offerDetailRequirementsText.append(text)
    }

    override fun appendInRequirementsColorText(coloredString: Spannable) {
        binding.offerDetailRequirementsText.append(coloredString)
    }

    override fun setOfferDetailRequirementsTitle(title: String) {
        binding.offerDetailRequirementsLabel.text = title
    }

    override fun setOfferDetailRequirementsVisibility(visible: Boolean) {
        binding.offerDetailRequirementsLabel.isVisible = visible
        binding.offerDetailRequirementsText.isGone = !visible
    }

    override fun setOfferDetailBenefitsTitle(title: String) {
        binding.offerDetailYourBenefitsLabel.text = title
    }

    /**
     * Unlike the why-Randstad and RSC bodies, this string is set as it comes, without going
     * through Html.fromHtml.
     */
    override fun setOfferDetailBenefitsText(conditionsHtml: String) {
        binding.offerDetailYourBenefitsText.setText(conditionsHtml)
    }

    override fun setOfferDetailBenefitsVisibility(visible: Boolean) {
        binding.offerDetailYourBenefitsLabel.isVisible = visible
        binding.offerDetailYourBenefitsText.isGone = !visible
    }

    override fun setWhyRandstadTitle(string: String) {
        binding.offerDetailWhyRandstadLabel.text = string
    }

    override fun setWhyRandstadBody(string: String) {
        // The one-argument Html.fromHtml turns the markup into styled text before it is shown.
        binding.offerDetailWhyRandstadText.setText(Html.fromHtml(string))
    }

    override fun setWhyRandstadVisible(visible: Boolean) {
        binding.offerDetailWhyRandstadLabel.isVisible = visible
        binding.offerDetailWhyRandstadText.isGone = !visible
    }

    override fun setRSCTitle(string: String) {
        binding.offerDetailRscLabel.text = string
    }

    override fun setRSCBody(string: String) {
        binding.offerDetailRscText.setText(Html.fromHtml(string))
    }

    /**
     * Most child screens report whether they were cancelled (RESULT_CANCELED gives true), while
     * login and screening questions report success (RESULT_OK gives true). For example, backing
     * out of the video wizard calls onWizardVideoRequestResult(true). The inform-phone code has no
     * branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            IMPORT_CV_REQUEST_CODE -> {
                presenter.onImportCvResult(resultCode == RESULT_CANCELED)
            }
            WIZARD_CV_REQUEST_CODE -> {
                onWizardCvResult(resultCode)
            }
            WIZARD_PROFILE_REQUEST_CODE -> {
                presenter.onWizardProfileRequestResult(resultCode == RESULT_CANCELED)
            }
            WIZARD_VIDEO_REQUEST_CODE -> {
                presenter.onWizardVideoRequestResult(resultCode == RESULT_CANCELED)
            }
            WIZARD_DISABILITY_REQUEST_CODE -> {
                presenter.onWizardDisabilityRequestResult(resultCode == RESULT_CANCELED)
            }
            LOGIN_REQUEST_CODE -> {
                presenter.onLoginRequestResult(resultCode == RESULT_OK)
            }
            WIZARD_MIN_REQUEST_CODE -> {
                presenter.onMinWizardRequestResult(resultCode == RESULT_CANCELED)
            }
            SCREENING_QUESTION_REQUEST_CODE -> {
                presenter.onScreeningQuestionsRequestResult(resultCode == RESULT_OK)
            }

        }
        // Runs after the switch for any request code: a result carrying candidateRequestDto makes
        // the presenter reload the candidate data.
        data?.let {
            if (it.hasExtra("candidateRequestDto"))
                presenter.refreshCandidateBase()
        }
    }

    override fun navigateToMinWizard() {
        // Unlike the other wizards, the minimum wizard and login are started without
        // FLAG_ACTIVITY_CLEAR_TOP.
        val intent = Intent(this, WizardMinActivity::class.java)
        startActivityForResult(intent, WIZARD_MIN_REQUEST_CODE)
    }

    override fun routingToWizardCv() {
        val intent = Intent(this, WizardCvActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(intent, WIZARD_CV_REQUEST_CODE)
    }

    /**
     * The given string is used as both the extra's key and its value.
     */
    override fun routingToImportCv(extra: String?) {
        val intent: Intent? = Intent(this, WizardImportCvActivity::class.java)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent?.putExtra(extra, extra)
        startActivityForResult(intent!!, IMPORT_CV_REQUEST_CODE)
    }

    override fun routingToWizardProfileOffer() {
        val intent = Intent(this, WizardProfileActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Passes the int 10 under "source" to the profile wizard.
        intent.putExtra("source", 10)
        startActivityForResult(intent, WIZARD_PROFILE_REQUEST_CODE)
    }

    override fun routingToWizardVideo() {
        val intent = Intent(this, WizardVideoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(intent, WIZARD_VIDEO_REQUEST_CODE)
    }

    override fun routingToWizardDisability() {
        val intent = Intent(this, WizardDisabilityActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityForResult(intent, WIZARD_DISABILITY_REQUEST_CODE)
    }

    override fun navigateToScreeningQuestions(
        screeningQuestions: ArrayList<ScreeningQuestionsDto>?,
        candidateBaseDto: CandidateBaseDto?,
        offerId: Long,
        availability: AvailabilityBO?,
        offerDetailDto: OfferDetailDto?
    ) {
        // Requires a non-null, non-empty screeningQuestions list and a non-null offerDetailDto;
        // the !! and [0] throw otherwise. The complete list is what goes into the intent, together
        // with the company and job type taken from the offer detail.
        val screeningQuestionsIntent =
            Intent(this, ScreeningQuestionsMainActivity::class.java).also{
                val newScreeningQuestionsArray = arrayListOf<ScreeningQuestionsDto>()
                newScreeningQuestionsArray.add(screeningQuestions!![0])
                it.putParcelableArrayListExtra(SCREENING_QUESTIONS_EXTRA, screeningQuestions)
                it.putExtra(SCREENING_QUESTIONS_AVAILABILITY_EXTRA, availability)
                it.putExtra(SCREENING_QUESTIONS_CANDIDATE_EXTRA, candidateBaseDto)
                it.putExtra(SCREENING_QUESTIONS_OFFER_ID_EXTRA, offerId)
                it.putExtra(SCREENING_QUESTIONS_OFFER_DETAIL_EXTRA, offerDetailDto);
                it.putExtra(SCREENING_QUESTIONS_COMPANY_EXTRA, offerDetailDto!!.company)
                it.putExtra(SCREENING_QUESTIONS_JOBTYPE_EXTRA, offerDetailDto!!.jobtype)
            }
        startActivityForResult(screeningQuestionsIntent, SCREENING_QUESTION_REQUEST_CODE)
    }

    override fun routingToLogin() {
        val intent = Intent(this, AccountActivity::class.java)
        startActivityForResult(intent, LOGIN_REQUEST_CODE)
    }

    /**
     * Registers placeholders for the header, body and sub-header, then disables the sign-up button
     * and gives it the disabled background while data loads.
     */
    override fun showSkeleton() {
        setHeaderSkeleton()
        setBodySkeleton()
        setSubHeaderSkeleton()
        setOfferDetailSignUpEnabled(false)
        setOfferDetailSignUpBackground(R.drawable.button_primary_disabled)
    }

    private fun setSubHeaderSkeleton() {
        addViewToSkeletonArray(binding.offerDetailSubscribedAndVisits.offerDetailInscribedLabel, R.layout.skeleton_offer_detail_default_label)
        addViewToSkeletonArray(binding.offerDetailSubscribedAndVisits.offerDetailViewsLabel, R.layout.skeleton_offer_detail_default_label)
        addViewToSkeletonArray(
            binding.offerDetailSubscribedAndVisits.offerDetailPublisherIcon,
            R.layout.skeleton_offer_detail_business_id_logo
        )
    }

    /**
     * Looks only at the direct children of the main linear layout; a matching view nested deeper
     * is not registered.
     */
    private fun setBodySkeleton() {
        for (i in 0 until binding.offerDetailMainLinear.childCount) {
            val view = binding.offerDetailMainLinear.getChildAt(i)
            if (view is TextView || view is CustomExpandableTextView || view is OfferDetailInfoView) {
                addViewToSkeletonArray(view, getSkeletonLayout(view))
            }
        }
    }

    /**
     * The offer-name placeholder goes to child index 0 only, so if the first child is not a
     * TextView, no child gets it.
     */
    private fun setHeaderSkeleton() {
        for (i in 0 until binding.offerDetailHeader.offerDetailTitleLinear.childCount) {
            val view = binding.offerDetailHeader.offerDetailTitleLinear.getChildAt(i)
            if (view is TextView)
                addViewToSkeletonArray(
                    view,
                    if (i == 0) R.layout.skeleton_offer_detail_offer_name else R.layout.skeleton_offer_detail_default_item_description
                )
        }
    }

    /**
     * The checks run in order and the first match wins. setBodySkeleton passes only these three
     * types, so the last branch is never reached from it.
     */
    private fun getSkeletonLayout(view: View): Int =
        if (view is TextView) R.layout.skeleton_offer_detail_default_label
        else if (view is CustomExpandableTextView) R.layout.skeleton_offer_detail_default_item_description
        else if (view is OfferDetailInfoView) R.layout.skeleton_offer_detail_info
        else R.layout.skeleton_offer_detail_default_item_description

    /**
     * The rating dialog appears only when the CV wizard returns RESULT_OK; the presenter is told
     * in either case, with true meaning cancelled.
     */
    private fun onWizardCvResult(resultCode: Int) {
        if (resultCode == RESULT_OK) showRatingDialog()
        presenter.onWizardCvRequestResult(resultCode == RESULT_CANCELED)
    }

    private fun showRatingDialog() {
        InAppReviewHelper.requestReviewInfo(this, this)
    }

    /**
     * Returns the action, offer id, list position and saved flag to the caller with RESULT_OK,
     * then closes the screen; setResult must come before finish to be delivered.
     */
    override fun setOfferDetailResultAction(action: String?, offerId: Long, position: Int, saved: Boolean) {
        val intent = Intent()
        intent.putExtra("action", action)
        intent.putExtra("offerId", offerId)
        intent.putExtra("position", position)
        intent.putExtra("saved", saved)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun finishOfferDetailActivity() {
        finish()
    }

    override fun setRequirementsExpandButtonVisibility(visible: Boolean) {
        binding.offerDetailRequirementsText.setButtonVisibility(visible)
    }

    /**
     * Copies the presenter's bundle into the intent as it is. This request code has no branch in
     * onActivityResult, so only the candidateRequestDto check applies to its result.
     */
    override fun navigateToInformPhone(informPhoneBundle: Bundle) {
        val intent = Intent(this, InformPhoneActivity::class.java)
        intent.putExtras(informPhoneBundle)
        startActivityForResult(intent, OFFER_DETAIL_INFORM_PHONE_REQUEST_CODE)
    }

    /**
     * super is not called, so back alone never closes the screen; the shown finishing paths are
     * finishOfferDetailActivity and setOfferDetailResultAction.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onShareOptionSelected(offerShareTypes: OfferShareTypes) {
        presenter.onShareOptionSelected(offerShareTypes)
    }

    /**
     * The extra keys must match what the receiving screens read. The request codes are all
     * different, so onActivityResult can tell each result apart.
     */
    companion object {
        private const val OFFER_DTO_EXTRA = "OFFER_DTO_EXTRA"
        private const val POSITION = "position"
        private const val SCREENING_QUESTIONS_EXTRA = "SCREENING_QUESTIONS_EXTRA"
        private const val SCREENING_QUESTIONS_AVAILABILITY_EXTRA = "SCREENING_QUESTIONS_AVAILABILITY_EXTRA"
        private const val SCREENING_QUESTIONS_CANDIDATE_EXTRA = "SCREENING_QUESTIONS_CANDIDATE_EXTRA"
        private const val SCREENING_QUESTIONS_OFFER_ID_EXTRA = "SCREENING_QUESTIONS_OFFER_ID_EXTRA"
        private const val SCREENING_QUESTIONS_OFFER_DETAIL_EXTRA = "SCREENING_QUESTIONS_OFFER_DETAIL_EXTRA"
        private const val SCREENING_QUESTIONS_COMPANY_EXTRA = "SCREENING_QUESTIONS_COMPANY_EXTRA"
        private const val SCREENING_QUESTIONS_JOBTYPE_EXTRA = "SCREENING_QUESTIONS_JOBTYPE_EXTRA"
        private const val IMPORT_CV_REQUEST_CODE = 11
        private const val WIZARD_CV_REQUEST_CODE = 12
        private const val WIZARD_MIN_REQUEST_CODE = 9
        private const val LOGIN_REQUEST_CODE = 7
        private const val WIZARD_VIDEO_REQUEST_CODE = 42
        private const val WIZARD_DISABILITY_REQUEST_CODE = 84
        private const val WIZARD_PROFILE_REQUEST_CODE = 13
        private const val SCREENING_QUESTION_REQUEST_CODE = 80
        private const val OFFER_DETAIL_INFORM_PHONE_REQUEST_CODE = 32
    }
}
