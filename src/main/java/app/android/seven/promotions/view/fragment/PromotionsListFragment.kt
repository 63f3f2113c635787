/*
 * Shows a paged list of promotions for one content type and opens an article details screen when
 * an item is tapped. On view creation the fragment subscribes to the view model's list state,
 * reads the content type from its arguments, asks the view model for that list, and then sets up
 * the RecyclerView. Each state change hides the loader first. Loading shows it again, a connection
 * or error state shows a snackbar, and success hands paged data to the adapter. The content type
 * is kept in a field so that item clicks can pass it on.
 */
package app.android.seven.promotions.view.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.errorSnackbarWithCloseOption
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.promotions.R
import app.android.seven.promotions.databinding.FragmentPromotionsListBinding
import app.android.seven.promotions.view.activity.ArticleDetailsActivity
import app.android.seven.promotions.view.adapter.PaginationLoadingAdapter
import app.android.seven.promotions.view.adapter.PromotionsAdapter
import app.android.seven.promotions.view.viewModel.PromotionsListState
import app.android.seven.promotions.view.viewModel.PromotionsViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionsListFragment :
    Hilt_PromotionsListFragment(R.layout.fragment_promotions_list) {

    private val binding by viewBinding(FragmentPromotionsListBinding::bind)
    private val viewModel: PromotionsViewModel by viewModels()
    private val promotionsAdapter: PromotionsAdapter =
        PromotionsAdapter(::onPromotionDetailsItemClick)
    /**
     * Empty until onViewCreated fills it from the arguments. Clicks read it when building the
     * details bundle.
     */
    private var contentType = ""

    companion object {

        private const val PROMO_CONTENT_TYPE = "promo_content_type"

        /**
         * Stores the content type under PROMO_CONTENT_TYPE so onViewCreated can read it back. For
         * example, newInstance("x") leads to getPromotionsList("x").
         */
        fun newInstance(contentType: String) = PromotionsListFragment().withArguments(
            PROMO_CONTENT_TYPE to contentType
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViewModelData()

        // With no arguments, or no entry under the key, the type falls back to "player_offers".
        contentType = arguments?.getString(PROMO_CONTENT_TYPE) ?: "player_offers"
        viewModel.getPromotionsList(contentType)

        with(binding.rvPromotions) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL, false
            )
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL
                )
            )
            // The adapter is wrapped so the footer adapter shows the paging load state below the
            // promotion items.
            adapter =
                promotionsAdapter.withLoadStateFooter(PaginationLoadingAdapter())
        }
    }

    private fun initializeViewModelData() {
        viewModel.promotionsListState.observe(viewLifecycleOwner) { state ->
            binding.flPromotionsLoaderHolder.visibility = View.GONE
            when (state) {
                is PromotionsListState.Loading -> {
                    binding.flPromotionsLoaderHolder.visibility = View.VISIBLE
                }
                is PromotionsListState.NoInternet -> {
                    // The snackbar stays until it is dismissed, and its action opens the system
                    // Wi-Fi settings screen.
                    snackbar(
                        getString(BaseR.string.general_volley_no_connection),
                        Snackbar.LENGTH_INDEFINITE
                    ) {
                        setAction(getString(BaseR.string.general_settings)) {
                            startActivity(
                                Intent(Settings.ACTION_WIFI_SETTINGS)
                            )
                        }
                    }
                }
                is PromotionsListState.Error -> {
                    // A blank message is replaced by the generic something-went-wrong text, so the
                    // snackbar never shows empty.
                    if (state.message.isBlank())
                        errorSnackbarWithCloseOption(
                            getString(BaseR.string.something_went_wrong_message),
                            Snackbar.LENGTH_INDEFINITE
                        )
                    else
                        errorSnackbarWithCloseOption(state.message, Snackbar.LENGTH_INDEFINITE)
                }
                is PromotionsListState.Success ->
                    promotionsAdapter.submitData(lifecycle, state.items)
            }
        }
    }

    private fun onPromotionDetailsItemClick(id: String, name: String) {
        // Id, name and the current content type go into one bundle, which is sent to
        // ArticleDetailsActivity as the single "articleInfo" extra.
        with(Bundle()) {
            putString("id", id)
            putString("name", name)
            putString("contentType", contentType)
            startActivity(
                Intent(activity, ArticleDetailsActivity::class.java)
                    .putExtra("articleInfo", this)
            )
        }
    }
}
