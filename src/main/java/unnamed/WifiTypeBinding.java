/*
 * Holds typed references to the wifi_type root, the network name and password inputs, and the
 * three encryption choices: none, WEP and WPA. inflate and inflateWithRoot inflate the layout and
 * pass it to bind, which finds all five children by ID and builds the instance. getRoot returns
 * the LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbeno.beit.R;

/**
 * Binds the children of wifi_type by ID. Once bind returns, every field is non-null.
 */
public final class WifiTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText networkNameInput;
    public final TextView noEncryption;
    public final EditText passwordInput;
    public final TextView wep;
    public final TextView wpa;

    public WifiTypeBinding(LinearLayout rootView, EditText networkNameInput, TextView noEncryption, EditText passwordInput, TextView wep, TextView wpa) {
        this.rootView = rootView;
        this.networkNameInput = networkNameInput;
        this.noEncryption = noEncryption;
        this.passwordInput = passwordInput;
        this.wep = wep;
        this.wpa = wpa;
    }

    /**
     * Checks the five IDs in the order name, no encryption, password, WEP, WPA, and stops at the
     * first missing one. For example, if wifi_password_input and wifi_wpa are both absent, i still
     * holds the password ID when the loop of checks ends, so the exception names the password
     * input. Wrong view types or a non-LinearLayout root fail at their casts instead.
     */
    public static WifiTypeBinding bind(View view) {
        int i = R.id.wifi_network_name_input;
        EditText networkNameInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (networkNameInput != null) {
            i = R.id.wifi_no_encryption;
            TextView noEncryption = (TextView) ViewBindings.findChildViewById(view, i);
            if (noEncryption != null) {
                i = R.id.wifi_password_input;
                EditText passwordInput = (EditText) ViewBindings.findChildViewById(view, i);
                if (passwordInput != null) {
                    i = R.id.wifi_wep;
                    TextView wep = (TextView) ViewBindings.findChildViewById(view, i);
                    if (wep != null) {
                        i = R.id.wifi_wpa;
                        TextView wpa = (TextView) ViewBindings.findChildViewById(view, i);
                        if (wpa != null) {
                            return new WifiTypeBinding((LinearLayout) view, networkNameInput, noEncryption, passwordInput, wep, wpa);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WifiTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static WifiTypeBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself is returned. It is added to viewGroup
        // afterwards only when asked, and a null viewGroup then throws.
        View view = layoutInflater.inflate(R.layout.wifi_type, viewGroup, false);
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
