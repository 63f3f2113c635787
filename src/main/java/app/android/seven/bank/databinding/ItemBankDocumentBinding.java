package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class ItemBankDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final RelativeLayout rlRemoveHolder;

  @NonNull
  public final TextView tvRemove;

  private ItemBankDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDocument,
      @NonNull RelativeLayout rlRemoveHolder, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.rlRemoveHolder = rlRemoveHolder;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent still supplies layout
    // parameters. Only the explicit addView that follows attaches the view, and it requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_bank_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, ivDocument, rlRemoveHolder and then tvRemove. The first null
    // breaks out with id still set to that view's id, so only one missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.ivDocument;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.rlRemoveHolder;
      RelativeLayout rlRemoveHolder = ViewBindings.findChildViewById(rootView, id);
      if (rlRemoveHolder == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all three children were found, and a
      // root of another type throws ClassCastException.
      return new ItemBankDocumentBinding((ConstraintLayout) rootView, ivDocument, rlRemoveHolder,
          tvRemove);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
