/*
 * Hosts a single day-detail fragment for a newsletter. onCreate reads the day model, worker
 * contract info, payroll flag and timesheet status id from the intent extras, then builds the
 * fragment from them. The fragment is shown in the container that getContainerId returns.
 * getIntentExtras must run before goToDetailFragment, because the fragment is built from the
 * fields it fills.
 */
package renteto.randstad_candidates.features.newsletters.daydetail

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.ActivityNewsletterDayDetailBinding
import renteto.randstad_candidates.features.base.BaseActivity
import renteto.randstad_candidates.features.newsletters.daydetail.models.NewsletterDayDetailLocalModel

class NewsletterDayDetailActivity : BaseActivity() {

  /**
   * Assigned only when the NEWSLETTERS_DAY_DETAIL extra is present. The intent must carry it, or
   * goToDetailFragment throws UninitializedPropertyAccessException.
   */
  private lateinit var dayDetailLocalModel: NewsletterDayDetailLocalModel

  private lateinit var contractInfo: String

  private var payroll = false

  /**
   * Stays -1 when the intent has no status id extra.
   */
  private var statusId = -1

  private lateinit var binding: ActivityNewsletterDayDetailBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityNewsletterDayDetailBinding.inflate(layoutInflater)
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
      view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)

      windowInsets
    }

    setContentView(binding.root)
    getIntentExtras()
    goToDetailFragment()
  }

  override fun getContainerId(): Int {
    return R.id.newsletter_day_detail_activity_container
  }

  private fun goToDetailFragment() {
    val day = NewsletterDayDetailFragment.newInstance(
      detailModel = dayDetailLocalModel,
      workerContractInfo = contractInfo,
      isPayroll = payroll,
      statusId = statusId
    )
    show(day, false, "NEWSLETTER_DAY_DETAIL_FRAGMENT")
  }

  private fun getIntentExtras() {
    intent.getParcelableExtra<NewsletterDayDetailLocalModel>("NEWSLETTERS_DAY_DETAIL")?.let {
      dayDetailLocalModel = it
    }

    // A missing contract info extra becomes an empty string, so this lateinit is always assigned.
    contractInfo = intent.getStringExtra("NEWSLETTERS_WORKER_CONTRACT_INFO") ?: ""
    payroll = intent.getBooleanExtra("NEWSLETTERS_DAY_DETAIL_PAYROLL", false)
    statusId = intent.getIntExtra("NEWSLETTERS_TIMESHEET_STATUS_ID", -1)
  }
}
