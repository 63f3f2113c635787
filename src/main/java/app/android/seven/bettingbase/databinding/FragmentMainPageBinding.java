/*
 * Wraps the fragment_main_page layout, rooted at a CoordinatorLayout, and exposes the
 * scroll-to-top button, the betslip button with its badge and container, a fragment container, a
 * message holder and a nested BetAssistBinding. inflate builds the view tree and hands it to bind,
 * which looks up each required child in a fixed order and stops at the first one missing, throwing
 * a NullPointerException that names its id. The included sub-layout is bound through
 * BetAssistBinding.bind during the same pass, so that call runs before messageHolder is checked.
 */
package app.android.seven.bettingbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bettingbase.R;

public final class FragmentMainPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView buttonScrollToTop;

  /**
   * Holds the same object as rootView, exposed under the root's own layout id rather than found by
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout clMainPage;

  @NonNull
  public final TextView fabBetslip;

  @NonNull
  public final TextView fabBetslipBadge;

  @NonNull
  public final ConstraintLayout fabBetslipContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Binding for an included sub-layout rather than a plain view; its inner views are reached
   * through this object's fields.
   */
  @NonNull
  public final BetAssistBinding iBetAssist;

  @NonNull
  public final LinearLayout messageHolder;

  private FragmentMainPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonScrollToTop, @NonNull CoordinatorLayout clMainPage,
      @NonNull TextView fabBetslip, @NonNull TextView fabBetslipBadge,
      @NonNull ConstraintLayout fabBetslipContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull BetAssistBinding iBetAssist, @NonNull LinearLayout messageHolder) {
    this.rootView = rootView;
    this.buttonScrollToTop = buttonScrollToTop;
    this.clMainPage = clMainPage;
    this.fabBetslip = fabBetslip;
    this.fabBetslipBadge = fabBetslipBadge;
    this.fabBetslipContainer = fabBetslipContainer;
    this.fragmentContainer = fragmentContainer;
    this.iBetAssist = iBetAssist;
    this.messageHolder = messageHolder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when control breaks out of this block it
    // identifies the first missing child; if fabBetslip is absent, the message names fabBetslip
    // and the children after it are never looked up.
    missingId: {
      id = R.id.buttonScrollToTop;
      TextView buttonScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonScrollToTop == null) {
        break missingId;
      }

      // clMainPage needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout clMainPage = (CoordinatorLayout) rootView;

      id = R.id.fabBetslip;
      TextView fabBetslip = ViewBindings.findChildViewById(rootView, id);
      if (fabBetslip == null) {
        break missingId;
      }

      id = R.id.fabBetslipBadge;
      TextView fabBetslipBadge = ViewBindings.findChildViewById(rootView, id);
      if (fabBetslipBadge == null) {
        break missingId;
      }

      id = R.id.fabBetslipContainer;
      ConstraintLayout fabBetslipContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabBetslipContainer == null) {
        break missingId;
      }

      // The id uses the resource name fragment_container, so that is the name the exception
      // reports if it is missing, not the field name.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iBetAssist;
      // The include is first found as a plain View and only then bound, so a null here is reported
      // under iBetAssist before BetAssistBinding.bind is reached.
      View iBetAssist = ViewBindings.findChildViewById(rootView, id);
      if (iBetAssist == null) {
        break missingId;
      }
      // Any exception thrown by BetAssistBinding.bind propagates from here, before messageHolder
      // is searched.
      BetAssistBinding binding_iBetAssist = BetAssistBinding.bind(iBetAssist);

      id = R.id.messageHolder;
      LinearLayout messageHolder = ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      return new FragmentMainPageBinding((CoordinatorLayout) rootView, buttonScrollToTop, clMainPage,
          fabBetslip, fabBetslipBadge, fabBetslipContainer, fragmentContainer, binding_iBetAssist,
          messageHolder);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
