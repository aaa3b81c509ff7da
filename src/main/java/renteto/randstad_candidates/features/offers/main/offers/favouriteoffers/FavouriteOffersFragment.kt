/*
 * Hosts the favourite offers screen as the View of a presenter that Hilt injects. onCreateView,
 * onStart and onResume forward to the presenter, which calls back into the View methods to build
 * the list adapter, switch the empty state, attach the scroll listener and show the skeleton. Taps
 * on rows, taps on the corner icon and taps on the empty-state link are all handed to the
 * presenter. Opening an offer starts the detail screen for a result, and the returned saved flag
 * and offer id go back to the presenter.
 */
package renteto.randstad_candidates.features.offers.main.offers.favouriteoffers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import es.randstad.empleo.R

import javax.inject.Inject

import renteto.randstad.components.randstadempty.RandstadEmpty
import renteto.randstad_candidates.databinding.FragmentFavouriteOffersBinding
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailActivity
import renteto.randstad_candidates.features.offers.main.activity.MainActivity
import renteto.randstad_candidates.model.MyOfferDto
import renteto.randstad_candidates.model.OfferDto
import renteto.randstad_candidates.utils.listeners.NestedScrollScrollChangeListener

@AndroidEntryPoint
class FavouriteOffersFragment : Hilt_FavouriteOffersFragment(), FavouriteOffersContract.View, FavouriteOffersAdapter.OnSelectedOfferListener, RandstadEmpty.OnRandstadEmptyLinkListener {

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires; only RESULT_OK results are handled.
     */
    private val offerDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val favourite: Boolean = result.data?.getBooleanExtra("saved", false) ?: false
                // If data or the extras are missing, the presenter gets offer id 0 and a saved
                // flag of false.
                val offerId: Long = result.data?.getLongExtra("offerId", 0) ?: 0
                presenter.setOfferFavouriteState(offerId, favourite)
            }
        })
    /**
     * Hilt fills this before onCreateView, which uses it straight away.
     */
    @Inject
    internal lateinit var presenter: FavouriteOffersContract.Presenter
    private lateinit var binding: FragmentFavouriteOffersBinding
    
    private lateinit var recyclerManager: LinearLayoutManager
    private lateinit var adapter: FavouriteOffersAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be set before presenter.onCreate, because any View method the presenter
        // calls from there reads it.
        binding = FragmentFavouriteOffersBinding.inflate(inflater, container, false)
        presenter.onCreate()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun bindActions() {
        binding.favouriteOffersEmptyState.setCallback(this)
    }

    override fun setNoCandidateOffersVisibility(visibility: Boolean) {
        binding.favouriteOffersRecycler.visibility = if (visibility) GONE else VISIBLE
        binding.favouriteOffersEmptyState.visibility = if (visibility) VISIBLE else GONE
    }

    override fun startNestedScroll() {
        binding.favouriteOffersScrollView.setOnScrollChangeListener(object : NestedScrollScrollChangeListener() {
            override fun onScrollChanged(nestedScrollView: NestedScrollView, scrollState: ScrollState) {
                presenter.onNestedScrollChanged(scrollState)
            }
        })
    }


    override fun setOffersToAdapter(listOffers: List<MyOfferDto>) {
        // Each call builds a new adapter and layout manager over the given list, replacing the
        // ones from any earlier call.
        adapter = FavouriteOffersAdapter(listOffers, this)
        recyclerManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        with(binding.favouriteOffersRecycler) {
            layoutManager = recyclerManager
            this.adapter = this@FavouriteOffersFragment.adapter
        }
    }

    override fun navigateToOfferDetail(myOfferDto: MyOfferDto) {
        val intent = Intent(activity, OfferDetailActivity::class.java)
        // The offer id is also sent under "offerId", the same key the result callback reads back.
        intent.putExtra("OFFER_DTO_EXTRA", OfferDto(myOfferDto))
        intent.putExtra("offerId", myOfferDto.webOfferId)
        offerDetailLauncher.launch(intent)
    }

    override fun navigateToOffers() {
        val intent = Intent(activity, MainActivity::class.java)
        // The hosting activity is finished after MainActivity starts, so going back does not
        // return to this screen.
        intent.putExtra("MAIN_HOME_NAVIGATE_TO", "1")
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Fires on every row bind, so the presenter receives the current adapter again and again.
     */
    override fun onBindAdapter(favouriteOffersAdapter: FavouriteOffersAdapter) {
        presenter.initAdapter(favouriteOffersAdapter)
    }

    override fun showSkeleton() {
        addViewToSkeletonArray(binding.favouriteOffersRecycler, R.layout.skeleton_favourite_offer_list)
    }

    override fun onRowClick(myOfferDto: MyOfferDto) {
        presenter.onFavouriteOfferClick(myOfferDto)
    }

    override fun onCornerIconClick(myOfferDto: MyOfferDto) {
        presenter.onSavedOfferIconClick(myOfferDto)
    }

    override fun onSubtitleLinkClick() {
        presenter.onSubtitleLinkClick()
    }
}
