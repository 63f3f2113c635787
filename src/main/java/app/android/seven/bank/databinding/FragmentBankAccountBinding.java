/*
 * Binds the fragment_bank_account layout into an object with one final field per view; the layout
 * is a ScrollView root holding a Button, a LinearLayout and ten TextInputLayouts. Both inflate
 * overloads feed bind, which checks each id in declaration order. It builds the instance only when
 * all twelve views exist.
 */
package app.android.seven.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.bank.R;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBankAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bRemove;

  @NonNull
  public final LinearLayout llBankFieldsHolder;

  /**
   * Only the TextInputLayouts are bound, not their edit texts. Text is reached through each
   * layout's getEditText(), which returns null if the layout holds no EditText.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilBankAccountNumber;

  @NonNull
  public final TextInputLayout tilBankName;

  @NonNull
  public final TextInputLayout tilBankSwift;

  @NonNull
  public final TextInputLayout tilBankTitle;

  @NonNull
  public final TextInputLayout tilBankType;

  @NonNull
  public final TextInputLayout tilBankVerified;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  /**
   * Private so a FragmentBankAccountBinding can only come from bind, after each view has passed
   * its null check.
   */
  private FragmentBankAccountBinding(@NonNull ScrollView rootView, @NonNull Button bRemove,
      @NonNull LinearLayout llBankFieldsHolder, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilBankAccountNumber, @NonNull TextInputLayout tilBankName,
      @NonNull TextInputLayout tilBankSwift, @NonNull TextInputLayout tilBankTitle,
      @NonNull TextInputLayout tilBankType, @NonNull TextInputLayout tilBankVerified,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName) {
    this.rootView = rootView;
    this.bRemove = bRemove;
    this.llBankFieldsHolder = llBankFieldsHolder;
    this.tilAddress = tilAddress;
    this.tilBankAccountNumber = tilBankAccountNumber;
    this.tilBankName = tilBankName;
    this.tilBankSwift = tilBankSwift;
    this.tilBankTitle = tilBankTitle;
    this.tilBankType = tilBankType;
    this.tilBankVerified = tilBankVerified;
    this.tilCity = tilCity;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Overrides ViewBinding.getRoot with a narrower return type, so callers get the ScrollView
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps bind working on the layout's
    // own root rather than on parent. attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // A failed lookup breaks out of the block at once, so at most one missing id is reported per
      // call even when several views are absent.
      id = R.id.bRemove;
      Button bRemove = ViewBindings.findChildViewById(rootView, id);
      if (bRemove == null) {
        break missingId;
      }

      id = R.id.llBankFieldsHolder;
      LinearLayout llBankFieldsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBankFieldsHolder == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilBankAccountNumber;
      TextInputLayout tilBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.tilBankName;
      TextInputLayout tilBankName = ViewBindings.findChildViewById(rootView, id);
      if (tilBankName == null) {
        break missingId;
      }

      id = R.id.tilBankSwift;
      TextInputLayout tilBankSwift = ViewBindings.findChildViewById(rootView, id);
      if (tilBankSwift == null) {
        break missingId;
      }

      id = R.id.tilBankTitle;
      TextInputLayout tilBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilBankTitle == null) {
        break missingId;
      }

      id = R.id.tilBankType;
      TextInputLayout tilBankType = ViewBindings.findChildViewById(rootView, id);
      if (tilBankType == null) {
        break missingId;
      }

      id = R.id.tilBankVerified;
      TextInputLayout tilBankVerified = ViewBindings.findChildViewById(rootView, id);
      if (tilBankVerified == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      // This is the last lookup, and construction begins only after it succeeds, so no partly
      // filled binding is ever returned.
      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      // The cast requires rootView to be a ScrollView; a layout that has every id but a different
      // root type still fails here with ClassCastException.
      return new FragmentBankAccountBinding((ScrollView) rootView, bRemove, llBankFieldsHolder,
          tilAddress, tilBankAccountNumber, tilBankName, tilBankSwift, tilBankTitle, tilBankType,
          tilBankVerified, tilCity, tilFirstName, tilLastName);
    }
    // getResourceName turns the int id into a package:type/entry name, for example with the entry
    // tilCity when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
