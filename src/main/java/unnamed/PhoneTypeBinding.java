/*
 * Holds the LinearLayout root of the phone_type layout and its single EditText for the phone
 * number. bind looks that input up and builds the binding or throws; inflate and inflateWithRoot
 * inflate the layout and hand it to bind.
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
 * Binds the children of phone_type by ID. Once bind returns, every field is non-null.
 */
public final class PhoneTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText phoneInput;

    public PhoneTypeBinding(LinearLayout rootView, EditText phoneInput) {
        this.rootView = rootView;
        this.phoneInput = phoneInput;
    }

    public static PhoneTypeBinding bind(View view) {
        // i keeps the ID so the exception can name phone_input when the lookup returns null.
        int i = R.id.phone_input;
        EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (phoneInput != null) {
            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException here.
            return new PhoneTypeBinding((LinearLayout) view, phoneInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PhoneTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static PhoneTypeBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false during inflation; a true attachToParent then adds the view and
        // needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.phone_type, viewGroup, false);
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
