/*
 * Holds typed references to the text_type root and its single content input. inflate and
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
 * Binds the children of text_type by ID. Once bind returns, every field is non-null.
 */
public final class TextTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText contentInput;

    public TextTypeBinding(LinearLayout rootView, EditText contentInput) {
        this.rootView = rootView;
        this.contentInput = contentInput;
    }

    /**
     * Only text_content_input is required. When it is absent, the exception names it through
     * getResourceName. A root of another type fails at the LinearLayout cast.
     */
    public static TextTypeBinding bind(View view) {
        int i = R.id.text_content_input;
        EditText contentInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (contentInput != null) {
            return new TextTypeBinding((LinearLayout) view, contentInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TextTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static TextTypeBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself is returned. It is added to viewGroup
        // afterwards only when asked, and a null viewGroup then throws.
        View view = layoutInflater.inflate(R.layout.text_type, viewGroup, false);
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
