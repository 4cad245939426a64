/*
 * Holds the nineteen views of activity_create_type: the root LinearLayout, thirteen create-type
 * buttons numbered 0 to 12, two plain Views whose IDs name ad lines, back and history buttons, and
 * a TemplateView for a native ad. bind is where every lookup happens, and the constructor only
 * stores its arguments. inflate and inflateWithRoot build the layout and pass its root to bind.
 * The fields are public and final, so callers read the views directly and can't replace them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbeno.beit.R;
import com.welbeno.beit.view.TemplateView;

/**
 * Binds the children of activity_create_type by ID. Once bind returns, every field is non-null.
 */
public final class ActivityCreateTypeBinding implements ViewBinding {
    /**
     * The root is the view handed to bind, not one found among its children.
     */
    public final LinearLayout rootView;
    /**
     * Each numbered field matches the ID of the same two-digit number, from create_type_00_button
     * through create_type_12_button.
     */
    public final TextView createType0Button;
    public final TextView createType1Button;
    public final TextView createType2Button;
    public final TextView createType3Button;
    public final TextView createType4Button;
    public final TextView createType5Button;
    public final TextView createType6Button;
    public final TextView createType7Button;
    public final TextView createType8Button;
    public final TextView createType9Button;
    public final TextView createType10Button;
    public final TextView createType11Button;
    public final TextView createType12Button;
    /**
     * Typed as plain View, so bind stores these without a cast and any view class in the layout
     * fits.
     */
    public final View adBottomLine;
    public final View adTopLine;
    public final TextView backButton;
    public final TextView historyButton;
    /**
     * Declared as TemplateView, so the layout must use that class at this ID, or the cast in bind
     * fails.
     */
    public final TemplateView nativeAdView;

    /**
     * Takes views that were already found and does no null checks, so the non-null guarantee holds
     * only for instances made by bind.
     */
    public ActivityCreateTypeBinding(LinearLayout rootView, TextView createType0Button, TextView createType1Button, TextView createType2Button, TextView createType3Button, TextView createType4Button, TextView createType5Button, TextView createType6Button, TextView createType7Button, TextView createType8Button, TextView createType9Button, TextView createType10Button, TextView createType11Button, TextView createType12Button, View adBottomLine, View adTopLine, TextView backButton, TextView historyButton, TemplateView nativeAdView) {
        this.rootView = rootView;
        this.createType0Button = createType0Button;
        this.createType1Button = createType1Button;
        this.createType2Button = createType2Button;
        this.createType3Button = createType3Button;
        this.createType4Button = createType4Button;
        this.createType5Button = createType5Button;
        this.createType6Button = createType6Button;
        this.createType7Button = createType7Button;
        this.createType8Button = createType8Button;
        this.createType9Button = createType9Button;
        this.createType10Button = createType10Button;
        this.createType11Button = createType11Button;
        this.createType12Button = createType12Button;
        this.adBottomLine = adBottomLine;
        this.adTopLine = adTopLine;
        this.backButton = backButton;
        this.historyButton = historyButton;
        this.nativeAdView = nativeAdView;
    }

    /**
     * Looks up the eighteen children in alphabetical order of their ID names: the thirteen
     * numbered buttons, then the bottom and top ad lines, back, history and the native ad view. It
     * returns a binding only when all of them are found, and the first null falls out of every
     * nested if to the throw below.
     */
    public static ActivityCreateTypeBinding bind(View view) {
        // i is reassigned before each lookup so that, on a miss, it still holds the ID that was
        // not found.
        int i = R.id.create_type_00_button;
        TextView createType0Button = (TextView) ViewBindings.findChildViewById(view, i);
        if (createType0Button != null) {
            i = R.id.create_type_01_button;
            TextView createType1Button = (TextView) ViewBindings.findChildViewById(view, i);
            if (createType1Button != null) {
                i = R.id.create_type_02_button;
                TextView createType2Button = (TextView) ViewBindings.findChildViewById(view, i);
                if (createType2Button != null) {
                    i = R.id.create_type_03_button;
                    TextView createType3Button = (TextView) ViewBindings.findChildViewById(view, i);
                    if (createType3Button != null) {
                        i = R.id.create_type_04_button;
                        TextView createType4Button = (TextView) ViewBindings.findChildViewById(view, i);
                        if (createType4Button != null) {
                            i = R.id.create_type_05_button;
                            TextView createType5Button = (TextView) ViewBindings.findChildViewById(view, i);
                            if (createType5Button != null) {
                                i = R.id.create_type_06_button;
                                TextView createType6Button = (TextView) ViewBindings.findChildViewById(view, i);
                                if (createType6Button != null) {
                                    i = R.id.create_type_07_button;
                                    TextView createType7Button = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (createType7Button != null) {
                                        i = R.id.create_type_08_button;
                                        TextView createType8Button = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (createType8Button != null) {
                                            i = R.id.create_type_09_button;
                                            TextView createType9Button = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (createType9Button != null) {
                                                i = R.id.create_type_10_button;
                                                TextView createType10Button = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (createType10Button != null) {
                                                    i = R.id.create_type_11_button;
                                                    TextView createType11Button = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (createType11Button != null) {
                                                        i = R.id.create_type_12_button;
                                                        // For example, if create_type_12_button is missing,
                                                        // i stays at that ID and no later ID is tried, so a
                                                        // missing history button is not reported until this
                                                        // one exists.
                                                        TextView createType12Button = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (createType12Button != null) {
                                                            i = R.id.create_type_ad_bottom_line;
                                                            // No cast is needed, since the field accepts any
                                                            // View.
                                                            View adBottomLine = ViewBindings.findChildViewById(view, i);
                                                            if (adBottomLine != null) {
                                                                i = R.id.create_type_ad_top_line;
                                                                View adTopLine = ViewBindings.findChildViewById(view, i);
                                                                if (adTopLine != null) {
                                                                    i = R.id.create_type_back_button;
                                                                    TextView backButton = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (backButton != null) {
                                                                        i = R.id.create_type_history_button;
                                                                        TextView historyButton = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (historyButton != null) {
                                                                            i = R.id.create_type_native_ad_view;
                                                                            // If this ID belongs to a view that is not a
                                                                            // TemplateView, the cast throws ClassCastException
                                                                            // instead of reaching the null check.
                                                                            TemplateView nativeAdView = (TemplateView) ViewBindings.findChildViewById(view, i);
                                                                            if (nativeAdView != null) {
                                                                                // The root itself is cast to LinearLayout, so the
                                                                                // layout's top element must be of that class.
                                                                                return new ActivityCreateTypeBinding((LinearLayout) view, createType0Button, createType1Button, createType2Button, createType3Button, createType4Button, createType5Button, createType6Button, createType7Button, createType8Button, createType9Button, createType10Button, createType11Button, createType12Button, adBottomLine, adTopLine, backButton, historyButton, nativeAdView);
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
                }
            }
        }
        // Reached only after a lookup returns null. getResourceName turns the numeric ID held in i
        // into its full resource name, so the message shows which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root gets no parent-based layout params until the caller
     * adds it somewhere.
     */
    public static ActivityCreateTypeBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static ActivityCreateTypeBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is passed so layout params are
        // built for it, and attaching is left to addView below.
        View view = layoutInflater.inflate(R.layout.activity_create_type, viewGroup, false);
        // viewGroup must be non-null here when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after any addView, so a layout missing a view is already attached to the
        // parent when the exception is thrown.
        return bind(view);
    }

    /**
     * Returns the root typed as LinearLayout rather than plain View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
