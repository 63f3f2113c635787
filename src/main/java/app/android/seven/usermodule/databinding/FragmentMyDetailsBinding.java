/*
 * Binds the views of a ScrollView-rooted layout (text inputs with their containers, buttons, a
 * checkbox, a spinner, a progress bar and labels) to typed final fields, so callers reach each
 * widget without their own id lookups. Callers get an instance from inflate, which builds the view
 * tree and hands it to bind, or by calling bind directly on an already inflated root. bind
 * resolves every id in a fixed order and stops at the first one it cannot find. It then throws an
 * exception that names that id, so an instance is only ever built with every field holding a view.
 * The root ScrollView is stored twice: as the private rootView returned by getRoot and as the
 * public svDetailsScreen.
 */
package app.android.seven.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.usermodule.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMyDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is the rootView passed to bind, cast to
   * ScrollView, so it is the same reference as svDetailsScreen.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public view field, this is assigned once in the constructor and cannot be replaced.
   * Any checked state lives in the view itself, not in the binding.
   */
  @NonNull
  public final AppCompatCheckBox acbPoliticallyExposed;

  @NonNull
  public final AppCompatButton btnCancelProfile;

  @NonNull
  public final AppCompatButton btnEditProfile;

  @NonNull
  public final AppCompatButton btnSaveProfile;

  @NonNull
  public final ConstraintLayout clAccountInfoHolder;

  /**
   * Typed as LinearLayout. bind assigns whatever view carries this id to that type, so the layout
   * must declare a LinearLayout or subclass under this id, or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clDetailsHolder;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout llBtnsHolder;

  @NonNull
  public final LinearLayout llFullNameHolder;

  @NonNull
  public final LinearLayout llPoliticallyExposed;

  @NonNull
  public final LinearLayout llPoliticallyExposedDetails;

  @NonNull
  public final LinearLayout llUserDetails;

  @NonNull
  public final ProgressBar pbUserDetails;

  /**
   * Only the reference is held here. Any adapter or selection on the spinner is set by callers
   * after binding.
   */
  @NonNull
  public final AppCompatSpinner spinnerMobilePrefix;

  /**
   * Not found by id: bind sets it by casting the root itself, so it always refers to the same
   * ScrollView that getRoot returns.
   */
  @NonNull
  public final ScrollView svDetailsScreen;

  /**
   * Editable text inputs. bind finds each by its own id, independently of the til field with the
   * same suffix, so if either of the pair is absent the whole bind fails.
   */
  @NonNull
  public final TextInputEditText tieAddress;

  @NonNull
  public final TextInputEditText tieBirthday;

  @NonNull
  public final TextInputEditText tieBusinessRelationship;

  @NonNull
  public final TextInputEditText tieCity;

  @NonNull
  public final TextInputEditText tieCountry;

  @NonNull
  public final TextInputEditText tieEmail;

  @NonNull
  public final TextInputEditText tieFamilyRelationship;

  @NonNull
  public final TextInputEditText tieGender;

  @NonNull
  public final TextInputEditText tieJmbg;

  @NonNull
  public final TextInputEditText tieLastActivity;

  @NonNull
  public final TextInputEditText tieMobile;

  @NonNull
  public final TextInputEditText tiePendingBonuses;

  @NonNull
  public final TextInputEditText tiePhone;

  @NonNull
  public final TextInputEditText tiePostalCode;

  @NonNull
  public final TextInputEditText tiePublicFunction;

  @NonNull
  public final TextInputEditText tiePublicPeriod;

  @NonNull
  public final TextInputEditText tieReferenceNumber;

  @NonNull
  public final TextInputEditText tieTitle;

  @NonNull
  public final TextInputEditText tieUsername;

  @NonNull
  public final TextInputEditText tieWithdrawable;

  /**
   * TextInputLayout containers. bind resolves them only after all tie fields, so when several ids
   * are absent, the exception names the earliest in the order bind uses, not necessarily the first
   * one in the layout.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilBirthday;

  @NonNull
  public final TextInputLayout tilBusinessRelationship;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFamilyRelationship;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilJmbg;

  @NonNull
  public final TextInputLayout tilLastActivity;

  @NonNull
  public final TextInputLayout tilMobile;

  @NonNull
  public final TextInputLayout tilPendingBonuses;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPostalCode;

  @NonNull
  public final TextInputLayout tilPublicFunction;

  @NonNull
  public final TextInputLayout tilPublicPeriod;

  @NonNull
  public final TextInputLayout tilReferenceNumber;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextInputLayout tilWithdrawable;

  /**
   * Plain TextView labels, the last group bind resolves. tvVerificationIcon is the final lookup
   * before the instance is built.
   */
  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvBusinessRelationship;

  @NonNull
  public final TextView tvFamilyRelationship;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPublicFunction;

  @NonNull
  public final TextView tvPublicPeriod;

  @NonNull
  public final TextView tvVerificationIcon;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument list at the end of bind exactly; many neighbouring parameters share a type, so a
   * swapped pair would still compile and put the wrong view in a field.
   */
  private FragmentMyDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox acbPoliticallyExposed, @NonNull AppCompatButton btnCancelProfile,
      @NonNull AppCompatButton btnEditProfile, @NonNull AppCompatButton btnSaveProfile,
      @NonNull ConstraintLayout clAccountInfoHolder, @NonNull LinearLayout clDetailsHolder,
      @NonNull TextView link, @NonNull LinearLayout llBtnsHolder,
      @NonNull LinearLayout llFullNameHolder, @NonNull LinearLayout llPoliticallyExposed,
      @NonNull LinearLayout llPoliticallyExposedDetails, @NonNull LinearLayout llUserDetails,
      @NonNull ProgressBar pbUserDetails, @NonNull AppCompatSpinner spinnerMobilePrefix,
      @NonNull ScrollView svDetailsScreen, @NonNull TextInputEditText tieAddress,
      @NonNull TextInputEditText tieBirthday, @NonNull TextInputEditText tieBusinessRelationship,
      @NonNull TextInputEditText tieCity, @NonNull TextInputEditText tieCountry,
      @NonNull TextInputEditText tieEmail, @NonNull TextInputEditText tieFamilyRelationship,
      @NonNull TextInputEditText tieGender, @NonNull TextInputEditText tieJmbg,
      @NonNull TextInputEditText tieLastActivity, @NonNull TextInputEditText tieMobile,
      @NonNull TextInputEditText tiePendingBonuses, @NonNull TextInputEditText tiePhone,
      @NonNull TextInputEditText tiePostalCode, @NonNull TextInputEditText tiePublicFunction,
      @NonNull TextInputEditText tiePublicPeriod, @NonNull TextInputEditText tieReferenceNumber,
      @NonNull TextInputEditText tieTitle, @NonNull TextInputEditText tieUsername,
      @NonNull TextInputEditText tieWithdrawable, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilBirthday, @NonNull TextInputLayout tilBusinessRelationship,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCountry,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFamilyRelationship,
      @NonNull TextInputLayout tilGender, @NonNull TextInputLayout tilJmbg,
      @NonNull TextInputLayout tilLastActivity, @NonNull TextInputLayout tilMobile,
      @NonNull TextInputLayout tilPendingBonuses, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputLayout tilPostalCode, @NonNull TextInputLayout tilPublicFunction,
      @NonNull TextInputLayout tilPublicPeriod, @NonNull TextInputLayout tilReferenceNumber,
      @NonNull TextInputLayout tilTitle, @NonNull TextInputLayout tilUsername,
      @NonNull TextInputLayout tilWithdrawable, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvBusinessRelationship, @NonNull TextView tvFamilyRelationship,
      @NonNull TextView tvFullName, @NonNull TextView tvPublicFunction,
      @NonNull TextView tvPublicPeriod, @NonNull TextView tvVerificationIcon) {
    // Plain assignments with no checks. The guarantee that no field is null comes entirely from
    // the lookups in bind.
    this.rootView = rootView;
    this.acbPoliticallyExposed = acbPoliticallyExposed;
    this.btnCancelProfile = btnCancelProfile;
    this.btnEditProfile = btnEditProfile;
    this.btnSaveProfile = btnSaveProfile;
    this.clAccountInfoHolder = clAccountInfoHolder;
    this.clDetailsHolder = clDetailsHolder;
    this.link = link;
    this.llBtnsHolder = llBtnsHolder;
    this.llFullNameHolder = llFullNameHolder;
    this.llPoliticallyExposed = llPoliticallyExposed;
    this.llPoliticallyExposedDetails = llPoliticallyExposedDetails;
    this.llUserDetails = llUserDetails;
    this.pbUserDetails = pbUserDetails;
    this.spinnerMobilePrefix = spinnerMobilePrefix;
    // Receives the same object as rootView, because bind passes the cast root for both parameters.
    this.svDetailsScreen = svDetailsScreen;
    this.tieAddress = tieAddress;
    this.tieBirthday = tieBirthday;
    this.tieBusinessRelationship = tieBusinessRelationship;
    this.tieCity = tieCity;
    this.tieCountry = tieCountry;
    this.tieEmail = tieEmail;
    this.tieFamilyRelationship = tieFamilyRelationship;
    this.tieGender = tieGender;
    this.tieJmbg = tieJmbg;
    this.tieLastActivity = tieLastActivity;
    this.tieMobile = tieMobile;
    this.tiePendingBonuses = tiePendingBonuses;
    this.tiePhone = tiePhone;
    this.tiePostalCode = tiePostalCode;
    this.tiePublicFunction = tiePublicFunction;
    this.tiePublicPeriod = tiePublicPeriod;
    this.tieReferenceNumber = tieReferenceNumber;
    this.tieTitle = tieTitle;
    this.tieUsername = tieUsername;
    this.tieWithdrawable = tieWithdrawable;
    this.tilAddress = tilAddress;
    this.tilBirthday = tilBirthday;
    this.tilBusinessRelationship = tilBusinessRelationship;
    this.tilCity = tilCity;
    this.tilCountry = tilCountry;
    this.tilEmail = tilEmail;
    this.tilFamilyRelationship = tilFamilyRelationship;
    this.tilGender = tilGender;
    this.tilJmbg = tilJmbg;
    this.tilLastActivity = tilLastActivity;
    this.tilMobile = tilMobile;
    this.tilPendingBonuses = tilPendingBonuses;
    this.tilPhone = tilPhone;
    this.tilPostalCode = tilPostalCode;
    this.tilPublicFunction = tilPublicFunction;
    this.tilPublicPeriod = tilPublicPeriod;
    this.tilReferenceNumber = tilReferenceNumber;
    this.tilTitle = tilTitle;
    this.tilUsername = tilUsername;
    this.tilWithdrawable = tilWithdrawable;
    this.tvAccountBalance = tvAccountBalance;
    this.tvBusinessRelationship = tvBusinessRelationship;
    this.tvFamilyRelationship = tvFamilyRelationship;
    this.tvFullName = tvFullName;
    this.tvPublicFunction = tvPublicFunction;
    this.tvPublicPeriod = tvPublicPeriod;
    this.tvVerificationIcon = tvVerificationIcon;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get a ScrollView without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the stored root, not a fresh lookup, so repeated calls give the same instance.
    return rootView;
  }

  /**
   * Overload for callers with no parent. It delegates with a null parent and attachToParent false,
   * so the returned root is detached and its root layout_ attributes are not turned into layout
   * params.
   */
  @NonNull
  public static FragmentMyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The false flag matters: with a null parent, passing true would reach addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the fixed layout resource and binds it. parent may be null only when attachToParent
   * is false.
   */
  @NonNull
  public static FragmentMyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards. Passing parent still lets
    // the inflater build layout params for the root from the parent's type. Returning the inflated
    // view itself, rather than the parent that attachToRoot true would return, keeps bind working
    // on the ScrollView.
    View root = inflater.inflate(R.layout.fragment_my_details, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; a null parent with true throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any id is absent, bind throws here, after the root may already have been added to parent
    // on the line above.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, for example a root inflated elsewhere. rootView must
   * be this layout's ScrollView root, and there is one lookup beneath it for every field except
   * svDetailsScreen.
   */
  @NonNull
  public static FragmentMyDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the
    // failure path after the block can read which id was being resolved when a lookup returned
    // null.
    int id;
    // Labeled block used as a single exit. Any null lookup breaks out to the error code below,
    // while success returns from inside, so control reaches the code after the block only on
    // failure.
    missingId: {
      // Lookups run in one fixed order, alphabetical by field name, and stop at the first absent
      // id.
      id = R.id.acbPoliticallyExposed;
      // findChildViewById returns the view with this id found beneath rootView, or null. Its
      // result type is inferred from the variable, so a view of an incompatible class under this
      // id raises a ClassCastException at this assignment rather than producing a null.
      AppCompatCheckBox acbPoliticallyExposed = ViewBindings.findChildViewById(rootView, id);
      // Every later null check repeats this pattern. The assignment to id just before each lookup
      // is what lets the error message name this view.
      if (acbPoliticallyExposed == null) {
        break missingId;
      }

      id = R.id.btnCancelProfile;
      AppCompatButton btnCancelProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelProfile == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      AppCompatButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnSaveProfile;
      AppCompatButton btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.clAccountInfoHolder;
      ConstraintLayout clAccountInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (clAccountInfoHolder == null) {
        break missingId;
      }

      id = R.id.clDetailsHolder;
      LinearLayout clDetailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (clDetailsHolder == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.llBtnsHolder;
      LinearLayout llBtnsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llBtnsHolder == null) {
        break missingId;
      }

      id = R.id.llFullNameHolder;
      LinearLayout llFullNameHolder = ViewBindings.findChildViewById(rootView, id);
      if (llFullNameHolder == null) {
        break missingId;
      }

      id = R.id.llPoliticallyExposed;
      LinearLayout llPoliticallyExposed = ViewBindings.findChildViewById(rootView, id);
      if (llPoliticallyExposed == null) {
        break missingId;
      }

      id = R.id.llPoliticallyExposedDetails;
      LinearLayout llPoliticallyExposedDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPoliticallyExposedDetails == null) {
        break missingId;
      }

      id = R.id.llUserDetails;
      LinearLayout llUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (llUserDetails == null) {
        break missingId;
      }

      id = R.id.pbUserDetails;
      ProgressBar pbUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbUserDetails == null) {
        break missingId;
      }

      id = R.id.spinnerMobilePrefix;
      AppCompatSpinner spinnerMobilePrefix = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMobilePrefix == null) {
        break missingId;
      }

      // The root itself is this field's view, so no lookup is done and id is left unchanged. The
      // cast throws ClassCastException if rootView is not a ScrollView, but only once all fourteen
      // earlier lookups have succeeded.
      ScrollView svDetailsScreen = (ScrollView) rootView;

      // Twenty text input lookups follow. Each must resolve before any til lookup is attempted.
      id = R.id.tieAddress;
      TextInputEditText tieAddress = ViewBindings.findChildViewById(rootView, id);
      if (tieAddress == null) {
        break missingId;
      }

      id = R.id.tieBirthday;
      TextInputEditText tieBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tieBirthday == null) {
        break missingId;
      }

      id = R.id.tieBusinessRelationship;
      TextInputEditText tieBusinessRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tieBusinessRelationship == null) {
        break missingId;
      }

      id = R.id.tieCity;
      TextInputEditText tieCity = ViewBindings.findChildViewById(rootView, id);
      if (tieCity == null) {
        break missingId;
      }

      id = R.id.tieCountry;
      TextInputEditText tieCountry = ViewBindings.findChildViewById(rootView, id);
      if (tieCountry == null) {
        break missingId;
      }

      id = R.id.tieEmail;
      TextInputEditText tieEmail = ViewBindings.findChildViewById(rootView, id);
      if (tieEmail == null) {
        break missingId;
      }

      id = R.id.tieFamilyRelationship;
      TextInputEditText tieFamilyRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tieFamilyRelationship == null) {
        break missingId;
      }

      id = R.id.tieGender;
      TextInputEditText tieGender = ViewBindings.findChildViewById(rootView, id);
      if (tieGender == null) {
        break missingId;
      }

      id = R.id.tieJmbg;
      TextInputEditText tieJmbg = ViewBindings.findChildViewById(rootView, id);
      if (tieJmbg == null) {
        break missingId;
      }

      id = R.id.tieLastActivity;
      TextInputEditText tieLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (tieLastActivity == null) {
        break missingId;
      }

      id = R.id.tieMobile;
      TextInputEditText tieMobile = ViewBindings.findChildViewById(rootView, id);
      if (tieMobile == null) {
        break missingId;
      }

      id = R.id.tiePendingBonuses;
      TextInputEditText tiePendingBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tiePendingBonuses == null) {
        break missingId;
      }

      id = R.id.tiePhone;
      TextInputEditText tiePhone = ViewBindings.findChildViewById(rootView, id);
      if (tiePhone == null) {
        break missingId;
      }

      id = R.id.tiePostalCode;
      TextInputEditText tiePostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tiePostalCode == null) {
        break missingId;
      }

      id = R.id.tiePublicFunction;
      TextInputEditText tiePublicFunction = ViewBindings.findChildViewById(rootView, id);
      if (tiePublicFunction == null) {
        break missingId;
      }

      id = R.id.tiePublicPeriod;
      TextInputEditText tiePublicPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tiePublicPeriod == null) {
        break missingId;
      }

      id = R.id.tieReferenceNumber;
      TextInputEditText tieReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tieReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tieTitle;
      TextInputEditText tieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tieTitle == null) {
        break missingId;
      }

      id = R.id.tieUsername;
      TextInputEditText tieUsername = ViewBindings.findChildViewById(rootView, id);
      if (tieUsername == null) {
        break missingId;
      }

      id = R.id.tieWithdrawable;
      TextInputEditText tieWithdrawable = ViewBindings.findChildViewById(rootView, id);
      if (tieWithdrawable == null) {
        break missingId;
      }

      // Twenty TextInputLayout lookups follow, in the same name order as the tie group. For
      // example, if only tilCity were absent, every tie view would already have resolved, and the
      // message would name the tilCity id.
      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilBirthday;
      TextInputLayout tilBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tilBirthday == null) {
        break missingId;
      }

      id = R.id.tilBusinessRelationship;
      TextInputLayout tilBusinessRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tilBusinessRelationship == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilCountry;
      TextInputLayout tilCountry = ViewBindings.findChildViewById(rootView, id);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFamilyRelationship;
      TextInputLayout tilFamilyRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tilFamilyRelationship == null) {
        break missingId;
      }

      id = R.id.tilGender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.tilJmbg;
      TextInputLayout tilJmbg = ViewBindings.findChildViewById(rootView, id);
      if (tilJmbg == null) {
        break missingId;
      }

      id = R.id.tilLastActivity;
      TextInputLayout tilLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (tilLastActivity == null) {
        break missingId;
      }

      id = R.id.tilMobile;
      TextInputLayout tilMobile = ViewBindings.findChildViewById(rootView, id);
      if (tilMobile == null) {
        break missingId;
      }

      id = R.id.tilPendingBonuses;
      TextInputLayout tilPendingBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tilPendingBonuses == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tilPostalCode;
      TextInputLayout tilPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostalCode == null) {
        break missingId;
      }

      id = R.id.tilPublicFunction;
      TextInputLayout tilPublicFunction = ViewBindings.findChildViewById(rootView, id);
      if (tilPublicFunction == null) {
        break missingId;
      }

      id = R.id.tilPublicPeriod;
      TextInputLayout tilPublicPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tilPublicPeriod == null) {
        break missingId;
      }

      id = R.id.tilReferenceNumber;
      TextInputLayout tilReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilReferenceNumber == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tilWithdrawable;
      TextInputLayout tilWithdrawable = ViewBindings.findChildViewById(rootView, id);
      if (tilWithdrawable == null) {
        break missingId;
      }

      // Seven TextView lookups close the sequence.
      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvBusinessRelationship;
      TextView tvBusinessRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessRelationship == null) {
        break missingId;
      }

      id = R.id.tvFamilyRelationship;
      TextView tvFamilyRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyRelationship == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvPublicFunction;
      TextView tvPublicFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicFunction == null) {
        break missingId;
      }

      id = R.id.tvPublicPeriod;
      TextView tvPublicPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicPeriod == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 61 looked-up views are non-null.
      id = R.id.tvVerificationIcon;
      TextView tvVerificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationIcon == null) {
        break missingId;
      }

      // Reached only when nothing broke out of the block. The root is cast again for rootView, and
      // svDetailsScreen is that same object, so both constructor slots get one instance.
      return new FragmentMyDetailsBinding((ScrollView) rootView, acbPoliticallyExposed,
          btnCancelProfile, btnEditProfile, btnSaveProfile, clAccountInfoHolder, clDetailsHolder,
          link, llBtnsHolder, llFullNameHolder, llPoliticallyExposed, llPoliticallyExposedDetails,
          llUserDetails, pbUserDetails, spinnerMobilePrefix, svDetailsScreen, tieAddress,
          tieBirthday, tieBusinessRelationship, tieCity, tieCountry, tieEmail,
          tieFamilyRelationship, tieGender, tieJmbg, tieLastActivity, tieMobile, tiePendingBonuses,
          tiePhone, tiePostalCode, tiePublicFunction, tiePublicPeriod, tieReferenceNumber, tieTitle,
          tieUsername, tieWithdrawable, tilAddress, tilBirthday, tilBusinessRelationship, tilCity,
          tilCountry, tilEmail, tilFamilyRelationship, tilGender, tilJmbg, tilLastActivity,
          tilMobile, tilPendingBonuses, tilPhone, tilPostalCode, tilPublicFunction, tilPublicPeriod,
          tilReferenceNumber, tilTitle, tilUsername, tilWithdrawable, tvAccountBalance,
          tvBusinessRelationship, tvFamilyRelationship, tvFullName, tvPublicFunction,
          tvPublicPeriod, tvVerificationIcon);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name, so the message shows the layout id rather than a number; for an
    // absent tieCity, the message ends with a name whose entry part is tieCity.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull promise on bind's return. Callers see
    // a NullPointerException whose message names the first id that failed, and the ids after it
    // are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
