/*
 * Shows live statistics for one match in a bottom sheet. newInstance stores the match id in the
 * arguments, onCreate reads it back, and onViewCreated builds the tracker HTML for that id in the
 * device language and loads it into the web view. Closing the sheet is passed on to a parent
 * fragment that listens for dismissal.
 */
package app.android.seven.liveeventview.view.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.android.seven.base.data.CompanyInfo
import app.android.seven.base.util.viewBinding
import app.android.seven.bettingbase.utils.Games
import app.android.seven.bettingbase.utils.SportGameHelper
import app.android.seven.liveeventview.R
import app.android.seven.liveeventview.databinding.FragmentLiveStatisticBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom sheet with the statistics of one live match, shown in a web view from the bundled match
 * tracker page opened on its standings tab.
 */
@AndroidEntryPoint
class LiveStatisticFragment : Hilt_LiveStatisticFragment(R.layout.fragment_live_statistic) {

    @Inject
    lateinit var companyInfo: CompanyInfo

    /**
     * Bound to the view inflated from the layout given to the base constructor, so it is usable
     * from onViewCreated onwards.
     */
    private val binding by viewBinding(FragmentLiveStatisticBinding::bind)
    private var matchId = 0

    companion object {
        private const val MATCH_ID = "matchId"

        fun newInstance(matchId: Int): LiveStatisticFragment {
            val fragment = LiveStatisticFragment()
            val args = Bundle()
            args.putInt(MATCH_ID, matchId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, as when the fragment is not made through newInstance, the id falls
        // back to 0.
        matchId = arguments?.getInt(MATCH_ID) ?: 0
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the language part of the first locale is used, e.g. "en" for en-US.
        val language = resources.configuration.locales[0].language
        val statisticHtml =
            SportGameHelper.getLMTHtmlData(requireContext(), Games.Live, matchId, language, isSM = true)
        binding.statisticsWebview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The HTML text is loaded directly, with no base URL and no history URL.
            loadDataWithBaseURL(null, statisticHtml, "text/html", "UTF-8", null)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The parent event view clears its statistic tab selection when told the sheet closed.
        if (parentFragment is DialogInterface.OnDismissListener) {
            (parentFragment as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
    }
}
