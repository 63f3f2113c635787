/*
 * Inflates or wraps the transaction item layout and keeps direct references to its card root and
 * four text views. Both inflate overloads lead into bind, which looks up each child by id in a
 * fixed order. If any id is not found, bind throws a NullPointerException that names it, so a
 * binding that is returned holds all four views. Callers then read the public fields instead of
 * searching the view tree again.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTransactionItemAmount;

  @NonNull
  public final TextView tvTransactionItemDate;

  @NonNull
  public final TextView tvTransactionItemEvent;

  @NonNull
  public final TextView tvTransactionItemType;

  private ItemTransactionBinding(@NonNull CardView rootView,
      @NonNull TextView tvTransactionItemAmount, @NonNull TextView tvTransactionItemDate,
      @NonNull TextView tvTransactionItemEvent, @NonNull TextView tvTransactionItemType) {
    this.rootView = rootView;
    this.tvTransactionItemAmount = tvTransactionItemAmount;
    this.tvTransactionItemDate = tvTransactionItemDate;
    this.tvTransactionItemEvent = tvTransactionItemEvent;
    this.tvTransactionItemType = tvTransactionItemType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. The inflater is
    // told not to attach, and attaching is done as its own step below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.tvTransactionItemAmount;
      // findChildViewById searches below rootView for this id. A null result breaks out of the
      // labelled block with id still holding this view's id, which the error path then reports.
      TextView tvTransactionItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionItemAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionItemDate;
      TextView tvTransactionItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionItemDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionItemEvent;
      TextView tvTransactionItemEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionItemEvent == null) {
        break missingId;
      }

      id = R.id.tvTransactionItemType;
      TextView tvTransactionItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionItemType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView. A root of any other type fails here with
      // a ClassCastException.
      return new ItemTransactionBinding((CardView) rootView, tvTransactionItemAmount,
          tvTransactionItemDate, tvTransactionItemEvent, tvTransactionItemType);
    }
    // Turns the recorded int id into its resource name for the message. For example, a missing
    // date view reports the name registered for R.id.tvTransactionItemDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
