/*
 * Binds the bank layout by taking its CoordinatorLayout root, either freshly inflated or passed
 * in, and resolving four required child views by id into final fields. Both inflate overloads end
 * in bind, so every instance has all four views non-null. If any id is missing, bind throws
 * instead of returning.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.android.seven.bank.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances are created only through bind, and their fields never change, so one instance stays
 * tied to one inflated view tree.
 */
public final class FragmentBankBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout bankAppbarlayout;

  @NonNull
  public final ProgressBar bankProgressbar;

  @NonNull
  public final TabLayout bankTablayout;

  @NonNull
  public final ViewPager bankViewpager;

  private FragmentBankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout bankAppbarlayout, @NonNull ProgressBar bankProgressbar,
      @NonNull TabLayout bankTablayout, @NonNull ViewPager bankViewpager) {
    this.rootView = rootView;
    this.bankAppbarlayout = bankAppbarlayout;
    this.bankProgressbar = bankProgressbar;
    this.bankTablayout = bankTablayout;
    this.bankViewpager = bankViewpager;
  }

  /**
   * The root is typed as CoordinatorLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives false for attaching, so parent only supplies layout params. When
   * attachToParent is true, the root is added by addView afterwards, so parent must then be
   * non-null.
   */
  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bank_appbarlayout, bank_progressbar, bank_tablayout and bank_viewpager in that order.
   * If the progress bar and the view pager are both absent, the message names bank_progressbar.
   */
  @NonNull
  public static FragmentBankBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bank_appbarlayout;
      AppBarLayout bankAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (bankAppbarlayout == null) {
        break missingId;
      }

      id = R.id.bank_progressbar;
      ProgressBar bankProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bankProgressbar == null) {
        break missingId;
      }

      id = R.id.bank_tablayout;
      TabLayout bankTablayout = ViewBindings.findChildViewById(rootView, id);
      if (bankTablayout == null) {
        break missingId;
      }

      id = R.id.bank_viewpager;
      ViewPager bankViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bankViewpager == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException.
      return new FragmentBankBinding((CoordinatorLayout) rootView, bankAppbarlayout, bankProgressbar,
          bankTablayout, bankViewpager);
    }
    // The numeric id is turned back into its resource name so the exception text identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
