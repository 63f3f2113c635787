/*
 * Turns one requested Destination into its effect through the MainViewModel passed in. First it
 * runs gate checks: ignoreChange, self-exclusion and user verification. Then it either posts an
 * Action wrapping the destination to _action or calls a view-model method that does the specific
 * work, such as logout, email verification, deposit or withdrawal plugin data, or BetGamesTv
 * setup. The class keeps no state beyond the view model and its one destination.
 */
package app.android.seven.ui.main

import app.android.seven.base.data.Destination
import app.android.seven.base.util.navigation.Action
import timber.log.Timber

internal class HandleDestinationAction(
    private val viewModel: MainViewModel,
    private val destination: Destination,
) {
    /**
     * Each gate ends the call when it fires, in a fixed order. Because self-exclusion comes before
     * verification, a destination that is both excluded and in need of verification is dropped
     * without prompting for verification.
     */
    @Suppress("LongMethod", "ComplexMethod")
    suspend fun run() {
        // If the ignore change flag is true, do not change anything
        if (destination.ignoreChange) return

        // isSelfExcludeProduct is only consulted for destinations with a non-empty tag, because &&
        // short-circuits. A match returns without posting anything.
        if (destination.tag.isNotEmpty() && viewModel.isSelfExcludeProduct(destination)) return

        // The user is sent to verification instead, and this method does not keep the requested
        // destination, so it does not open it afterwards.
        if (viewModel.doesUserNeedVerification(destination)) {
            viewModel._mainState.postValue(MainViewState.TriggerUserVerification)
            return
        }

        // Branches are tried from top to bottom and the first match wins. An entry written with is
        // matches by type, and one without is matches by equality with that value. Limits has an
        // empty body, so it is neither acted on nor logged by else.
        when (destination) {
            is Destination.Login,
            Destination.Register,
            -> {
                // Login and Register only open for logged-out users. For a logged-in user the
                // request is dropped with no action and no log.
                if (!viewModel.userInfoNotifier.isUserLoggedIn.value) {
                    viewModel._action.postValue(Action(destination))
                }
            }

            is Destination.Logout -> {
                // No Action is posted here, because logout in the view model does the work.
                viewModel.logout()
            }

            is Destination.Dashboard,
            Destination.VirtualGames,
            -> {
                // Like most branches below, this posts the destination unchanged inside an Action,
                // so any parameters it carries reach _action intact.
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.SelfExclusion -> {
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.AccountClosure -> {
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.Limits -> {}

            is Destination.UserProfile,
            Destination.VerifyIdentity,
            Destination.ResendVerificationEmail,
            Destination.Bank,
            Destination.BankAccounts,
            Destination.Transactions,
            Destination.Deposit,
            Destination.Withdrawal,
            -> {
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.ChangePassword -> {
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.VerifyEmail -> {
                // Verification uses the email and token carried by the destination, and this
                // branch posts no navigation Action.
                viewModel.verifyEmail(destination.email, destination.token)
            }

            is Destination.Loyalty,
            Destination.OffersActivation,
            -> {
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.TicketCheck -> {
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.History -> {
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.SportNotifications -> {
                // Sport notifications open through the view model with the whole destination, not
                // through a posted Action.
                viewModel.openSportNotifications(destination = destination)
            }

            is Destination.DepositVoucher,
            is Destination.DepositVCash,
            Destination.DepositBankWire,
            Destination.DepositKliker,
            Destination.DepositMonCash,
            Destination.DepositMonri,
            Destination.DepositMPesa,
            Destination.DepositNestPay,
            Destination.DepositNovaBanka,
            Destination.DepositTelnozaCse,
            Destination.DepositXBon,
            is Destination.DepositIps,
            -> {
                // All listed deposit methods share one path: the destination goes to
                // getDepositPluginData instead of being posted as an Action.
                viewModel.getDepositPluginData(destination)
            }

            is Destination.WithdrawalBankWire,
            Destination.WithdrawalMonCash,
            Destination.WithdrawalMPesa,
            Destination.WithdrawalPaySpot,
            Destination.WithdrawalPlayerTransfer,
            Destination.WithdrawalRetail,
            Destination.WithdrawalDepozitron,
            -> {
                // Withdrawal methods mirror the deposit branch and go to getWithdrawalPluginData
                // with the destination.
                viewModel.getWithdrawalPluginData(destination)
            }

            is Destination.Promotions -> {
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.Blog -> {
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.LandingArticles -> {
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.RetailLoyaltyClubArticles,
            Destination.RetailLoyaltyClub,
            -> {
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.Article -> {
                viewModel._action.postValue(Action(destination))
            }

            is Destination.SportsbookSm -> {
                // The filter event is sent before the Action is posted, so both happen for every
                // SportsbookSm destination that passes the gates.
                viewModel.sendSmFilterEvent(destination = destination)
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.LiveBetting -> {
                // Live betting likewise sends its filter params first and then posts the Action.
                viewModel.sendLiveFilterParams(destination = destination)
                viewModel._action.postValue(
                    Action(
                        destination = destination
                    )
                )
            }

            is Destination.Casino -> {
                viewModel._action.postValue(Action(destination))
            }

            is Destination.LiveCasino -> {
                viewModel._action.postValue(Action(destination))
            }

            is Destination.Roulette,
            Destination.NumbersBetting,
            Destination.Keno,
            Destination.Oddin,
            Destination.Osai,
            Destination.Kolor,
            Destination.LightningLuckySix,
            Destination.VirtualSoccer,
            Destination.VirtualPenaltyShootout,
            Destination.CrashCash,
            Destination.LuckySix,
            Destination.LuckyX,
            Destination.NextSix,
            Destination.GreyhoundRaces,
            Destination.VirtualGreyhoundRaces,
            Destination.VirtualHorseRaces,
            Destination.VirtualMotorcycleSpeedway,
            Destination.SlotCarRaces,
            Destination.VirtualDragRaces,
            Destination.PocketRocket,
            Destination.PreMatchBetting,
            Destination.LiwGames,
            -> {
                viewModel._action.postValue(Action(destination))
            }

            is Destination.BetGamesTv -> {
                // No destination data is used here: prepareBetGamesTv is called and no Action is
                // posted.
                viewModel.prepareBetGamesTv()
            }

            is Destination.Faq,
            Destination.Contact,
            Destination.Chat,
            Destination.Info,
            Destination.TellAFriend,
            Destination.ResponsibleGambling,
            Destination.About,
            Destination.Rules,
            Destination.LegalNotice,
            Destination.CompanySelection,
            Destination.TermsAndConditions,
            -> {
                viewModel._action.postValue(Action(destination))
            }

            is Destination.AJS -> viewModel._action.postValue(Action(destination))

            is Destination.WebBrowser -> {
                viewModel._action.postValue(Action(destination))
            }

            is Destination.Update -> {
                viewModel._action.postValue(Action(destination))
            }

            is Destination.SsbtLogin -> viewModel._action.postValue(Action(destination))

            else -> {
                // Unmatched destinations only produce an error log. Nothing is posted and no
                // view-model method is called.
                Timber.e("No action for destination: $destination")
            }
        }
    }
}
