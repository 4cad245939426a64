/*
 * Holds typed references to the sms_type root and its message and phone inputs. inflate and
 * inflateWithRoot inflate the layout and hand it to bind, which finds both inputs by ID and builds
 * the instance. getRoot returns the LinearLayout root.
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
 * Binds the children of sms_type by ID. Once bind returns, every field is non-null.
 */
public final class SmsTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText messageInput;
    public final EditText phoneInput;

    public SmsTypeBinding(LinearLayout rootView, EditText messageInput, EditText phoneInput) {
        this.rootView = rootView;
        this.messageInput = messageInput;
        this.phoneInput = phoneInput;
    }

    /**
     * Looks up sms_message_input first and then sms_phone_input. i keeps the ID being checked, so
     * when both are absent the exception names the message input. A root that is not a
     * LinearLayout fails at the cast.
     */
    public static SmsTypeBinding bind(View view) {
        int i = R.id.sms_message_input;
        EditText messageInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (messageInput != null) {
            i = R.id.sms_phone_input;
            EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, i);
            if (phoneInput != null) {
                return new SmsTypeBinding((LinearLayout) view, messageInput, phoneInput);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SmsTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static SmsTypeBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so bind gets the layout root itself. A true flag then
        // adds the view to viewGroup, which must not be null in that case.
        View view = layoutInflater.inflate(R.layout.sms_type, viewGroup, false);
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
