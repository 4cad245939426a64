/*
 * Holds typed references to the welcome_layout root, which is a FrameLayout, and its Lottie
 * loading animation view. inflate and inflateWithRoot inflate the layout and pass it to bind,
 * which finds the animation view by ID. getRoot returns the FrameLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbeno.beit.R;

/**
 * Binds the children of welcome_layout by ID. Once bind returns, every field is non-null.
 */
public final class WelcomeLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LottieAnimationView loadingView;

    public WelcomeLayoutBinding(FrameLayout rootView, LottieAnimationView loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    /**
     * Only welcome_loading_view is required. When it is absent, the exception names it through
     * getResourceName. A root that is not a FrameLayout fails at the cast with ClassCastException.
     */
    public static WelcomeLayoutBinding bind(View view) {
        int i = R.id.welcome_loading_view;
        LottieAnimationView loadingView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
        if (loadingView != null) {
            return new WelcomeLayoutBinding((FrameLayout) view, loadingView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WelcomeLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithRoot(layoutInflater, null, false);
    }

    public static WelcomeLayoutBinding inflateWithRoot(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself is returned. It is added to viewGroup
        // afterwards only when asked, and a null viewGroup then throws.
        View view = layoutInflater.inflate(R.layout.welcome_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
