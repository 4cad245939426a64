/*
 * Holds typed references to the url_type root and its single URL input. inflate and
 * inflateWithRoot inflate the layout and pass it to bind, and getRoot returns the LinearLayout
 * root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbeno.beit.R;

/**
 * Binds the children of url_type by ID. Once bind returns, every field is non-null.
 */
public final class UrlTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText urlInput;

    public UrlTypeBinding(LinearLayout rootView, EditText urlInput) {
        this.rootView = rootView;
        this.urlInput = urlInput;
    }

    /**
     * Only url_input is required. When it is absent, the exception names it through
     * getResourceName. A root of another type fails at the LinearLayout cast.
     */
    public static UrlTypeBinding bind(View view) {
        int i = R.id.url_input;
        EditText urlInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (urlInput != null) {
            return new UrlTypeBinding((LinearLayout) view, urlInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static UrlTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static UrlTypeBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself is returned. It is added to viewGroup
        // afterwards only when asked, and a null viewGroup then throws.
        View view = layoutInflater.inflate(R.layout.url_type, viewGroup, false);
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
