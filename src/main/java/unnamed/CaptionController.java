package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/** Manages the error / helper text displays for the {@link TextInputLayout}. */
public final class CaptionController {

    public final Context context;
    public final TextInputLayout inputLayout;

    public int indicatorChildCount;

    public LinearLayout indicatorArea;

    public Animator captionAnimator;

    public int errorTextAppearance;
    public CharSequence errorText;
    public boolean errorEnabled;
    public TextView errorView;
    public ColorStateList errorTextColors;
    public CharSequence errorContentDescription;

    public int hintTextAppearance;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public TextView helperTextView;
    public ColorStateList hintTextColors;

    public Typeface typeface;

    public CaptionController(TextInputLayout inputLayout) {
        context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        captionTranslationY = context.getResources()
                .getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
    }

    /**
     * Whether the error indicator is currently displayed to the user. Note that this will return
     * true even if the error feature is not enabled as long as there is error text to display.
     */
    public boolean isErrorShowing() {
        // Reads the pending state, not the current one, so this is already true while an animation
        // towards the error is still running.
        return pendingCaptionState == ERROR && errorView != null && !TextUtils.isEmpty(errorText);
    }

    /** Clears the error text and leaves the error state, falling back to the helper text if any. */
    public void hideError() {
        errorText = null;
        // Cancelling runs the animator's end callback, which sets currentCaptionState to the state
        // it was heading to. The check below then sees a settled state.
        cancelCaptionAnimation();
        // If the error is not the current caption, the pending state is left as it is.
        if (currentCaptionState == ERROR) {
            pendingCaptionState = helperTextEnabled && !TextUtils.isEmpty(helperText)
                    ? HELPER_TEXT_SHOWN
                    : CAPTION_STATE_NONE;
        }
        // Passing null as the new text means a non-empty error view counts as a text change, which
        // allows the animation.
        setCaptionState(currentCaptionState, pendingCaptionState, shouldAnimateCaption(errorView, null));
    }

    public void removeIndicator(TextView indicatorToRemove, int index) {
        if (indicatorArea == null) {
            return;
        }
        // Indicators 0 and 1 live in the shared frame.
        if ((index == 0 || index == 1) && errorFrame != null) {
            // The frame is hidden once its last indicator goes. The frame itself stays inside
            // indicatorArea.
            errorFrameChildCount--;
            if (errorFrameChildCount == 0) {
                errorFrame.setVisibility(View.GONE);
            }
            errorFrame.removeView(indicatorToRemove);
        } else {
            indicatorArea.removeView(indicatorToRemove);
        }
        // indicatorChildCount counts indicators in the frame and in indicatorArea alike, so the
        // area is hidden only when both are empty.
        indicatorChildCount--;
        if (indicatorChildCount == 0) {
            indicatorArea.setVisibility(View.GONE);
        }
    }


    /**
     * Animates only once the layout is laid out and enabled, and only when something changes: the
     * state, a missing view, or different text.
     */
    public final boolean shouldAnimateCaption(TextView captionView, CharSequence text) {
        return ViewCompat.isLaidOut(inputLayout)
                && inputLayout.isEnabled()
                && (pendingCaptionState != currentCaptionState
                        || captionView == null
                        || !TextUtils.equals(captionView.getText(), text));
    }

    public FrameLayout errorFrame;
    public int errorFrameChildCount;

    public void addIndicator(TextView indicatorToAdd, int index) {
        // Built once, on the first indicator. The frame has width 0 and weight 1, so it takes the
        // free width and wrap-content indicators from index 2 sit after it.
        if (indicatorArea == null && errorFrame == null) {
            indicatorArea = new LinearLayout(context);
            indicatorArea.setOrientation(LinearLayout.HORIZONTAL);
            inputLayout.addView(
                    indicatorArea,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            errorFrame = new FrameLayout(context);
            LinearLayout.LayoutParams errorFrameParams =
                    new LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            indicatorArea.addView(errorFrame, errorFrameParams);
            // Without an edit text, no padding is set here; adjustIndicatorPadding has to be
            // called again once one exists.
            if (inputLayout.getEditText() != null) {
                adjustIndicatorPadding();
            }
        }
        // Indicators 0 and 1 live in the shared frame.
        if (index == 0 || index == 1) {
            // Indices 0 and 1 overlap in the FrameLayout, so those captions share one spot and are
            // switched by visibility and alpha.
            errorFrame.setVisibility(View.VISIBLE);
            errorFrame.addView(indicatorToAdd);
            errorFrameChildCount++;
        } else {
            indicatorArea.addView(indicatorToAdd, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        indicatorArea.setVisibility(View.VISIBLE);
        indicatorChildCount++;
    }

    public int getErrorTextCurrentTextColor() {
        // Gives -1 when there is no error view. As an ARGB int, -1 is opaque white.
        return errorView != null ? errorView.getCurrentTextColor() : -1;
    }

    public void adjustIndicatorPadding() {
        if (indicatorArea != null && inputLayout.getEditText() != null) {
            ViewCompat.setPaddingRelative(
                    indicatorArea,
                    ViewCompat.getPaddingStart(inputLayout.getEditText()),
                    0,
                    ViewCompat.getPaddingEnd(inputLayout.getEditText()),
                    0);
        }
    }

    private static final int CAPTION_STATE_NONE = 0;
    private static final int ERROR = 1;
    private static final int HELPER_TEXT_SHOWN = 2;

    public int currentCaptionState;
    public int pendingCaptionState;
    public final float captionTranslationY;

    public void cancelCaptionAnimation() {
        Animator captionAnimator = this.captionAnimator;
        if (captionAnimator != null) {
            captionAnimator.cancel();
        }
    }

    public final void createCaptionAnimators(List<Animator> captionAnimatorList, boolean captionEnabled,
            TextView captionView, int captionState, int prevCaptionState, int newCaptionState) {
        if (captionView != null && captionEnabled
                && (captionState == newCaptionState || captionState == prevCaptionState)) {
            // Only the views for the old and new states animate. The incoming one fades to 1 and
            // the outgoing one to 0, over 167 ms.
            float alpha = newCaptionState == captionState ? 1f : 0f;
            ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(captionView, View.ALPHA, alpha);
            fadeAnimator.setDuration(167);
            fadeAnimator.setInterpolator(AnimationUtils.LINEAR_INTERPOLATOR);
            captionAnimatorList.add(fadeAnimator);
            // Only the incoming caption slides, from -captionTranslationY to 0 over 217 ms.
            if (newCaptionState == captionState) {
                ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(
                        captionView, View.TRANSLATION_Y, -captionTranslationY, 0f);
                slideAnimator.setDuration(217);
                slideAnimator.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
                captionAnimatorList.add(slideAnimator);
            }
        }
    }

    public final void setCaptionState(final int prevCaptionState, final int newCaptionState, final boolean animated) {
        // An unchanged state returns early, so the inputLayout calls at the end are skipped too.
        if (prevCaptionState == newCaptionState) {
            return;
        }
        if (animated) {
            AnimatorSet captionAnim = new AnimatorSet();
            // Kept so cancelCaptionAnimation can stop it; the end callback clears it.
            captionAnimator = captionAnim;
            List<Animator> animators = new ArrayList<>();

            createCaptionAnimators(animators, helperTextEnabled, helperTextView, HELPER_TEXT_SHOWN, prevCaptionState, newCaptionState);
            createCaptionAnimators(animators, errorEnabled, errorView, ERROR, prevCaptionState, newCaptionState);
            AnimatorSetCompat.playTogether(captionAnim, animators);
            final TextView captionViewPrev = getCaptionView(prevCaptionState);
            final TextView captionViewNew = getCaptionView(newCaptionState);
            captionAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // currentCaptionState changes only here, at the end or on cancel. Until then
                    // it differs from the pending state.
                    currentCaptionState = newCaptionState;
                    captionAnimator = null;
                    if (captionViewPrev != null) {
                        // INVISIBLE keeps the view's space in the layout. A departing error also
                        // has its text cleared.
                        captionViewPrev.setVisibility(View.INVISIBLE);
                        if (prevCaptionState == ERROR) {
                            if (errorView != null) {
                                errorView.setText(null);
                            }
                        }
                    }
                    if (captionViewNew != null) {
                        // Resets translation and alpha, which may be mid-way if the animation was
                        // cancelled.
                        captionViewNew.setTranslationY(0);
                        captionViewNew.setAlpha(1f);
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    if (captionViewNew != null) {
                        // Shown at the start so its fade-in can be seen.
                        captionViewNew.setVisibility(View.VISIBLE);
                    }
                }
            });
            captionAnim.start();
        } else {
            if (prevCaptionState != newCaptionState) {
                // CAPTION_STATE_NONE has no view, so only real states are shown or hidden.
                if (newCaptionState != CAPTION_STATE_NONE) {
                    final TextView captionViewNew = getCaptionView(newCaptionState);
                    if (captionViewNew != null) {
                        captionViewNew.setVisibility(View.VISIBLE);
                        captionViewNew.setAlpha(1f);
                    }
                }
                if (prevCaptionState != CAPTION_STATE_NONE) {
                    final TextView captionViewPrev = getCaptionView(prevCaptionState);
                    if (captionViewPrev != null) {
                        captionViewPrev.setVisibility(View.INVISIBLE);
                        if (prevCaptionState == ERROR) {
                            captionViewPrev.setText(null);
                        }
                    }
                }
                currentCaptionState = newCaptionState;
            }
        }
        inputLayout.refreshDrawableState();
    }

    public final TextView getCaptionView(int captionState) {
        switch (captionState) {
            case ERROR:
                return errorView;
            case HELPER_TEXT_SHOWN:
                return helperTextView;
            default:
                return null;
        }
    }
}
