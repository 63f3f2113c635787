/*
 * Wraps the inflated fragment_transactions layout in an object whose final fields point at
 * thirteen child views and one nested binding, so callers avoid repeated view lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind resolves every field and
 * is the only caller of the private constructor. It either returns a fully populated instance or
 * throws, so no field is null afterwards. The instance holds no other state and does no work after
 * construction; callers read the fields directly.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;
import app.android.seven.base.databinding.NoResultsBinding;

public final class FragmentTransactionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, whose return type narrows
   * ViewBinding's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTransFiltersHolder;

  @NonNull
  public final LinearLayout llDateRangeHolder;

  @NonNull
  public final LinearLayout llTransTotalsHolder;

  @NonNull
  public final CardView llTransTypeFilterHolder;

  @NonNull
  public final ProgressBar pbhNewItemsLoader;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final SwipeRefreshLayout srlTransactions;

  @NonNull
  public final TextView tvTransBalanceValue;

  @NonNull
  public final TextView tvTransTotalBonusValue;

  @NonNull
  public final TextView tvTransTotalValue;

  @NonNull
  public final TextView tvTransType;

  @NonNull
  public final TextView tvTransTypeLabel;

  @NonNull
  public final TextView tvTransactionsDateRange;

  /**
   * Holds a binding over the included layout found under this id, not a view; bind creates it from
   * that layout's root.
   */
  @NonNull
  public final NoResultsBinding tvTransactionsNoDataMsg;

  /**
   * Private so instances come only from bind, which passes each argument only after checking it is
   * non-null.
   */
  private FragmentTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTransFiltersHolder, @NonNull LinearLayout llDateRangeHolder,
      @NonNull LinearLayout llTransTotalsHolder, @NonNull CardView llTransTypeFilterHolder,
      @NonNull ProgressBar pbhNewItemsLoader, @NonNull RecyclerView rvTransactions,
      @NonNull SwipeRefreshLayout srlTransactions, @NonNull TextView tvTransBalanceValue,
      @NonNull TextView tvTransTotalBonusValue, @NonNull TextView tvTransTotalValue,
      @NonNull TextView tvTransType, @NonNull TextView tvTransTypeLabel,
      @NonNull TextView tvTransactionsDateRange, @NonNull NoResultsBinding tvTransactionsNoDataMsg) {
    this.rootView = rootView;
    this.clTransFiltersHolder = clTransFiltersHolder;
    this.llDateRangeHolder = llDateRangeHolder;
    this.llTransTotalsHolder = llTransTotalsHolder;
    this.llTransTypeFilterHolder = llTransTypeFilterHolder;
    this.pbhNewItemsLoader = pbhNewItemsLoader;
    this.rvTransactions = rvTransactions;
    this.srlTransactions = srlTransactions;
    this.tvTransBalanceValue = tvTransBalanceValue;
    this.tvTransTotalBonusValue = tvTransTotalBonusValue;
    this.tvTransTotalValue = tvTransTotalValue;
    this.tvTransType = tvTransType;
    this.tvTransTypeLabel = tvTransTypeLabel;
    this.tvTransactionsDateRange = tvTransactionsDateRange;
    this.tvTransactionsNoDataMsg = tvTransactionsNoDataMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's layout_
   * attributes from XML are not applied at inflation.
   */
  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent without
    // attaching, so the returned root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind passes straight through, so a layout missing an id fails here
    // instead of returning a binding.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains every id below, including one inflated elsewhere, and
   * builds a new instance on each call; it never returns null.
   */
  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Each break skips the return and lands on the error path with id still set to the lookup that
    // failed; for example, if tvTransType is missing, the eleven earlier lookups have succeeded
    // and id equals R.id.tvTransType.
    missingId: {
      id = R.id.clTransFiltersHolder;
      // findChildViewById searches the descendants of rootView, so the root itself is never
      // matched by these ids.
      ConstraintLayout clTransFiltersHolder = ViewBindings.findChildViewById(rootView, id);
      if (clTransFiltersHolder == null) {
        break missingId;
      }

      id = R.id.llDateRangeHolder;
      LinearLayout llDateRangeHolder = ViewBindings.findChildViewById(rootView, id);
      if (llDateRangeHolder == null) {
        break missingId;
      }

      id = R.id.llTransTotalsHolder;
      LinearLayout llTransTotalsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTransTotalsHolder == null) {
        break missingId;
      }

      id = R.id.llTransTypeFilterHolder;
      CardView llTransTypeFilterHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTransTypeFilterHolder == null) {
        break missingId;
      }

      id = R.id.pbhNewItemsLoader;
      ProgressBar pbhNewItemsLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbhNewItemsLoader == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.srlTransactions;
      SwipeRefreshLayout srlTransactions = ViewBindings.findChildViewById(rootView, id);
      if (srlTransactions == null) {
        break missingId;
      }

      id = R.id.tvTransBalanceValue;
      TextView tvTransBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvTransTotalBonusValue;
      TextView tvTransTotalBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTotalBonusValue == null) {
        break missingId;
      }

      id = R.id.tvTransTotalValue;
      TextView tvTransTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTotalValue == null) {
        break missingId;
      }

      id = R.id.tvTransType;
      TextView tvTransType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransType == null) {
        break missingId;
      }

      id = R.id.tvTransTypeLabel;
      TextView tvTransTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvTransactionsDateRange;
      TextView tvTransactionsDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionsDateRange == null) {
        break missingId;
      }

      id = R.id.tvTransactionsNoDataMsg;
      // Looked up as a plain View because it is the root of an included layout; typed access comes
      // from the nested binding made next.
      View tvTransactionsNoDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionsNoDataMsg == null) {
        break missingId;
      }
      // Hands the included root to NoResultsBinding.bind, so that binding resolves its own child
      // views.
      NoResultsBinding binding_tvTransactionsNoDataMsg = NoResultsBinding.bind(tvTransactionsNoDataMsg);

      // The cast requires the layout root to be a ConstraintLayout; a root of another type fails
      // here with ClassCastException even after every lookup succeeds.
      return new FragmentTransactionsBinding((ConstraintLayout) rootView, clTransFiltersHolder,
          llDateRangeHolder, llTransTotalsHolder, llTransTypeFilterHolder, pbhNewItemsLoader,
          rvTransactions, srlTransactions, tvTransBalanceValue, tvTransTotalBonusValue,
          tvTransTotalValue, tvTransType, tvTransTypeLabel, tvTransactionsDateRange,
          binding_tvTransactionsNoDataMsg);
    }
    // getResourceName turns the int id into its full package:type/entry name, one ending in
    // id/tvTransType in the example above, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
