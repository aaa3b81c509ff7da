/*
 * Defines how the main Content360 fragment and its presenter talk. The presenter drives the view
 * through title, skeleton, list and navigation calls, and the view only passes on its lifecycle
 * events.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.impulse.features.content360.main.fragment.adapter.Content360PostsAdapter
import renteto.randstad_candidates.model.wordpress.WordpressPostResultDto

interface MainContent360Contract {
  interface View : BaseView {
    fun loadUserTitle(title: String)
    fun showSkeleton()
    /**
     * The view gets a ready adapter and layout manager, so it builds nothing for the list itself.
     */
    fun loadPostList(adapter: Content360PostsAdapter, linearLayoutManager: LinearLayoutManager)
    fun navigateToPostDetail(postResultDto: WordpressPostResultDto)
    fun navigateBack()
  }

  interface Presenter {
    fun onCreate()
    fun onResume()
  }
}
