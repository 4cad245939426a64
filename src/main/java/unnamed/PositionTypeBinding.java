/*
 * Holds the LinearLayout root of the position_type layout and its latitude and longitude EditText
 * inputs. bind looks up latitude and then longitude, building the binding only when both exist;
 * inflate and inflateWithRoot inflate the layout and pass it to bind.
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
 * Binds the children of position_type by ID. Once bind returns, every field is non-null.
 */
public final class PositionTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText latitudeInput;
    public final EditText longitudeInput;

    public PositionTypeBinding(LinearLayout rootView, EditText latitudeInput, EditText longitudeInput) {
        this.rootView = rootView;
        this.latitudeInput = latitudeInput;
        this.longitudeInput = longitudeInput;
    }

    public static PositionTypeBinding bind(View view) {
        // i follows the lookup in progress; if latitude is found but longitude is not, i already
        // holds position_longitude_input when the chain falls through, and the message names it.
        int i = R.id.position_latitude_input;
        EditText latitudeInput = (EditText) ViewBindings.findChildViewById(view, i);
        if (latitudeInput != null) {
            i = R.id.position_longitude_input;
            EditText longitudeInput = (EditText) ViewBindings.findChildViewById(view, i);
            if (longitudeInput != null) {
                // The root is cast to LinearLayout, so a different root type throws
                // ClassCastException instead.
                return new PositionTypeBinding((LinearLayout) view, latitudeInput, longitudeInput);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PositionTypeBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root's layout_ attributes are not resolved.
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static PositionTypeBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.position_type, viewGroup, false);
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
