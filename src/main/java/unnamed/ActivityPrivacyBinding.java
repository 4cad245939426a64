/*
 * Binds activity_privacy: a LinearLayout root holding a back TextView and a WebView. bind finds
 * both or throws, and the constructor only stores what it is given. The two inflate methods create
 * the layout and then call bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbeno.beit.R;

/**
 * Binds the children of activity_privacy by ID. Once bind returns, every field is non-null.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView backButton;
    public final WebView webView;

    public ActivityPrivacyBinding(LinearLayout rootView, TextView backButton, WebView webView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.webView = webView;
    }

    /**
     * Looks up privacy_back_button first and then privacy_web_view, and i keeps the last ID tried,
     * so if both are missing, the message names only the back button.
     */
    public static ActivityPrivacyBinding bind(View view) {
        int i = R.id.privacy_back_button;
        TextView backButton = (TextView) ViewBindings.findChildViewById(view, i);
        if (backButton != null) {
            i = R.id.privacy_web_view;
            // The cast requires a WebView, or a subclass of it, at this ID.
            WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
            if (webView != null) {
                return new ActivityPrivacyBinding((LinearLayout) view, backButton, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityPrivacyBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static ActivityPrivacyBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false is always passed, so the inflater never attaches the root itself. The parent only
        // supplies layout params, and viewGroup must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.activity_privacy, viewGroup, false);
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
