/*
 * Fills the union of sibling path contents with one animated colour on a Lottie layer. The
 * constructor builds colour, opacity, blur and drop-shadow animations from the shape and layer,
 * registers this object as their update listener and adds them to the layer, so any value change
 * invalidates the drawable. setContents collects the path contents that follow this fill. draw and
 * getBounds both rebuild the shared path from those contents under the given matrix.
 * addValueCallback lets callers override colour, opacity, colour filter, blur and drop-shadow
 * values at runtime.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements Drawable, AnimationBase.UpdateListener, ContentGroup {
  /**
   * Scratch path shared by getBounds and draw; each resets and refills it, so it carries nothing
   * between calls.
   */
  public final Path path = new Path();
  public final Paint paint = new ContentPaint(1);
  public final BaseLayer layer;
  public final List<PathContent> paths = new ArrayList();
  public final String name;
  public final boolean hidden;
  public final AnimationBase colorAnimation;
  public final AnimationBase opacityAnimation;
  /**
   * Null until a COLOR_FILTER callback is set; addValueCallback replaces it or clears it.
   */
  public AnimationBase colorFilterAnimation;
  public final LottieDrawable drawable;

  /**
   * Set only when the layer has a drop-shadow effect; while it is null, the DROP_SHADOW_*
   * callbacks have no effect.
   */
  public DropShadowAnimation dropShadow;

  /**
   * Comes from the layer's blur effect or later from a BLUR_RADIUS callback; while it is null,
   * draw leaves the mask filter alone.
   */
  public AnimationBase blurAnimation;

  /**
   * Blur value used in the previous draw, kept so an unchanged value does not build a new mask
   * filter.
   */
  public float lastBlur;

  public FillContent(LottieDrawable drawable, BaseLayer layer, ShapeData shapeData) {
    this.layer = layer;
    this.name = shapeData.getName();
    this.hidden = shapeData.isHidden();
    this.drawable = drawable;
    if (layer.getBlurEffect() != null) {
      this.blurAnimation = layer.getBlurEffect().getBlurriness().createAnimation();
      this.blurAnimation.addUpdateListener(this);
      layer.addAnimation(this.blurAnimation);
    }
    if (layer.getDropShadowEffect() != null)
      this.dropShadow = new DropShadowAnimation(this, layer, layer.getDropShadowEffect());
    // Colour and opacity animate only when the shape has both; if either is missing, both fields
    // stay null.
    if ((shapeData.getColor() != null) && (shapeData.getOpacity() != null)) {
      // The fill type is applied only in this branch, so a shape without colour or opacity keeps
      // the path's default fill type.
      this.path.setFillType(shapeData.getFillType());
      this.colorAnimation = shapeData.getColor().createAnimation();
      this.colorAnimation.addUpdateListener(this);
      layer.addAnimation(this.colorAnimation);
      this.opacityAnimation = shapeData.getOpacity().createAnimation();
      this.opacityAnimation.addUpdateListener(this);
      layer.addAnimation(this.opacityAnimation);
      return;
    }
    // Final fields must be assigned on every path through the constructor, hence the explicit
    // nulls.
    this.colorAnimation = null;
    this.opacityAnimation = null;
  }


  @Override
  public void onValueChanged() { this.drawable.invalidateSelf(); }

  @Override
  public void setContents(List contentsBefore, List contentsAfter) {
    // Only contents after this fill count, and only PathContent items are kept; contentsBefore is
    // ignored, and each call appends to the existing list without clearing it.
    for (int i = 0; i < contentsAfter.size(); i++) {
      Content content = (Content)contentsAfter.get(i);
      if ((content instanceof PathContent))
        this.paths.add((PathContent)content);
    }
  }

  @Override
  public void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
    this.path.reset();
    for (int i = 0; i < this.paths.size(); i++) {
      this.path.addPath(this.paths.get(i).getPath(), matrix);
    }
    this.path.computeBounds(outBounds, false);

    // Bounds are padded by one unit on every side, so 0,0,10,10 becomes -1,-1,11,11.
    outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
  }

  @Override
  public void addValueCallback(Object property, LottieValueCallback callback) {
    if (property == PropertyKeys.COLOR) {
      this.colorAnimation.setValueCallback(callback);
    } else if (property == PropertyKeys.OPACITY) {
      this.opacityAnimation.setValueCallback(callback);
    } else {
      if (property == PropertyKeys.COLOR_FILTER) {
        // The previous filter animation is detached from the layer before it is replaced, so the
        // layer stops driving it.
        if (this.colorFilterAnimation != null)
          this.layer.removeAnimation(this.colorFilterAnimation);

        // A null callback only removes the colour filter animation and does not create a new one.
        if (callback == null) {
          this.colorFilterAnimation = null;
          return;
        }
        this.colorFilterAnimation = new CallbackAnimation(callback);
        this.colorFilterAnimation.addUpdateListener(this);
        this.layer.addAnimation(this.colorFilterAnimation);
        return;
      }if (property == PropertyKeys.BLUR_RADIUS) {
        // An existing blur animation takes the callback directly; otherwise a callback-driven
        // animation is created and registered like the others.
        if (this.blurAnimation != null) {
          this.blurAnimation.setValueCallback(callback);
          return;
        }
        this.blurAnimation = new CallbackAnimation(callback);
        this.blurAnimation.addUpdateListener(this);
        this.layer.addAnimation(this.blurAnimation);
        return;
      }if ((property == PropertyKeys.DROP_SHADOW_COLOR) && (this.dropShadow != null)) {
        this.dropShadow.setColorCallback(callback);
        return;
      }if ((property == PropertyKeys.DROP_SHADOW_OPACITY) && (this.dropShadow != null)) {
        this.dropShadow.setOpacityCallback(callback);
        return;
      }if ((property == PropertyKeys.DROP_SHADOW_DIRECTION) && (this.dropShadow != null)) {
        this.dropShadow.setDirectionCallback(callback);
        return;
      }if ((property == PropertyKeys.DROP_SHADOW_DISTANCE) && (this.dropShadow != null)) {
        this.dropShadow.setDistanceCallback(callback);
        return;
      }if ((property == PropertyKeys.DROP_SHADOW_RADIUS) && (this.dropShadow != null)) {
        this.dropShadow.setRadiusCallback(callback);
        return;
      }
    }
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List accumulator, KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public void draw(Canvas canvas, Matrix matrix, int alpha) {
    // A hidden fill draws nothing and does not open a trace section.
    if (this.hidden) {
      return;
    }
    TraceUtil.beginSection("FillContent#draw");
    int color = ((ColorAnimation) this.colorAnimation).getIntValue();
    // The incoming alpha is scaled by the animated opacity percentage: alpha 255 with opacity 50
    // gives 1.0 * 50 / 100 * 255 = 127.5, truncated to 127.
    float value = alpha / 255.0F;
    alpha = (int)(value * ((Integer)this.opacityAnimation.getValue()).intValue() / 100.0F * 255.0F);
    // Keeps the RGB bits of the colour and replaces its alpha byte with the clamped result, so
    // 0xFF336699 with alpha 127 becomes 0x7F336699.
    this.paint.setColor(color & 0xFFFFFF | MiscUtils.clamp(alpha, 0, 255) << 24);
    if (this.colorFilterAnimation != null) {
      this.paint.setColorFilter((ColorFilter)this.colorFilterAnimation.getValue());
    }
    if (this.blurAnimation != null) {
      value = ((Float)this.blurAnimation.getValue()).floatValue();
      // A zero blur clears the mask filter; a new filter is requested from the layer only when the
      // value differs from the last draw.
      if (value == 0.0F) {
        this.paint.setMaskFilter(null);
      } else if (value != this.lastBlur) {
        BlurMaskFilter filter = this.layer.getBlurMaskFilter(value);
        this.paint.setMaskFilter(filter);
      }
      // Recorded even when zero, so that going from 5 to 0 and back to 5 builds the filter again.
      this.lastBlur = value;
    }
    if (this.dropShadow != null) {
      this.dropShadow.applyTo(this.paint);
    }
    // Rebuilt on every draw from the current child paths, transformed by the given matrix.
    this.path.reset();
    for (int i = 0; i < this.paths.size(); i++) {
      this.path.addPath(this.paths.get(i).getPath(), matrix);
    }
    canvas.drawPath(this.path, this.paint);
    TraceUtil.endSection("FillContent#draw");
  }

  @Override
  public String getName() { return this.name; }
}
