/*
 * Binds content_account_closure, a RelativeLayout holding a progress bar and a RecyclerView, to
 * typed fields. inflate always ends in bind, which finds both children by id. bind throws
 * NullPointerException naming the first child that is absent; otherwise it stores the two views in
 * the final fields through the private constructor.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

public final class ContentAccountClosureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbAccountClosure;

  @NonNull
  public final RecyclerView rvAccountClosure;

  private ContentAccountClosureBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbAccountClosure, @NonNull RecyclerView rvAccountClosure) {
    this.rootView = rootView;
    this.pbAccountClosure = pbAccountClosure;
    this.rvAccountClosure = rvAccountClosure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAccountClosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAccountClosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the inflater never attaches, so attaching
    // depends solely on attachToParent.
    View root = inflater.inflate(R.layout.content_account_closure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAccountClosureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of the checks decides the reported id: with both children missing, the message
      // names pbAccountClosure.
      id = R.id.pbAccountClosure;
      ProgressBar pbAccountClosure = ViewBindings.findChildViewById(rootView, id);
      if (pbAccountClosure == null) {
        break missingId;
      }

      id = R.id.rvAccountClosure;
      RecyclerView rvAccountClosure = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountClosure == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires a RelativeLayout and otherwise throws
      // ClassCastException.
      return new ContentAccountClosureBinding((RelativeLayout) rootView, pbAccountClosure,
          rvAccountClosure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
