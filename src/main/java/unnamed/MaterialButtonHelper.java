/*
 * Holds a MaterialButton's styling state (insets, corner radius, stroke, tints, ripple and shape)
 * and applies shape and stroke settings to the shape drawables inside layerDrawable. The getters
 * find the fill, stroke and shadow layers by fixed indices, with an extra InsetDrawable level on
 * Lollipop and later. They return null until layerDrawable has layers. updateShapeAppearance and
 * updateStrokeAndColor reach the drawables only through those getters, so they leave absent layers
 * alone and can be called before the background is built.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public class MaterialButtonHelper {
  /**
   * Decides the layer layout that getLayer reads: on API 21 and up the shape drawables sit one
   * level deeper, inside an inset-wrapped LayerDrawable.
   */
  public static final boolean isLollipopOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

  @NonNull public final MaterialButton materialButton;

  @Nullable public Drawable foregroundDrawable;
  public int strokeWidth;

  @Nullable public ShapeAppearanceModel shapeAppearance;
  @Nullable public ColorStateList backgroundTint;
  @Nullable public PorterDuff.Mode supportBackgroundTintMode;
  @Nullable public ColorStateList strokeColor;
  @Nullable public ColorStateList rippleColor;

  public boolean useSurfaceColor = false;
  public boolean shapeChanged = false;
  public boolean initialized = false;

  public boolean checkable;

  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public int cornerRadius;

  /**
   * Null until a background is built; every layer getter checks it first and returns null while it
   * is missing or has no layers.
   */
  public LayerDrawable layerDrawable;

  public void updateShapeAppearance(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
    this.shapeAppearance = shapeAppearanceModel;

    // Update each of the drawables
    if (getStrokeLayer() != null) {
      MaterialShapeDrawable strokeLayer = getStrokeLayer();
      strokeLayer.setShapeAppearanceModel(shapeAppearanceModel);
      strokeLayer.invalidateSelf();
    }
    if (getFillLayer() != null) {
      MaterialShapeDrawable fillLayer = getFillLayer();
      fillLayer.setShapeAppearanceModel(shapeAppearanceModel);
      fillLayer.invalidateSelf();
    }
    // The shadow layer takes the model through the Shapeable setter as well.
    if (getShadowLayer() != null) {
      getShadowLayer().setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

  public MaterialButtonHelper(
      @NonNull MaterialButton materialButton, @NonNull ShapeAppearanceModel shapeAppearanceModel) {
    this.materialButton = materialButton;
    shapeAppearance = shapeAppearanceModel;
  }

  @Nullable
  public final MaterialShapeDrawable getLayer(boolean forBackground) {
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
      if (!isLollipopOrLater) {
        return (MaterialShapeDrawable) layerDrawable.getDrawable(!forBackground ? 1 : 0);
      } else {
          // The first layer item is an inset drawable wrapping the layer with the shape drawables
          return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable()).getDrawable(
            !forBackground ? 1 : 0);
      }
    }
    return null;
  }

  @Nullable
  public Shapeable getShadowLayer() {
    // Needs at least two layers; with three or more the shadow is at index 2, and with exactly two
    // it is at index 1.
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
      return (Shapeable)
          (layerDrawable.getNumberOfLayers() > 2 ? layerDrawable.getDrawable(2) : layerDrawable.getDrawable(1));
    }
    return null;
  }

  @Nullable
  public final MaterialShapeDrawable getFillLayer() {
    return getLayer(true);
  }

  @Nullable
  public MaterialShapeDrawable getStrokeLayer() {
    return getLayer(false);
  }

  public final void updateStrokeAndColor() {
    MaterialShapeDrawable strokeLayer = getStrokeLayer();
    MaterialShapeDrawable fillLayer = getFillLayer();

    // The fill layer is touched only when a stroke layer exists, so nothing changes before the
    // drawables are built.
    if (strokeLayer != null) {
      strokeLayer.setStroke(strokeWidth, strokeColor);

      if (fillLayer != null) {
        // The fill gets a stroke of the same width, coloured with the theme's colorSurface when
        // useSurfaceColor is set and transparent otherwise.
        fillLayer.setStroke(strokeWidth, useSurfaceColor
          ? MaterialColors.getColor(materialButton, R.attr.colorSurface)
          : Color.TRANSPARENT);
      }
    }
  }
}
