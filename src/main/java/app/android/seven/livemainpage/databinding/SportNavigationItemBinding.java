/*
 * Binds one sport navigation item layout. inflate builds a RelativeLayout root, and bind requires
 * its tvSportIcon TextView child before returning both.
 */
package app.android.seven.livemainpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.android.seven.livemainpage.R;

public final class SportNavigationItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvSportIcon;

    private SportNavigationItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSportIcon) {
        this.rootView = rootView;
        this.tvSportIcon = tvSportIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SportNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportNavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent contributes only layout parameters. When attachToParent
        // is true, the root is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.sport_navigation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportNavigationItemBinding bind(@NonNull View rootView) {
        int id = R.id.tvSportIcon;
        // A missing child gives null here and triggers the exception with the resource name, so a
        // binding never holds a null field.
        TextView tvSportIcon = ViewBindings.findChildViewById(rootView, id);
        if (tvSportIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout root to be a RelativeLayout; any other root type throws
        // ClassCastException.
        return new SportNavigationItemBinding((RelativeLayout) rootView, tvSportIcon);
    }
}
