/*
 * Holds the LinearLayout root of the contact_type layout together with its four EditText inputs
 * for email, first name, last name and phone. bind looks the inputs up one by one and either
 * builds the binding or throws; inflate and inflateWithRoot inflate the layout and hand the new
 * view to bind.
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
 * Binds the children of contact_type by ID. Once bind returns, every field is non-null.
 */
public final class ContactTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText emailInput;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText phoneInput;

    public ContactTypeBinding(LinearLayout rootView, EditText emailInput, EditText firstNameInput, EditText lastNameInput, EditText phoneInput) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
    }

    public static ContactTypeBinding bind(View view) {
        // i always holds the ID being looked up, so when a lookup fails the chain falls through
        // with that ID and the exception names it; e.g. a layout lacking contact_last_name_input
        // fails with that name even though email and first name were found.
        int i = R.id.contact_email_input;
        EditText emailInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (emailInput != null) {
            i = R.id.contact_first_name_input;
            EditText firstNameInput = (EditText) ViewBindings.findChildViewById(view, i);
            if (firstNameInput != null) {
                i = R.id.contact_last_name_input;
                EditText lastNameInput = (EditText) ViewBindings.findChildViewById(view, i);
                if (lastNameInput != null) {
                    i = R.id.contact_phone_input;
                    EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, i);
                    if (phoneInput != null) {
                        // The root is cast to LinearLayout, so a layout whose root is another view
                        // type throws ClassCastException here.
                        return new ContactTypeBinding((LinearLayout) view, emailInput, firstNameInput, lastNameInput, phoneInput);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ContactTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static ContactTypeBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still uses the parent, when given, to resolve the
        // root's layout params; adding is left to the next step.
        View view = layoutInflater.inflate(R.layout.contact_type, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null or addView throws.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
