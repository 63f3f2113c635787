/*
 * Binds the activity_main layout to typed fields for an image view, two Compose hosts and a
 * fragment container. inflate loads the layout without attaching it, optionally adds it to the
 * parent, then calls bind. bind looks up the four children in a fixed order and returns a binding
 * only when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.android.seven.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatBubble;

  @NonNull
  public final ComposeView composeViewMain;

  @NonNull
  public final ComposeView composeViewToolbar;

  @NonNull
  public final FragmentContainerView fragmentContainerMain;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatBubble,
      @NonNull ComposeView composeViewMain, @NonNull ComposeView composeViewToolbar,
      @NonNull FragmentContainerView fragmentContainerMain) {
    this.rootView = rootView;
    this.chatBubble = chatBubble;
    this.composeViewMain = composeViewMain;
    this.composeViewToolbar = composeViewToolbar;
    this.fragmentContainerMain = fragmentContainerMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself, which bind needs, while the
    // parent still provides layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order chatBubble, composeViewMain, composeViewToolbar,
    // fragmentContainerMain, and the first null breaks out. For example, with chatBubble present
    // and composeViewMain missing, the toolbar and container are never searched, and id still
    // holds R.id.composeViewMain for the message.
    missingId: {
      id = R.id.chatBubble;
      ImageView chatBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatBubble == null) {
        break missingId;
      }

      id = R.id.composeViewMain;
      ComposeView composeViewMain = ViewBindings.findChildViewById(rootView, id);
      if (composeViewMain == null) {
        break missingId;
      }

      id = R.id.composeViewToolbar;
      ComposeView composeViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (composeViewToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentContainerMain;
      FragmentContainerView fragmentContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerMain == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException after all four children were found.
      return new ActivityMainBinding((LinearLayout) rootView, chatBubble, composeViewMain, composeViewToolbar,
          fragmentContainerMain);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package-qualified resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
