/*
 * Binds the fragment_withdrawal_bank_wire_selection layout to an object with four typed child
 * views and one nested binding for an included layout. The inflate overloads create the tree and
 * hand its root to bind. bind resolves each id in order, builds the nested binding as soon as its
 * root is found, and either constructs the instance or throws for the first absent id.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

public final class FragmentWithdrawalBankWireSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bCreateBank;

  @NonNull
  public final FrameLayout flWithSelectionLoaderHolder;

  /**
   * Holds a binding over the included layout, not a view; bind builds it from the view found under
   * this id.
   */
  @NonNull
  public final UnverifiedPlayerInfoContentBinding iUnverifiedPlayerInfo;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final TextView tvAddBankMessage;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentWithdrawalBankWireSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bCreateBank, @NonNull FrameLayout flWithSelectionLoaderHolder,
      @NonNull UnverifiedPlayerInfoContentBinding iUnverifiedPlayerInfo,
      @NonNull RecyclerView rvBankList, @NonNull TextView tvAddBankMessage) {
    this.rootView = rootView;
    this.bCreateBank = bCreateBank;
    this.flWithSelectionLoaderHolder = flWithSelectionLoaderHolder;
    this.iUnverifiedPlayerInfo = iUnverifiedPlayerInfo;
    this.rvBankList = rvBankList;
    this.tvAddBankMessage = tvAddBankMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalBankWireSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its XML layout_ attributes
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalBankWireSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params; false keeps the layout root as the return
    // value and leaves attaching to the code below.
    View root = inflater.inflate(R.layout.fragment_withdrawal_bank_wire_selection, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalBankWireSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // A break skips the return and leaves id at the failing lookup; if rvBankList is missing, id
    // is R.id.rvBankList even though the nested binding was already built.
    missingId: {
      id = R.id.bCreateBank;
      Button bCreateBank = ViewBindings.findChildViewById(rootView, id);
      if (bCreateBank == null) {
        break missingId;
      }

      id = R.id.flWithSelectionLoaderHolder;
      FrameLayout flWithSelectionLoaderHolder = ViewBindings.findChildViewById(rootView, id);
      if (flWithSelectionLoaderHolder == null) {
        break missingId;
      }

      id = R.id.iUnverifiedPlayerInfo;
      // Looked up as a plain View because it is the root of an included layout; it gets typed
      // access through the nested binding.
      View iUnverifiedPlayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (iUnverifiedPlayerInfo == null) {
        break missingId;
      }
      // Bound before rvBankList and tvAddBankMessage are looked up, so this binding is discarded
      // if either later lookup breaks out.
      UnverifiedPlayerInfoContentBinding binding_iUnverifiedPlayerInfo = UnverifiedPlayerInfoContentBinding.bind(iUnverifiedPlayerInfo);

      id = R.id.rvBankList;
      RecyclerView rvBankList = ViewBindings.findChildViewById(rootView, id);
      if (rvBankList == null) {
        break missingId;
      }

      id = R.id.tvAddBankMessage;
      TextView tvAddBankMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankMessage == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type fails the cast with
      // ClassCastException.
      return new FragmentWithdrawalBankWireSelectionBinding((ConstraintLayout) rootView, bCreateBank,
          flWithSelectionLoaderHolder, binding_iUnverifiedPlayerInfo, rvBankList, tvAddBankMessage);
    }
    // Names the missing id through its resource name so the exception message points at the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
