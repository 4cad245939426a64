/*
 * Holds the LinearLayout root of the create_layout layout and eight children: a FrameLayout ad
 * container, the back and create TextViews, a content LinearLayout, a TemplateView, the
 * record-list TextView, and the type icon and title. bind checks the children in that order and
 * builds the binding only when all are found; inflate and inflateWithRoot inflate the layout and
 * then call bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbeno.beit.R;
import com.welbeno.beit.view.TemplateView;

/**
 * Binds the children of create_layout by ID. Once bind returns, every field is non-null.
 */
public final class CreateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final TextView back;
    public final TextView create;
    public final LinearLayout contentLayout;
    public final TemplateView nativeAdView;
    public final TextView recordList;
    public final ImageView typeIcon;
    public final TextView typeTitle;

    public CreateBinding(LinearLayout rootView, FrameLayout adContainer, TextView back, TextView create, LinearLayout contentLayout, TemplateView nativeAdView, TextView recordList, ImageView typeIcon, TextView typeTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.back = back;
        this.create = create;
        this.contentLayout = contentLayout;
        this.nativeAdView = nativeAdView;
        this.recordList = recordList;
        this.typeIcon = typeIcon;
        this.typeTitle = typeTitle;
    }

    public static CreateBinding bind(View view) {
        // i is reassigned before each lookup, so after a failed lookup the fall-through to the
        // throw reports that ID; e.g. with create_native_ad_view missing, the first four lookups
        // succeed and the exception names create_native_ad_view.
        int i = R.id.create_ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (adContainer != null) {
            i = R.id.create_back;
            TextView back = (TextView) ViewBindings.findChildViewById(view, i);
            if (back != null) {
                i = R.id.create_button;
                TextView create = (TextView) ViewBindings.findChildViewById(view, i);
                if (create != null) {
                    i = R.id.create_content_layout;
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (contentLayout != null) {
                        i = R.id.create_native_ad_view;
                        // The cast needs the view with this ID to be a TemplateView; any other
                        // type throws ClassCastException rather than the missing-view error.
                        TemplateView nativeAdView = (TemplateView) ViewBindings.findChildViewById(view, i);
                        if (nativeAdView != null) {
                            i = R.id.create_record_list;
                            TextView recordList = (TextView) ViewBindings.findChildViewById(view, i);
                            if (recordList != null) {
                                i = R.id.create_type_icon;
                                ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (typeIcon != null) {
                                    i = R.id.create_type_title;
                                    TextView typeTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (typeTitle != null) {
                                        // The root itself is cast to LinearLayout; it is not
                                        // looked up by ID.
                                        return new CreateBinding((LinearLayout) view, adContainer, back, create, contentLayout, nativeAdView, recordList, typeIcon, typeTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CreateBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes have nothing to resolve against, so
        // callers that need them use inflateWithRoot with a parent.
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static CreateBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.create_layout, viewGroup, false);
        if (attachToParent) {
            // attachToParent with a null viewGroup throws here before bind runs.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        // Same view as rootView, typed as LinearLayout instead of View.
        return this.rootView;
    }
}
