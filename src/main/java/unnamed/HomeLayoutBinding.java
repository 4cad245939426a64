/*
 * Gives typed access to the views of the home screen layout. inflate and inflateWithRoot create
 * the layout from its resource, may add it to a parent, and pass it to bind. bind looks up each
 * required child by ID and hands them all to the constructor. If any child is absent, bind throws
 * instead of returning a partial binding, so every field of a returned binding is non-null.
 * getRoot returns the top-level view that was bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbeno.beit.R;
import com.welbeno.beit.view.TemplateView;

public final class HomeLayoutBinding implements ViewBinding {
    /**
     * The inflated root itself; bind casts the view it receives to ConstraintLayout, so the
     * layout's root must be one.
     */
    public final ConstraintLayout rootView;
    public final ImageView appNameImage;
    public final View bottomLine;
    public final ImageView createTypeImage;
    public final ConstraintLayout createTypeLayout;
    public final ImageView historyImage;
    public final TextView historyTitle;
    public final ImageView moreImage;
    /**
     * Host for the home screen's native ad; the view with this ID must be a TemplateView, or the
     * cast in bind fails.
     */
    public final TemplateView nativeAdView;
    public final TextView recommendTitle;
    public final TextView recommendContactText;
    public final TextView recommendEmailText;
    public final TextView recommendTextText;
    public final TextView recommendUrlText;
    public final ImageView scanImage;
    public final View topLine;

    /**
     * Stores each view as given; arguments follow the field order, so swapping two arguments of
     * the same type would still compile but bind the wrong view.
     */
    public HomeLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView, View view, ImageView imageView2, ConstraintLayout constraintLayout2, ImageView imageView3, TextView textView, ImageView imageView4, TemplateView templateView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ImageView imageView5, View view2) {
        this.rootView = constraintLayout;
        this.appNameImage = imageView;
        this.bottomLine = view;
        this.createTypeImage = imageView2;
        this.createTypeLayout = constraintLayout2;
        this.historyImage = imageView3;
        this.historyTitle = textView;
        this.moreImage = imageView4;
        this.nativeAdView = templateView;
        this.recommendTitle = textView2;
        this.recommendContactText = textView3;
        this.recommendEmailText = textView4;
        this.recommendTextText = textView5;
        this.recommendUrlText = textView6;
        this.scanImage = imageView5;
        this.topLine = view2;
    }

    public static HomeLayoutBinding bind(View view) {
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // can name that ID.
        int i = R.id.home_app_name_iv;
        // Lookups run in a fixed order and stop at the first missing view; later IDs are not
        // checked.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.home_bottom_line_view;
            View mView = ViewBindings.findChildViewById(view, i);
            if (mView != null) {
                i = R.id.home_create_type_iv;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.home_create_type_layout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = R.id.home_history_iv;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            i = R.id.home_history_title_tv;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.home_more_iv;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView4 != null) {
                                    i = R.id.home_native_ad_view;
                                    TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(view, i);
                                    if (templateView != null) {
                                        i = R.id.home_recommend_title_tv;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = R.id.home_recommend_type_contact_tv;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView3 != null) {
                                                i = R.id.home_recommend_type_email_tv;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView4 != null) {
                                                    i = R.id.home_recommend_type_text_tv;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView5 != null) {
                                                        i = R.id.home_recommend_type_url_tv;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView6 != null) {
                                                            i = R.id.home_scan_iv;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView5 != null) {
                                                                i = R.id.home_top_line_view;
                                                                View mView2 = ViewBindings.findChildViewById(view, i);
                                                                if (mView2 != null) {
                                                                    // Reached only when all fifteen children were found;
                                                                    // the root is not looked up but cast from the given
                                                                    // view.
                                                                    return new HomeLayoutBinding((ConstraintLayout) view, imageView, mView, imageView2, constraintLayout, imageView3, textView, imageView4, templateView, textView2, textView3, textView4, textView5, textView6, imageView5, mView2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here; getResourceName turns the numeric ID into its
        // resource name so the message names the view that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Creates a detached binding: with no parent, the root's layout parameters from the XML are
     * not resolved against any container.
     */
    public static HomeLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static HomeLayoutBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the inflated view, not the
        // parent, is returned and bound. Attaching is done by hand below. When attachToParent is
        // true, viewGroup must be non-null.
        View view = layoutInflater.inflate(R.layout.home_layout, viewGroup, false);
        // Adding the view here attaches it just as attachToRoot true would, while view remains the
        // layout root that bind receives.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind throws if a required child is missing, and by then the view may already have been
        // added to viewGroup.
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
