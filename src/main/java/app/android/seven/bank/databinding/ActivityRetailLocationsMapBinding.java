/*
 * Gives the retail locations map screen typed access to its toolbar inside a LinearLayout root.
 * inflate creates the tree and passes it to bind, which needs only the toolbar and throws if it is
 * absent.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

/**
 * View binding for R.layout.activity_retail_locations_map. Only the toolbar is bound; the map is a
 * fragment, found through the fragment manager.
 */
public final class ActivityRetailLocationsMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRetailLocationsMapBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailLocationsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailLocationsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against the parent; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_retail_locations_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailLocationsMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing one breaks out with its ID kept in id.
    missingId: {
      // The only required view; since this is the only lookup, any error thrown below always names
      // R.id.toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new ActivityRetailLocationsMapBinding((LinearLayout) rootView, toolbar);
    }
    // The missing-view error is a NullPointerException carrying the resource name, for example one
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
