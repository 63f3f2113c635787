/*
 * Binds the item_recycler_header layout: a RelativeLayout root with a Spinner, a TextInputLayout
 * with its TextInputEditText, and two TextViews, all as final fields. Callers either inflate a
 * fresh copy or pass an existing root to bind. Both paths run the same ordered lookup that rejects
 * a layout lacking any of the five ids.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner spnPeriod;

  @NonNull
  public final TextInputEditText tietPasswordRestriction;

  @NonNull
  public final TextInputLayout tilPasswordRestriction;

  @NonNull
  public final TextView tvRecyclerViewHeader;

  @NonNull
  public final TextView tvWebHeader;

  /**
   * Private; the only caller is bind, after all five lookups succeed.
   */
  private ItemRecyclerHeaderBinding(@NonNull RelativeLayout rootView, @NonNull Spinner spnPeriod,
      @NonNull TextInputEditText tietPasswordRestriction,
      @NonNull TextInputLayout tilPasswordRestriction, @NonNull TextView tvRecyclerViewHeader,
      @NonNull TextView tvWebHeader) {
    this.rootView = rootView;
    this.spnPeriod = spnPeriod;
    this.tietPasswordRestriction = tietPasswordRestriction;
    this.tilPasswordRestriction = tilPasswordRestriction;
    this.tvRecyclerViewHeader = tvRecyclerViewHeader;
    this.tvWebHeader = tvWebHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so bind sees it in both cases. Attaching afterwards needs a
    // non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are looked up in field order: spnPeriod, tietPasswordRestriction,
    // tilPasswordRestriction, tvRecyclerViewHeader, tvWebHeader. id is reassigned before each
    // lookup. If tvRecyclerViewHeader is missing, the first three are found, id becomes
    // R.id.tvRecyclerViewHeader, the block breaks, and tvWebHeader is never checked. Only the
    // first absent view is reported.
    missingId: {
      id = R.id.spnPeriod;
      Spinner spnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (spnPeriod == null) {
        break missingId;
      }

      id = R.id.tietPasswordRestriction;
      TextInputEditText tietPasswordRestriction = ViewBindings.findChildViewById(rootView, id);
      if (tietPasswordRestriction == null) {
        break missingId;
      }

      id = R.id.tilPasswordRestriction;
      TextInputLayout tilPasswordRestriction = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordRestriction == null) {
        break missingId;
      }

      id = R.id.tvRecyclerViewHeader;
      TextView tvRecyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.tvWebHeader;
      TextView tvWebHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvWebHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout.
      return new ItemRecyclerHeaderBinding((RelativeLayout) rootView, spnPeriod,
          tietPasswordRestriction, tilPasswordRestriction, tvRecyclerViewHeader, tvWebHeader);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
