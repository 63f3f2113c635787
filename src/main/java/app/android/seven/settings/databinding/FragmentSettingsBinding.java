/*
 * Holds direct references to the 29 child views of R.layout.fragment_settings, so callers reach
 * each view without repeated lookups. Both inflate overloads build the view tree and then pass it
 * to bind. bind looks up every child by id in a fixed order and builds the binding only if all of
 * them are found. Otherwise it throws a NullPointerException that names the first id it could not
 * find. The private constructor is only called from bind, after each view has been checked for
 * null, so every instance has all of its fields set.
 */
package app.android.seven.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.settings.R;

/**
 * Implements ViewBinding, whose getRoot is declared to return View, so the override below narrows
 * the return type to ScrollView.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot; it is the same object that bind received,
   * cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and is set once by the constructor to the view that bind found
   * under the R.id of the same name.
   */
  @NonNull
  public final CardView cvActivityAlert;

  @NonNull
  public final CardView cvLanguage;

  @NonNull
  public final CardView cvMaximumInactivityTime;

  @NonNull
  public final CardView cvOddsDisplay;

  @NonNull
  public final CardView cvOddsOptions;

  @NonNull
  public final ImageView ivActivityAlert;

  /**
   * bind looks this view up as R.id.ivLangugae, so the layout id must have exactly that spelling
   * or bind throws.
   */
  @NonNull
  public final ImageView ivLangugae;

  @NonNull
  public final ImageView ivMaximumInactivityTime;

  @NonNull
  public final ImageView ivOddsDisplay;

  @NonNull
  public final ImageView ivOddsOptions;

  @NonNull
  public final ProgressBar pbSettings;

  @NonNull
  public final RelativeLayout rlActivityAlert;

  @NonNull
  public final RelativeLayout rlKeepScreenAlive;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlMaximumInactivityTime;

  @NonNull
  public final RelativeLayout rlOddsDisplay;

  @NonNull
  public final RelativeLayout rlOddsOptions;

  /**
   * findChildViewById returns a generic type, so if the layout holds a view with this id that is
   * not a Switch, the assignment in bind fails with ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final Switch swKeepScreenAlive;

  @NonNull
  public final TextView tvActivityAlert;

  @NonNull
  public final TextView tvActivityAlertValue;

  @NonNull
  public final TextView tvKeepScreenAlive;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageValue;

  @NonNull
  public final TextView tvMaximumInactivityTime;

  @NonNull
  public final TextView tvMaximumInactivityTimeValue;

  @NonNull
  public final TextView tvOddsDisplay;

  @NonNull
  public final TextView tvOddsDisplayValue;

  @NonNull
  public final TextView tvOddsOptions;

  @NonNull
  public final TextView tvOddsOptionsValue;

  /**
   * The parameter order must match the argument order of the single call in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull CardView cvActivityAlert,
      @NonNull CardView cvLanguage, @NonNull CardView cvMaximumInactivityTime,
      @NonNull CardView cvOddsDisplay, @NonNull CardView cvOddsOptions,
      @NonNull ImageView ivActivityAlert, @NonNull ImageView ivLangugae,
      @NonNull ImageView ivMaximumInactivityTime, @NonNull ImageView ivOddsDisplay,
      @NonNull ImageView ivOddsOptions, @NonNull ProgressBar pbSettings,
      @NonNull RelativeLayout rlActivityAlert, @NonNull RelativeLayout rlKeepScreenAlive,
      @NonNull RelativeLayout rlLanguage, @NonNull RelativeLayout rlMaximumInactivityTime,
      @NonNull RelativeLayout rlOddsDisplay, @NonNull RelativeLayout rlOddsOptions,
      @NonNull Switch swKeepScreenAlive, @NonNull TextView tvActivityAlert,
      @NonNull TextView tvActivityAlertValue, @NonNull TextView tvKeepScreenAlive,
      @NonNull TextView tvLanguage, @NonNull TextView tvLanguageValue,
      @NonNull TextView tvMaximumInactivityTime, @NonNull TextView tvMaximumInactivityTimeValue,
      @NonNull TextView tvOddsDisplay, @NonNull TextView tvOddsDisplayValue,
      @NonNull TextView tvOddsOptions, @NonNull TextView tvOddsOptionsValue) {
    this.rootView = rootView;
    this.cvActivityAlert = cvActivityAlert;
    this.cvLanguage = cvLanguage;
    this.cvMaximumInactivityTime = cvMaximumInactivityTime;
    this.cvOddsDisplay = cvOddsDisplay;
    this.cvOddsOptions = cvOddsOptions;
    this.ivActivityAlert = ivActivityAlert;
    this.ivLangugae = ivLangugae;
    this.ivMaximumInactivityTime = ivMaximumInactivityTime;
    this.ivOddsDisplay = ivOddsDisplay;
    this.ivOddsOptions = ivOddsOptions;
    this.pbSettings = pbSettings;
    this.rlActivityAlert = rlActivityAlert;
    this.rlKeepScreenAlive = rlKeepScreenAlive;
    this.rlLanguage = rlLanguage;
    this.rlMaximumInactivityTime = rlMaximumInactivityTime;
    this.rlOddsDisplay = rlOddsDisplay;
    this.rlOddsOptions = rlOddsOptions;
    this.swKeepScreenAlive = swKeepScreenAlive;
    this.tvActivityAlert = tvActivityAlert;
    this.tvActivityAlertValue = tvActivityAlertValue;
    this.tvKeepScreenAlive = tvKeepScreenAlive;
    this.tvLanguage = tvLanguage;
    this.tvLanguageValue = tvLanguageValue;
    this.tvMaximumInactivityTime = tvMaximumInactivityTime;
    this.tvMaximumInactivityTimeValue = tvMaximumInactivityTimeValue;
    this.tvOddsDisplay = tvOddsDisplay;
    this.tvOddsDisplayValue = tvOddsDisplayValue;
    this.tvOddsOptions = tvOddsOptions;
    this.tvOddsOptionsValue = tvOddsOptionsValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same instance on every call; nothing is inflated or searched again.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the root element, because
    // no parent exists to build LayoutParams from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it supplies LayoutParams for the root
    // without adding it; any attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    // Any missing child makes this throw, so inflate never returns a partly filled binding.
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView root; the cast in the final return throws
   * ClassCastException otherwise, but only after all 29 child lookups have succeeded.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the id that
    // failed. For example, if cvOddsDisplay is absent, the first three card checks pass, id equals
    // R.id.cvOddsDisplay when the break runs, and the remaining 25 lookups are skipped.
    missingId: {
      id = R.id.cvActivityAlert;
      // findChildViewById searches below rootView, so the root's own id never matches; a view that
      // sits only in another layout variant returns null here.
      CardView cvActivityAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvActivityAlert == null) {
        break missingId;
      }

      id = R.id.cvLanguage;
      CardView cvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cvLanguage == null) {
        break missingId;
      }

      id = R.id.cvMaximumInactivityTime;
      CardView cvMaximumInactivityTime = ViewBindings.findChildViewById(rootView, id);
      if (cvMaximumInactivityTime == null) {
        break missingId;
      }

      id = R.id.cvOddsDisplay;
      CardView cvOddsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (cvOddsDisplay == null) {
        break missingId;
      }

      id = R.id.cvOddsOptions;
      CardView cvOddsOptions = ViewBindings.findChildViewById(rootView, id);
      if (cvOddsOptions == null) {
        break missingId;
      }

      id = R.id.ivActivityAlert;
      ImageView ivActivityAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityAlert == null) {
        break missingId;
      }

      id = R.id.ivLangugae;
      ImageView ivLangugae = ViewBindings.findChildViewById(rootView, id);
      if (ivLangugae == null) {
        break missingId;
      }

      id = R.id.ivMaximumInactivityTime;
      ImageView ivMaximumInactivityTime = ViewBindings.findChildViewById(rootView, id);
      if (ivMaximumInactivityTime == null) {
        break missingId;
      }

      id = R.id.ivOddsDisplay;
      ImageView ivOddsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivOddsDisplay == null) {
        break missingId;
      }

      id = R.id.ivOddsOptions;
      ImageView ivOddsOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOddsOptions == null) {
        break missingId;
      }

      // The progress bar is required like every other view, so a layout without pbSettings fails
      // here even though it has no label or value partner.
      id = R.id.pbSettings;
      ProgressBar pbSettings = ViewBindings.findChildViewById(rootView, id);
      if (pbSettings == null) {
        break missingId;
      }

      id = R.id.rlActivityAlert;
      RelativeLayout rlActivityAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityAlert == null) {
        break missingId;
      }

      id = R.id.rlKeepScreenAlive;
      RelativeLayout rlKeepScreenAlive = ViewBindings.findChildViewById(rootView, id);
      if (rlKeepScreenAlive == null) {
        break missingId;
      }

      id = R.id.rlLanguage;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rlMaximumInactivityTime;
      RelativeLayout rlMaximumInactivityTime = ViewBindings.findChildViewById(rootView, id);
      if (rlMaximumInactivityTime == null) {
        break missingId;
      }

      id = R.id.rlOddsDisplay;
      RelativeLayout rlOddsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlOddsDisplay == null) {
        break missingId;
      }

      id = R.id.rlOddsOptions;
      RelativeLayout rlOddsOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlOddsOptions == null) {
        break missingId;
      }

      // The keep-screen-alive row has a switch where the other rows have a value TextView, and it
      // is the only Switch that is looked up.
      id = R.id.swKeepScreenAlive;
      Switch swKeepScreenAlive = ViewBindings.findChildViewById(rootView, id);
      if (swKeepScreenAlive == null) {
        break missingId;
      }

      id = R.id.tvActivityAlert;
      TextView tvActivityAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityAlert == null) {
        break missingId;
      }

      id = R.id.tvActivityAlertValue;
      TextView tvActivityAlertValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityAlertValue == null) {
        break missingId;
      }

      id = R.id.tvKeepScreenAlive;
      TextView tvKeepScreenAlive = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepScreenAlive == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageValue;
      TextView tvLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tvMaximumInactivityTime;
      TextView tvMaximumInactivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumInactivityTime == null) {
        break missingId;
      }

      id = R.id.tvMaximumInactivityTimeValue;
      TextView tvMaximumInactivityTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumInactivityTimeValue == null) {
        break missingId;
      }

      id = R.id.tvOddsDisplay;
      TextView tvOddsDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsDisplay == null) {
        break missingId;
      }

      id = R.id.tvOddsDisplayValue;
      TextView tvOddsDisplayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsDisplayValue == null) {
        break missingId;
      }

      id = R.id.tvOddsOptions;
      TextView tvOddsOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsOptions == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 29 lookups gave non-null
      // views.
      id = R.id.tvOddsOptionsValue;
      TextView tvOddsOptionsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOddsOptionsValue == null) {
        break missingId;
      }

      // Everything is passed in the same order as the constructor's parameters, so the casts and
      // assignments stay matched.
      return new FragmentSettingsBinding((ScrollView) rootView, cvActivityAlert, cvLanguage,
          cvMaximumInactivityTime, cvOddsDisplay, cvOddsOptions, ivActivityAlert, ivLangugae,
          ivMaximumInactivityTime, ivOddsDisplay, ivOddsOptions, pbSettings, rlActivityAlert,
          rlKeepScreenAlive, rlLanguage, rlMaximumInactivityTime, rlOddsDisplay, rlOddsOptions,
          swKeepScreenAlive, tvActivityAlert, tvActivityAlertValue, tvKeepScreenAlive, tvLanguage,
          tvLanguageValue, tvMaximumInactivityTime, tvMaximumInactivityTimeValue, tvOddsDisplay,
          tvOddsDisplayValue, tvOddsOptions, tvOddsOptionsValue);
    }
    // Reached only by a break; getResourceName turns the failed int id into its package:type/entry
    // name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves both bind and inflate, and no instance is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
