/*
 * Places visible children left to right in rows, starting a new row when the next child would pass
 * the right edge, unless single-line mode is on. onMeasure and onLayout walk the children in the
 * same order with matching wrap tests and advances, so placement agrees with the measured size.
 * onLayout also keeps the row count, tags each child with its row under row_index_key and mirrors
 * positions for right-to-left layout.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;

public class FlowLayout extends ViewGroup {
    private static final int SPEC_TYPE_EXACT = MeasureSpec.EXACTLY;
    private static final int SPEC_TYPE_UN_SPECIFIED = MeasureSpec.UNSPECIFIED;
    private static final int SPEC_TYPE_MOST = MeasureSpec.AT_MOST;
    /**
     * Vertical gap in pixels between rows, read from the lineSpacing attribute; 0 when the
     * attribute is absent.
     */
    public int mLineSpacing;
    /**
     * Horizontal gap in pixels added after every visible child, including the last child in a row.
     */
    public int mItemSpacing;
    /**
     * When true, the wrap tests in onMeasure and onLayout never start a new row.
     */
    public boolean mSingleLine = false;
    /**
     * Written only by onLayout, so it reflects the last layout pass, not the last measure.
     */
    public int mRowCount;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @TargetApi(21)
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    /**
     * Reads both spacings from the theme with no default style; the TypedArray is recycled only
     * after the last read.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.FlowLayout, 0, 0);
        mLineSpacing = typedArray.getDimensionPixelSize(R.styleable.FlowLayout_lineSpacing, 0);
        mItemSpacing = typedArray.getDimensionPixelSize(R.styleable.FlowLayout_itemSpacing, 0);
        typedArray.recycle();
    }

    public boolean isSingleLine() {
        return mSingleLine;
    }

    public void setSingleLine(boolean singleLine) {
        this.mSingleLine = singleLine;
    }

    public int getItemSpacing() {
        return mItemSpacing;
    }

    public void setItemSpacing(int itemSpacing) {
        this.mItemSpacing = itemSpacing;
    }

    public int getLineSpacing() {
        return mLineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.mLineSpacing = lineSpacing;
    }

    public int getRowCount() {
        return mRowCount;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        final int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;

        // EXACTLY and AT_MOST cap each row at the spec width; UNSPECIFIED uses Integer.MAX_VALUE
        // as the limit.
        int maxWidth;
        switch (modeWidth) {
            case SPEC_TYPE_EXACT:
            case SPEC_TYPE_MOST:
                maxWidth = sizeWidth;
                break;
            default:
            case SPEC_TYPE_UN_SPECIFIED:
                maxWidth = Integer.MAX_VALUE;
                break;
        }

        int currentWidth = getPaddingLeft();
        int currentHeight = getPaddingTop();
        // Bottom edge of the last measured child.
        int height = currentHeight;
        final int horizontalPaddingEnd = maxWidth - getPaddingRight();


        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                continue;
            }

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int leftMargin = 0, rightMargin = 0;
            final LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof MarginLayoutParams) {
                leftMargin = ((MarginLayoutParams) layoutParams).leftMargin;
                // Here left and right margins are used, while onLayout uses start and end.
                rightMargin = ((MarginLayoutParams) layoutParams).rightMargin;
            }

            //wrap
            final int spaceStartX = currentWidth + leftMargin;
            // Example with AT_MOST 100, no padding or margins, itemSpacing 10 and three children
            // 40 wide: the first child ends at 40 and currentWidth becomes 50. The second ends at
            // 90 and currentWidth becomes 140. The third would end at 180 > 100, so it moves to x
            // 0 on a new row whose top is the previous child's bottom plus lineSpacing.
            if ((spaceStartX + child.getMeasuredWidth()) > horizontalPaddingEnd && !isSingleLine()) {
                currentWidth = getPaddingLeft();
                currentHeight = height + mLineSpacing;
            }

            final int childRight = currentWidth + leftMargin + child.getMeasuredWidth();

            // height is the bottom of the most recently placed child, so a new row starts below
            // that child rather than below the tallest child in the row.
            height = currentHeight + child.getMeasuredHeight();

            // width keeps the largest right edge seen, not counting that child's right margin.
            if (childRight > width) {
                width = childRight;
            }

            currentWidth = currentWidth + ((leftMargin + rightMargin) + child.getMeasuredWidth()) + mItemSpacing;
            // Only the child at the last index adds its right margin to the width.
            if (i == childCount - 1) {
                width += rightMargin;
            }
        }

        width += getPaddingRight();
        height += getPaddingBottom();

        // EXACTLY replaces the content size, AT_MOST clamps it and UNSPECIFIED keeps it.
        switch (modeWidth) {
            default:
            case SPEC_TYPE_UN_SPECIFIED:
                break;
            case SPEC_TYPE_EXACT:
                width = sizeWidth;
                break;
            case SPEC_TYPE_MOST:
                width = Math.min(width, sizeWidth);
                break;
        }
        switch (modeHeight) {
            default:
            case SPEC_TYPE_UN_SPECIFIED:
                break;
            case SPEC_TYPE_EXACT:
                height = sizeHeight;
                break;
            case SPEC_TYPE_MOST:
                height = Math.min(height, sizeHeight);
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // With no children there are no rows; otherwise the count starts at one row, even if every
        // child is GONE.
        if (getChildCount() == 0) {
            mRowCount = 0;
            return;
        }
        mRowCount = 1;
        final int childCount = getChildCount();
        final boolean shouldReverseLayout = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;

        // In RTL the padding sides swap, so left holds the start padding and right holds the end
        // padding.
        int left = shouldReverseLayout ? getPaddingRight() : getPaddingLeft();
        int right = shouldReverseLayout ? getPaddingLeft() : getPaddingRight();
        int currentLeft = left, currentTop = getPaddingTop();
        int childBottom = currentTop;
        int childTop;
        int childLeft;
        int childRight;
        final int parentRight = r - l - right;
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // GONE children are tagged -1 so that readers of row_index_key can tell them from
                // placed children.
                child.setTag(R.id.row_index_key, -1);
                continue;
            }

            final int childWidth = child.getMeasuredWidth();
            int startMargin = 0, endMargin = 0;
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                startMargin = MarginLayoutParamsCompat.getMarginStart(marginLayoutParams);
                endMargin = MarginLayoutParamsCompat.getMarginEnd(marginLayoutParams);
            }

            //wrap
            final int spaceStartX = currentLeft + startMargin;
            // Same wrap rule as onMeasure, but each wrap also increments mRowCount.
            if (!mSingleLine && (spaceStartX + childWidth) > parentRight) {
                currentLeft = left;
                currentTop = childBottom + mLineSpacing;
                mRowCount++;
            }
            child.setTag(R.id.row_index_key, mRowCount - 1);
            childLeft = currentLeft + startMargin;
            childRight = childLeft + child.getMeasuredWidth();
            childTop = currentTop;
            childBottom = currentTop + child.getMeasuredHeight();
            // Positions are first computed as if left to right, then mirrored about parentRight:
            // with parentRight 100, currentLeft 0, no margin and width 40, the child moves from
            // 0..40 to 60..100.
            if (shouldReverseLayout) {
                childLeft = parentRight - childRight;
                childRight = parentRight - currentLeft - startMargin;
            }
            child.layout(childLeft, childTop, childRight, childBottom);
            currentLeft = currentLeft + ((startMargin + endMargin) + child.getMeasuredWidth())
                    + mItemSpacing;
        }
    }
}
