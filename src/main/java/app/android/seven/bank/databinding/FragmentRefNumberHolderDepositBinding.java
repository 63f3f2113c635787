/*
 * Collects the views of the reference-number deposit layout (buttons, text inputs, a camera
 * surface and message texts) into one object built once per inflated tree. Both inflate methods
 * create the tree and pass its root to bind. bind checks each id in source order and calls the
 * private constructor only when all ten are found. The first missing view ends the search with an
 * exception naming that view's resource.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRefNumberHolderDepositBinding implements ViewBinding {
  /**
   * Inflated top element, returned by getRoot; bind casts the root to ConstraintLayout, so the
   * layout must start with one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnVCashDeposit;

  @NonNull
  public final ConstraintLayout clCodeInputHolder;

  @NonNull
  public final LinearLayout llCameraHolder;

  /**
   * Typed as a SurfaceView, so callers get its surface holder directly without casting a looked-up
   * view.
   */
  @NonNull
  public final SurfaceView svBarcodeCamera;

  @NonNull
  public final TextInputLayout tilRefNumber;

  @NonNull
  public final TextInputLayout tilUrl;

  @NonNull
  public final TextInputLayout tilVCashCode;

  @NonNull
  public final TextView tvDescriptionMsg;

  @NonNull
  public final TextView tvQrCode;

  /**
   * Reached only from bind, so every argument is a view already confirmed present in the same
   * tree.
   */
  private FragmentRefNumberHolderDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnVCashDeposit,
      @NonNull ConstraintLayout clCodeInputHolder, @NonNull LinearLayout llCameraHolder,
      @NonNull SurfaceView svBarcodeCamera, @NonNull TextInputLayout tilRefNumber,
      @NonNull TextInputLayout tilUrl, @NonNull TextInputLayout tilVCashCode,
      @NonNull TextView tvDescriptionMsg, @NonNull TextView tvQrCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnVCashDeposit = btnVCashDeposit;
    this.clCodeInputHolder = clCodeInputHolder;
    this.llCameraHolder = llCameraHolder;
    this.svBarcodeCamera = svBarcodeCamera;
    this.tilRefNumber = tilRefNumber;
    this.tilUrl = tilUrl;
    this.tilVCashCode = tilVCashCode;
    this.tvDescriptionMsg = tvDescriptionMsg;
    this.tvQrCode = tvQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefNumberHolderDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attaching, so the returned root is detached and
    // gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefNumberHolderDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, and
    // only when asked for.
    View root = inflater.inflate(R.layout.fragment_ref_number_holder_deposit, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefNumberHolderDepositBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed; the code after the block
    // runs only then, since the block otherwise returns.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnVCashDeposit;
      Button btnVCashDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnVCashDeposit == null) {
        break missingId;
      }

      id = R.id.clCodeInputHolder;
      ConstraintLayout clCodeInputHolder = ViewBindings.findChildViewById(rootView, id);
      if (clCodeInputHolder == null) {
        break missingId;
      }

      id = R.id.llCameraHolder;
      LinearLayout llCameraHolder = ViewBindings.findChildViewById(rootView, id);
      if (llCameraHolder == null) {
        break missingId;
      }

      id = R.id.svBarcodeCamera;
      SurfaceView svBarcodeCamera = ViewBindings.findChildViewById(rootView, id);
      if (svBarcodeCamera == null) {
        break missingId;
      }

      id = R.id.tilRefNumber;
      TextInputLayout tilRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRefNumber == null) {
        break missingId;
      }

      id = R.id.tilUrl;
      TextInputLayout tilUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilUrl == null) {
        break missingId;
      }

      id = R.id.tilVCashCode;
      TextInputLayout tilVCashCode = ViewBindings.findChildViewById(rootView, id);
      if (tilVCashCode == null) {
        break missingId;
      }

      id = R.id.tvDescriptionMsg;
      TextView tvDescriptionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMsg == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is another type.
      return new FragmentRefNumberHolderDepositBinding((ConstraintLayout) rootView, btnCancel,
          btnVCashDeposit, clCodeInputHolder, llCameraHolder, svBarcodeCamera, tilRefNumber,
          tilUrl, tilVCashCode, tvDescriptionMsg, tvQrCode);
    }
    // Example: if btnCancel and btnVCashDeposit are found but clCodeInputHolder is missing, id
    // still holds R.id.clCodeInputHolder and its resource name is appended to the message. Only
    // that first gap is reported, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
