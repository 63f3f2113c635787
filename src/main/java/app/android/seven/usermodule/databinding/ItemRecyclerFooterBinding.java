/*
 * Binds the item_recycler_footer layout: a LinearLayout root holding a button, a TextInputLayout
 * and a TextInputEditText, exposed as final fields. Both inflate overloads end in bind, which
 * resolves each view by id once and fails fast if one is absent.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemRecyclerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFooterUpload;

  @NonNull
  public final TextInputEditText tietReason;

  @NonNull
  public final TextInputLayout tilReason;

  /**
   * Private, so every instance has passed the checks in bind.
   */
  private ItemRecyclerFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFooterUpload, @NonNull TextInputEditText tietReason,
      @NonNull TextInputLayout tilReason) {
    this.rootView = rootView;
    this.btnFooterUpload = btnFooterUpload;
    this.tietReason = tietReason;
    this.tilReason = tilReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is a separate step, and with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_recycler_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of checks is btnFooterUpload, then tietReason, then tilReason, with id updated
    // before each lookup. If, say, tietReason is absent, the block breaks with id equal to
    // R.id.tietReason. tilReason is never searched, and the exception names tietReason's resource.
    missingId: {
      id = R.id.btnFooterUpload;
      AppCompatButton btnFooterUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterUpload == null) {
        break missingId;
      }

      id = R.id.tietReason;
      TextInputEditText tietReason = ViewBindings.findChildViewById(rootView, id);
      if (tietReason == null) {
        break missingId;
      }

      id = R.id.tilReason;
      TextInputLayout tilReason = ViewBindings.findChildViewById(rootView, id);
      if (tilReason == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemRecyclerFooterBinding((LinearLayout) rootView, btnFooterUpload, tietReason,
          tilReason);
    }
    // Reached only via a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
