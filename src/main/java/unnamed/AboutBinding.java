/*
 * Holds the four text views of about_layout together with its root LinearLayout. inflate and
 * inflateWithRoot create the layout and pass its root to bind, which does every lookup, while the
 * constructor only stores its arguments.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbeno.beit.R;

/**
 * Binds the children of about_layout by ID. Once bind returns, every field is non-null.
 */
public final class AboutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView back;
    public final TextView privacyOptions;
    public final TextView privacyPolicy;
    public final TextView versionText;

    public AboutBinding(LinearLayout rootView, TextView back, TextView privacyOptions, TextView privacyPolicy, TextView versionText) {
        this.rootView = rootView;
        this.back = back;
        this.privacyOptions = privacyOptions;
        this.privacyPolicy = privacyPolicy;
        this.versionText = versionText;
    }

    /**
     * Tries the IDs in alphabetical order of their names and stops at the first one not found, so
     * if both about_privacy_options and about_version_text are missing, only about_privacy_options
     * is named.
     */
    public static AboutBinding bind(View view) {
        int i = R.id.about_back;
        TextView back = (TextView) ViewBindings.findChildViewById(view, i);
        if (back != null) {
            i = R.id.about_privacy_options;
            TextView privacyOptions = (TextView) ViewBindings.findChildViewById(view, i);
            if (privacyOptions != null) {
                i = R.id.about_privacy_policy;
                TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(view, i);
                if (privacyPolicy != null) {
                    i = R.id.about_version_text;
                    TextView versionText = (TextView) ViewBindings.findChildViewById(view, i);
                    if (versionText != null) {
                        // The cast requires the bound view itself to be a LinearLayout; any other
                        // class throws ClassCastException here.
                        return new AboutBinding((LinearLayout) view, back, privacyOptions, privacyPolicy, versionText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AboutBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static AboutBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root, and false keeps
        // it from attaching, so attachment happens only through addView below.
        View view = layoutInflater.inflate(R.layout.about_layout, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
