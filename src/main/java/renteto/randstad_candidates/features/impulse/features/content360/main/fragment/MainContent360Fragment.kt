/*
 * Hosts the Content360 post list screen. It inflates its binding and hands control to the injected
 * presenter on creation and resume. It then applies whatever the presenter pushes back to the
 * title, list and skeleton. Navigation requests go to an activity callback set through
 * setActivityCallback, and until that is set they do nothing.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad_candidates.databinding.FragmentContent360MainDisplayBinding
import renteto.randstad_candidates.features.impulse.features.content360.main.activity.Content360Contract.OnActivityCallback
import renteto.randstad_candidates.features.impulse.features.content360.main.fragment.adapter.Content360PostsAdapter
import renteto.randstad_candidates.model.wordpress.WordpressPostResultDto

@AndroidEntryPoint
class MainContent360Fragment : Hilt_MainContent360Fragment(), MainContent360Contract.View {

  private lateinit var binding: FragmentContent360MainDisplayBinding

  @Inject
  lateinit var presenter: MainContent360Contract.Presenter

  /**
   * This is nullable, so navigateToPostDetail and navigateBack are no-ops until the host activity
   * registers itself.
   */
  private var content360Callback: OnActivityCallback? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
    // The binding must exist before presenter.onCreate, because the presenter calls loadUserTitle
    // and showSkeleton from there straight away, and both write to binding views.
    binding = FragmentContent360MainDisplayBinding.inflate(layoutInflater)

    presenter.onCreate()
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  fun setActivityCallback(activityCallback: OnActivityCallback) {
    this.content360Callback = activityCallback
  }

  override fun loadUserTitle(title: String) {
    binding.content360MainTitle.text = title
  }

  /**
   * Passes the list view and its skeleton layout to the inherited skeleton helper.
   */
  override fun showSkeleton() {
    addViewToSkeletonArray(binding.content360List, R.layout.skeleton_main_content360_list)
  }

  override fun loadPostList(adapter: Content360PostsAdapter, linearLayoutManager: LinearLayoutManager) {
    binding.content360List.layoutManager = linearLayoutManager
    binding.content360List.adapter = adapter
  }

  override fun navigateToPostDetail(postResultDto: WordpressPostResultDto) {
    this.content360Callback?.navigateToDetail(postResultDto)
  }

  override fun navigateBack() {
    this.content360Callback?.finishAct()
  }

}
