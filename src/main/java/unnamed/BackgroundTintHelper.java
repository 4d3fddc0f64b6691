/*
 * Keeps a view's background tint in step with its background drawable by drawing on three sources:
 * a tint that the TintManager derives from the background resource id, a tint set through the
 * support setters, and the tint stored on the view through ViewCompat. loadFromAttributes reads
 * the starting values from XML. Every setter records its value in a TintInfo and then calls
 * applyBackgroundTint, which picks one source and passes it, with the view's drawable state, to
 * TintManager.applyTint. Nothing is applied while the view has no background drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;
import androidx.core.view.ViewCompat;

public class BackgroundTintHelper {
    public final View view;
    public final TintManager tintManager;
    /**
     * Scratch holder reused by applyBackgroundTint and cleared on every use, so values from an
     * earlier call never carry over.
     */
    public TintInfo tmpTintInfo;
    /**
     * Tint that the TintManager derives from backgroundResId; null when that resource has no tint.
     */
    public TintInfo internalBackgroundTint;
    /**
     * Tint from the support setters; once created it takes priority over internalBackgroundTint,
     * even when its list was set to null.
     */
    public TintInfo backgroundTint;
    /**
     * -1 means no background resource is known.
     */
    public int backgroundResId = -1;

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArrayWrapper a = TypedArrayWrapper.obtain(this.view.getContext(), attrs, R.styleable.ViewBackgroundHelper, defStyleAttr, 0);
        View view = this.view;
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), R.styleable.ViewBackgroundHelper, attrs, a.typedArray, defStyleAttr, 0);

        try {
            if (a.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
                // The -1 default matches the "no resource" value of backgroundResId.
                this.backgroundResId = a.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1);
                ColorStateList tint = this.tintManager.getTintList(this.view.getContext(), this.backgroundResId);
                if (tint != null) {
                    this.setInternalBackgroundTint(tint);
                }
            }

            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                // Goes through ViewCompat, so the value lands in the view's own tint, which
                // applyBackgroundTint reads back, and not in backgroundTint.
                ViewCompat.setBackgroundTintList(this.view, a.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
            }

            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                ViewCompat.setBackgroundTintMode(this.view, PorterDuffHelper.parseTintMode(a.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1), null));
            }
        } finally {
            // Recycled in finally, so the typed array is released even if reading an attribute
            // throws.
            a.typedArray.recycle();
        }
    }

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.tintManager = TintManager.get();
    }

    public void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        ColorStateList tintList = null;
        if (this.tintManager != null) {
            tintList = this.tintManager.getTintList(view.getContext(), resId);
        }
        // A null result clears internalBackgroundTint, so moving to an untinted resource drops the
        // tint derived from the previous one.
        setInternalBackgroundTint(tintList);
        applyBackgroundTint();
    }

    public void setInternalBackgroundTint(ColorStateList tint) {
        if (tint != null) {
            if (this.internalBackgroundTint == null) {
                this.internalBackgroundTint = new TintInfo();
            }
            this.internalBackgroundTint.tintList = tint;
            this.internalBackgroundTint.hasTintList = true;
        } else {
            this.internalBackgroundTint = null;
        }
        applyBackgroundTint();
    }

    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo();
        }
        this.backgroundTint.tintMode = tintMode;
        this.backgroundTint.hasTintMode = true;
        applyBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return this.backgroundTint != null ? this.backgroundTint.tintMode : null;
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (this.backgroundTint == null) {
            this.backgroundTint = new TintInfo();
        }
        this.backgroundTint.tintList = tint;
        this.backgroundTint.hasTintList = true;
        applyBackgroundTint();
    }

    public ColorStateList getSupportBackgroundTintList() {
        return this.backgroundTint != null ? this.backgroundTint.tintList : null;
    }

    public void reset() {
        this.backgroundResId = -1;
        // Clearing the internal tint already reapplies the tint; the next call applies it again
        // with the same state.
        this.setInternalBackgroundTint(null);
        this.applyBackgroundTint();
    }

    public void applyBackgroundTint() {
        Drawable background = this.view.getBackground();
        if (background != null) {
            // Whether the tint set on the view itself has to be applied here
            boolean useView;
            if (Build.VERSION.SDK_INT > 21) {
                useView = this.internalBackgroundTint != null;
            } else {
                useView = Build.VERSION.SDK_INT == 21;
            }

            if (useView) {
                if (this.tmpTintInfo == null) {
                    this.tmpTintInfo = new TintInfo();
                }

                TintInfo info = this.tmpTintInfo;
                info.tintList = null;
                info.hasTintList = false;
                info.tintMode = null;
                info.hasTintMode = false;
                ColorStateList tintList = ViewCompat.getBackgroundTintList(this.view);
                if (tintList != null) {
                    info.hasTintList = true;
                    info.tintList = tintList;
                }

                PorterDuff.Mode mode = ViewCompat.getBackgroundTintMode(this.view);
                if (mode != null) {
                    info.hasTintMode = true;
                    info.tintMode = mode;
                }

                // On API 23 with a resource-derived tint and a view tint list set, for example,
                // the view's list is applied and the method returns, so backgroundTint is skipped.
                if (info.hasTintList || info.hasTintMode) {
                    TintManager.applyTint(background, info, this.view.getDrawableState());
                    return;
                }
            }

            // Fallback order: the support-setter tint first, then the resource-derived tint; if
            // both are null the drawable is left untouched.
            if (this.backgroundTint != null) {
                TintManager.applyTint(background, this.backgroundTint, this.view.getDrawableState());
            } else if (this.internalBackgroundTint != null) {
                TintManager.applyTint(background, this.internalBackgroundTint, this.view.getDrawableState());
            }

        }
    }
}
