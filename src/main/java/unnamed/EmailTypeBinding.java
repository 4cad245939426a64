/*
 * Holds the LinearLayout root of the email_type layout and its three EditText inputs for address,
 * content and theme. bind finds them in that order, while the two inflate methods inflate the
 * layout and pass it to bind.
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
 * Binds the children of email_type by ID. Once bind returns, every field is non-null.
 */
public final class EmailTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText emailInput;
    public final EditText contentInput;
    public final EditText themeInput;

    public EmailTypeBinding(LinearLayout rootView, EditText emailInput, EditText contentInput, EditText themeInput) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.contentInput = contentInput;
        this.themeInput = themeInput;
    }

    public static EmailTypeBinding bind(View view) {
        // Each lookup first stores its ID in i, so a missing email_content_input, for example,
        // reaches the throw with that ID and is named in the message.
        int i = R.id.email_address_input;
        EditText emailInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (emailInput != null) {
            i = R.id.email_content_input;
            EditText contentInput = (EditText) ViewBindings.findChildViewById(view, i);
            if (contentInput != null) {
                i = R.id.email_theme_input;
                EditText themeInput = (EditText) ViewBindings.findChildViewById(view, i);
                if (themeInput != null) {
                    // The inputs are passed in address, content, theme order to match the
                    // constructor's parameters; the root view is cast, not looked up.
                    return new EmailTypeBinding((LinearLayout) view, emailInput, contentInput, themeInput);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static EmailTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static EmailTypeBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is never attached during inflation; attaching happens only below and needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.email_type, viewGroup, false);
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
