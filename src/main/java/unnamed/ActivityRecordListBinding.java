/*
 * Binds activity_record_list, whose root is a FrameLayout, and its twelve children: back, cancel
 * and delete buttons, create and scan tabs, a deleteDialog FrameLayout, the emptyLayout,
 * emptyImage and emptyActionImage views, a native-ad TemplateView, a RecyclerView and an ad line.
 * bind finds them all or throws, and the constructor only stores them. inflate and inflateWithRoot
 * create the layout and then go through bind. Unlike the other bindings here, getRoot returns a
 * FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbeno.beit.R;
import com.welbeno.beit.view.TemplateView;

/**
 * Binds the children of activity_record_list by ID. Once bind returns, every field is non-null.
 */
public final class ActivityRecordListBinding implements ViewBinding {
    /**
     * Typed as FrameLayout to match the cast in bind, so the layout's top element must be of that
     * class.
     */
    public final FrameLayout rootView;
    public final View adLine;
    public final TextView backButton;
    public final TextView cancelButton;
    public final TextView createTab;
    public final TextView deleteButton;
    /**
     * Held as a FrameLayout, so this is a view inside the layout rather than a separate dialog
     * window.
     */
    public final FrameLayout deleteDialog;
    public final ImageView emptyActionImage;
    public final ImageView emptyImage;
    public final LinearLayout emptyLayout;
    public final TemplateView nativeAdView;
    /**
     * The layout must use the androidx RecyclerView at record_recycler for the cast in bind to
     * pass.
     */
    public final RecyclerView recordRecycler;
    public final TextView scanTab;

    public ActivityRecordListBinding(FrameLayout rootView, View adLine, TextView backButton, TextView cancelButton, TextView createTab, TextView deleteButton, FrameLayout deleteDialog, ImageView emptyActionImage, ImageView emptyImage, LinearLayout emptyLayout, TemplateView nativeAdView, RecyclerView recordRecycler, TextView scanTab) {
        this.rootView = rootView;
        this.adLine = adLine;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
        this.createTab = createTab;
        this.deleteButton = deleteButton;
        this.deleteDialog = deleteDialog;
        this.emptyActionImage = emptyActionImage;
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
        this.nativeAdView = nativeAdView;
        this.recordRecycler = recordRecycler;
        this.scanTab = scanTab;
    }

    /**
     * Tries the twelve IDs in alphabetical order of their names, from record_ad_line to
     * record_scan_tab, and stops at the first null, with i holding that ID.
     */
    public static ActivityRecordListBinding bind(View view) {
        int i = R.id.record_ad_line;
        // No cast is needed, since adLine is stored as a plain View.
        View adLine = ViewBindings.findChildViewById(view, i);
        if (adLine != null) {
            i = R.id.record_back_button;
            TextView backButton = (TextView) ViewBindings.findChildViewById(view, i);
            if (backButton != null) {
                i = R.id.record_cancel_button;
                TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, i);
                if (cancelButton != null) {
                    i = R.id.record_create_tab;
                    TextView createTab = (TextView) ViewBindings.findChildViewById(view, i);
                    if (createTab != null) {
                        i = R.id.record_delete_button;
                        TextView deleteButton = (TextView) ViewBindings.findChildViewById(view, i);
                        if (deleteButton != null) {
                            i = R.id.record_delete_dialog;
                            FrameLayout deleteDialog = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (deleteDialog != null) {
                                i = R.id.record_empty_action_image;
                                ImageView emptyActionImage = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (emptyActionImage != null) {
                                    i = R.id.record_empty_image;
                                    ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (emptyImage != null) {
                                        i = R.id.record_empty_layout;
                                        LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (emptyLayout != null) {
                                            // For example, if record_native_ad_view is missing, i
                                            // ends at that ID, record_recycler and record_scan_tab
                                            // are never looked up, and the message names the
                                            // native ad view.
                                            i = R.id.record_native_ad_view;
                                            TemplateView nativeAdView = (TemplateView) ViewBindings.findChildViewById(view, i);
                                            if (nativeAdView != null) {
                                                i = R.id.record_recycler;
                                                RecyclerView recordRecycler = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                if (recordRecycler != null) {
                                                    i = R.id.record_scan_tab;
                                                    TextView scanTab = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (scanTab != null) {
                                                        // The root is cast to FrameLayout here, so another
                                                        // root class throws ClassCastException.
                                                        return new ActivityRecordListBinding((FrameLayout) view, adLine, backButton, cancelButton, createTab, deleteButton, deleteDialog, emptyActionImage, emptyImage, emptyLayout, nativeAdView, recordRecycler, scanTab);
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
        // Only reached after a null lookup, when i holds the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityRecordListBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static ActivityRecordListBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null only when attachToParent is false. The inflater is always told not
        // to attach, so the addView below is the only attachment.
        View view = layoutInflater.inflate(R.layout.activity_record_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after attaching, so a layout missing a view is still added to the parent
        // before the exception is thrown.
        return bind(view);
    }

    /**
     * Narrows the return type to FrameLayout, the class of this layout's root.
     */
    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
