/*
 * Holds typed references to the report_layout views: the root, the QR code image, the type icon
 * and title, the scan and create content texts, the action, back, copy and share controls, and the
 * ad container and native ad view. inflate and inflateWithRoot inflate the layout and pass the
 * result to bind. bind finds each child by ID and builds the instance, and getRoot returns the
 * LinearLayout root. The public constructor is for a caller that already holds all twelve views.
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
 * Binds the children of report_layout by ID. Once bind returns, every field is non-null.
 */
public final class ReportLayoutBinding implements ViewBinding {
    /**
     * The inflated layout's top view itself, not a child found by ID.
     */
    public final LinearLayout rootView;
    public final ImageView actionButton;
    public final FrameLayout adContainer;
    public final TextView backButton;
    public final TextView copyButton;
    public final TextView createContentText;
    /**
     * bind only casts whatever it finds at report_native_ad_view to this type.
     */
    public final TemplateView nativeAdView;
    public final ImageView qrCodeImage;
    public final TextView scanContentText;
    public final TextView shareButton;
    public final ImageView typeIcon;
    public final TextView typeTitle;

    public ReportLayoutBinding(LinearLayout rootView, ImageView actionButton, FrameLayout adContainer, TextView backButton, TextView copyButton, TextView createContentText, TemplateView nativeAdView, ImageView qrCodeImage, TextView scanContentText, TextView shareButton, ImageView typeIcon, TextView typeTitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.copyButton = copyButton;
        this.createContentText = createContentText;
        this.nativeAdView = nativeAdView;
        this.qrCodeImage = qrCodeImage;
        this.scanContentText = scanContentText;
        this.shareButton = shareButton;
        this.typeIcon = typeIcon;
        this.typeTitle = typeTitle;
    }

    /**
     * Checks the eleven child IDs in a fixed order and stops at the first missing one. i always
     * holds the ID being checked, so the exception names that one. For example, if
     * report_copy_button is absent, the message names it even when later IDs are also absent. A
     * found view of the wrong type fails at its cast with ClassCastException instead, and so does
     * a root that is not a LinearLayout.
     */
    public static ReportLayoutBinding bind(View view) {
        int i = R.id.report_action_button;
        ImageView actionButton = (ImageView) ViewBindings.findChildViewById(view, i);
        if (actionButton != null) {
            i = R.id.report_ad_container;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (adContainer != null) {
                i = R.id.report_back_button;
                TextView backButton = (TextView) ViewBindings.findChildViewById(view, i);
                if (backButton != null) {
                    i = R.id.report_copy_button;
                    TextView copyButton = (TextView) ViewBindings.findChildViewById(view, i);
                    if (copyButton != null) {
                        i = R.id.report_create_content_text;
                        TextView createContentText = (TextView) ViewBindings.findChildViewById(view, i);
                        if (createContentText != null) {
                            i = R.id.report_native_ad_view;
                            TemplateView nativeAdView = (TemplateView) ViewBindings.findChildViewById(view, i);
                            if (nativeAdView != null) {
                                i = R.id.report_qr_code_image;
                                ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (qrCodeImage != null) {
                                    i = R.id.report_scan_content_text;
                                    TextView scanContentText = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (scanContentText != null) {
                                        i = R.id.report_share_button;
                                        TextView shareButton = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (shareButton != null) {
                                            i = R.id.report_type_icon;
                                            ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (typeIcon != null) {
                                                i = R.id.report_type_title;
                                                TextView typeTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (typeTitle != null) {
                                                    return new ReportLayoutBinding((LinearLayout) view, actionButton, adContainer, backButton, copyButton, createContentText, nativeAdView, qrCodeImage, scanContentText, shareButton, typeIcon, typeTitle);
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
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Same as inflateWithRoot with no parent, so the root gets no layout params from a parent.
     */
    public static ReportLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static ReportLayoutBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root that
        // bind needs, while the parent still supplies layout params. Adding the view to the parent
        // is a separate step below.
        View view = layoutInflater.inflate(R.layout.report_layout, viewGroup, false);
        // A true flag with a null viewGroup throws NullPointerException here.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The ViewBinding root, the same object as rootView.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
