/*
 * Wraps item_city_suggestion, a layout consisting of one TextView that is both the root and the
 * cityName field. inflate creates it, and bind only checks and casts it.
 */
package app.android.seven.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.seven.registration.R;

public final class ItemCitySuggestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cityName;

  private ItemCitySuggestionBinding(@NonNull TextView rootView, @NonNull TextView cityName) {
    this.rootView = rootView;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params and is added to only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_city_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySuggestionBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message "rootView". A root of any type other
    // than TextView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView cityName = (TextView) rootView;

    return new ItemCitySuggestionBinding((TextView) rootView, cityName);
  }
}
