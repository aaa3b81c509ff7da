/*
 * Lists the seasonal jobs of one state and opens the detail of any job the user taps. The
 * presenter drives the screen: its onCreate calls back into bindActions and getExtras, then pushes
 * the toolbar title, list titles and jobs into the setters here. The job type and the job list
 * arrive as intent extras from the main seasonal job screen. Taps on a card go through the
 * presenter and come back as navigateToDetail.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.list

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.randstadseasonaljobcard.adapter.SeasonalJobListAdapter
import renteto.randstad.components.randstadseasonaljobcard.model.SeasonalJobDetailDto
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar
import renteto.randstad_candidates.databinding.ActivitySeasonalJobListBinding
import renteto.randstad_candidates.features.profile.seasonaljob.detail.SeasonalJobDetailActivity
import renteto.randstad_candidates.utils.UtilsString

@AndroidEntryPoint
class SeasonalJobListActivity : Hilt_SeasonalJobListActivity(), SeasonalJobListContract.View, SeasonalJobListAdapter.OnItemSelectedListener,
  RandstadCollapsedToolbar.OnRandstadCollapsedToolbarListener {

  @Inject
  internal lateinit var presenter: SeasonalJobListContract.Presenter

  /**
   * Set in onCreate before the presenter starts, because every view callback reads it.
   */
  lateinit var binding: ActivitySeasonalJobListBinding

  override fun getContainerId(): Int = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySeasonalJobListBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Must follow setContentView: this call re-enters bindActions, getExtras and the setters,
    // which all use the binding.
    presenter.onCreate()
  }

  override fun bindActions() {
    binding.seasonalJobListToolbar.setCallback(this)
  }

  override fun getExtras() {
    // A missing type extra reads as 0; the presenter maps the number to a job state.
    presenter.setListType(intent.getIntExtra("SEASONAL_JOB_TYPE", 0))

    // When the list extra is absent, run is skipped and the presenter keeps its empty list, so the
    // recycler shows no cards.
    intent.getParcelableArrayListExtra<SeasonalJobDetailDto>("SEASONAL_JOB_LIST")?.run(presenter::setJobList)
  }

  override fun setToolbarTitle(titleRes: Int) {
    binding.seasonalJobListToolbar.setTitleText(titleRes)
  }

  override fun setListTitle(text: String) {
    // The whole title is colored with randstadBlue through UtilsString.
    binding.jobListTitle.setText(UtilsString.getColoredString(text, R.color.randstadBlue, 13))
  }

  override fun setListSubTitle(text: String) {
    // The text is formatted into the seasonal_job_list_subtitle string resource.
    binding.jobListSubtitle.setText(getString(R.string.seasonal_job_list_subtitle, text))
  }

  override fun setJobList(list: ArrayList<SeasonalJobDetailDto>) {
    // Passing this as the listener makes card taps arrive in onItemDetailClick.
    binding.seasonalJobRecycler.initList(applicationContext, list, this)
  }

  override fun navigateToDetail(item: SeasonalJobDetailDto) {
    val intent = Intent(this.applicationContext, SeasonalJobDetailActivity::class.java)
    // Uses the same detail key as the main seasonal job screen.
    intent.putExtra("SEASONAL_JOB_DETAIL", item)
    startActivity(intent)
  }

  override fun onItemDetailClick(item: SeasonalJobDetailDto) {
    presenter.onJobDetailClick(item)
  }

  override fun onBackPressed() {
    super.onBackPressed()
  }
}
