/*
 * Wraps the loyalty-details screen layout and keeps a direct reference to each of its thirteen
 * required child views, so callers read fields instead of repeating lookups. An instance comes
 * either from inflate, which builds the tree from R.layout.activity_loyalty_details and then calls
 * bind, or from bind on a tree the caller already holds. bind resolves every id in a fixed order
 * and constructs the object only after all are found, so a finished instance never holds a null
 * field. The loyaltyHeader child is itself wrapped by ItemLoyaltyBinding, so that layout's own
 * required views are checked in the same call.
 */
package app.android.seven.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.offers.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityLoyaltyDetailsBinding implements ViewBinding {
  /**
   * The root of the tree; bind casts the view it receives to RelativeLayout, so this field is
   * always a RelativeLayout and getRoot can return it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Not a raw view but a nested ItemLoyaltyBinding built over the child with id loyaltyHeader; its
   * fields reach the header's own children.
   */
  @NonNull
  public final ItemLoyaltyBinding loyaltyHeader;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout progressBarHolder;

  @NonNull
  public final RecyclerView rvLoyaltyDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPeriodl;

  @NonNull
  public final TextView tvPointsl;

  @NonNull
  public final TextView tvRoundl;

  @NonNull
  public final WebView wvContent;

  /**
   * Private so that only bind creates instances, and only after every lookup has returned a
   * non-null view.
   */
  private ActivityLoyaltyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clHeader,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ItemLoyaltyBinding loyaltyHeader, @NonNull ProgressBar pbLoading,
      @NonNull FrameLayout progressBarHolder, @NonNull RecyclerView rvLoyaltyDetails,
      @NonNull Toolbar toolbar, @NonNull TextView tvPeriodl, @NonNull TextView tvPointsl,
      @NonNull TextView tvRoundl, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clHeader = clHeader;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.loyaltyHeader = loyaltyHeader;
    this.pbLoading = pbLoading;
    this.progressBarHolder = progressBarHolder;
    this.rvLoyaltyDetails = rvLoyaltyDetails;
    this.toolbar = toolbar;
    this.tvPeriodl = tvPeriodl;
    this.tvPointsl = tvPointsl;
    this.tvRoundl = tvRoundl;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityLoyaltyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved, with attach fixed to false, and the
    // explicit addView below does the attaching; parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_loyalty_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child among rootView's descendants and returns the wrapper, or throws when
   * one is absent. Lookups run in declaration order, so with several ids missing the message names
   * the earliest one: with clHeader and toolbar both absent it reports clHeader.
   */
  @NonNull
  public static ActivityLoyaltyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.loyaltyHeader;
      View loyaltyHeader = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHeader == null) {
        break missingId;
      }
      // Binding the header here means a header lacking one of ItemLoyaltyBinding's required views
      // throws from that nested bind, naming the header's missing id instead of one from this
      // layout; the header's root must also be a ConstraintLayout for that bind's cast to succeed.
      ItemLoyaltyBinding binding_loyaltyHeader = ItemLoyaltyBinding.bind(loyaltyHeader);

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.progressBarHolder;
      FrameLayout progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }

      id = R.id.rvLoyaltyDetails;
      RecyclerView rvLoyaltyDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvLoyaltyDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPeriodl;
      TextView tvPeriodl = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodl == null) {
        break missingId;
      }

      id = R.id.tvPointsl;
      TextView tvPointsl = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsl == null) {
        break missingId;
      }

      id = R.id.tvRoundl;
      TextView tvRoundl = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundl == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityLoyaltyDetailsBinding((RelativeLayout) rootView, appBarLayout, clHeader,
          guideline1, guideline2, binding_loyaltyHeader, pbLoading, progressBarHolder,
          rvLoyaltyDetails, toolbar, tvPeriodl, tvPointsl, tvRoundl, wvContent);
    }
    // Reached only through a break, so id still holds the first failed lookup; getResourceName
    // turns it into the readable package:type/entry form, ending for example in id/wvContent, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
