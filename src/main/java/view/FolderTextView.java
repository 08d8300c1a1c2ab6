/*
 * Shows text folded to a set number of lines, ending in a clickable expand label, and toggles to
 * the full text with an optional collapse label. setText records the full text and clears
 * tailored. The next onDraw calls applyFolding, which builds the spanned text and installs it
 * through setTextInternal so the stored full text is not replaced; onDraw then marks the result
 * tailored. Clicking the label flips expanded and clears tailored, so the next draw rebuilds the
 * text. While collapsed, onMeasure limits the height to the fold lines.
 */
package view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.lib_common.R;

/**
 * 折叠文本
 */
@SuppressLint("AppCompatCustomView")
public class FolderTextView extends TextView {

    private final static String TAG = "FolderTextView";
    public String foldText;
    public String unFoldText;
    public int foldLine;
    public int tailColor;
    /**
     * Whether the expanded text gets the fold label. The XML attribute's default of true replaces
     * this initializer.
     */
    public boolean canFoldAgain = false;
    /**
     * 整段文本
     */
    public CharSequence fullText;
    public boolean expanded = false;
    /**
     * 是否已经塑形, 调用setText()后会被置false
     */
    public boolean tailored = false;
    /**
     * invalidate会引发onDraw, 该标记防止调用setText()时onDraw()里面的applyFolding()再次被调用
     */
    public boolean settingText = false;

    public float lineSpacingMultiplier = 1;
    public float lineSpacingExtra = 0;
    public int backupCallCount = 0;
    public int drawCount = 0;
    /**
     * Click handler on the label: it flips expanded and forces applyFolding on the next draw.
     * updateDrawState colours the label with tailColor each time it is drawn.
     */
    public ClickableSpan foldSpan = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            expanded = !expanded;
            tailored = false;
            invalidate();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(tailColor);
        }
    };

    public FolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Field initializers run after the superclass constructor, so the spacing it applied is
        // read back here for createLayout.
        lineSpacingExtra = getLineSpacingExtra();
        lineSpacingMultiplier = getLineSpacingMultiplier();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FolderTextView);

        foldText = typedArray.getString(R.styleable.FolderTextView_foldText);

        if (foldText == null) {
            foldText = "[收起]";
        }

        unFoldText = typedArray.getString(R.styleable.FolderTextView_unFoldText);

        if (unFoldText == null) {
            unFoldText = "[查看全部]";
        }

        foldLine = typedArray.getInt(R.styleable.FolderTextView_foldLine, 2);

        // tailorTextBackUp2 and onMeasure look up line foldLine - 1, which needs at least one
        // line.
        if (foldLine < 1) {
            throw new RuntimeException("foldLine must not less than 1");
        }

        tailColor = typedArray.getColor(R.styleable.FolderTextView_tailTextColor, Color.GRAY);

        canFoldAgain = typedArray.getBoolean(R.styleable.FolderTextView_canFoldAgain, true);

        typedArray.recycle();

    }

    public int getFoldLine() {
        return this.foldLine;
    }

    public String getFoldText() {
        return this.foldText;
    }

    public CharSequence getFullText() {
        return this.fullText;
    }

    public int getTailColor() {
        return this.tailColor;
    }

    public String getUnFoldText() {
        return this.unFoldText;
    }

    public final void applyFolding() {
        SpannableString spannableString;
        // Text that fits within foldLine lines at the current width is shown as is, with no label
        // and without the internal flag, so fullText is reassigned to the same text.
        if (createLayout(fullText).getLineCount() <= getFoldLine()) {
            setText(fullText);
        } else {
            spannableString = new SpannableString(fullText);
            // Expanded without canFoldAgain, the full text is shown with no label, leaving nothing
            // to click to fold it back.
            if (expanded) {
                if (canFoldAgain) {
                    spannableString = buildExpandedText(fullText);
                }
            } else {
                spannableString = buildFoldedText(fullText);
            }
            setTextInternal(spannableString);
            // LinkMovementMethod lets the ClickableSpan receive taps.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public final SpannableString buildExpandedText(CharSequence fullText) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);
        ssb.append(foldText); // appended at the end so the span can be set on it
        // For full text abc and a four-character label, the length is 7, giving the span range 3
        // to 7.
        int start = ssb.length() - foldText.length(); // substring index of foldText's first char
        int end = ssb.length();
        SpannableString result = new SpannableString(ssb);
        result.setSpan(foldSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // color the span
        return result;
    }

    public final SpannableString buildFoldedText(CharSequence fullText) {
        long s1 = System.currentTimeMillis();
        CharSequence head = tailorTextBackUp2(fullText);
        long time1 = System.currentTimeMillis() - s1;
        Log.d(TAG, "" + (time1) + "ms");
        // The tailored text always ends with unFoldText, so the span covers exactly that tail.
        int start = head.length() - unFoldText.length(); // substring index of unFoldText's first char
        int end = head.length();
        SpannableString result = new SpannableString(head);
        result.setSpan(foldSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * Lays text out at the content width with the view's own line spacing, so line counts follow
     * the view's spacing.
     */
    public final Layout createLayout(CharSequence fullText) {
        return new StaticLayout(fullText, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
    }

    /**
     * 塑形文本, 逐字递减, 传入的fullText是原始的全文
     */
    public final CharSequence tailorTextBackUp2(CharSequence fullText) {
        Log.d(TAG, "使用备用方法: tailorTextBackUp() " + (backupCallCount++));
        CharSequence tailoredText;
        SpannableStringBuilder foldedText = new SpannableStringBuilder(fullText);
        foldedText.append("...");
        foldedText.append(unFoldText);
        // cutOffPosition为第foldLine行末尾在foldedText中的下标, 该下标之后的文字将会被折叠
        Layout layout = createLayout(foldedText);
        if (layout.getLineCount() > getFoldLine()) {
            int cutOffPosition = layout.getLineEnd(getFoldLine() - 1);
            String ss = "" + foldedText.charAt(cutOffPosition);
            Log.d(TAG, ss);
            // The line end can fall inside the appended suffix, beyond the text itself.
            cutOffPosition = fullText.length() < cutOffPosition ? fullText.length() : cutOffPosition;
            if (cutOffPosition <= 1) {
                tailoredText = "..." + unFoldText;
            } else {
                System.out.println(("..." + unFoldText).length());
                tailoredText = tailorTextBackUp2(fullText.subSequence(0, cutOffPosition - 1));
            }
        } else {
            tailoredText = foldedText;
        }

        return tailoredText;
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    public final void setTextInternal(CharSequence text) {
        // Marks the following setText as internal, so fullText keeps the original text; onDraw
        // clears the flag after drawing.
        settingText = true;
        setText(text);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Log.d(TAG, "onDraw() " + (drawCount++) + ", getMeasuredHeight() " + getMeasuredHeight());
        if (!tailored) {
            applyFolding();
        }
        super.onDraw(canvas);
        // Set after drawing, so that a setText made by applyFolding, which may clear it, still
        // leaves the text marked tailored and is not rebuilt again.
        tailored = true;
        settingText = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // While collapsed and the layout has more lines than foldLine, the height is cut to the
        // laid-out height of the text up to the end of line foldLine, plus vertical padding. The
        // width is kept.
        if (!expanded) {
            Layout textLayout = getLayout();

            int foldLine = getFoldLine();
            // 当文本行数大于折叠行数时
            if (foldLine < textLayout.getLineCount()) {

                // 取出文本恰好占满foldLine行的那几个字(不包含折叠文字)
                int end = textLayout.getLineEnd(foldLine - 1);
                if (end > 0) {
                    CharSequence strWhichHasExactlyFoldLine = getText().subSequence(0, end);
                    Log.d(TAG, "strWhichHasExactlyFoldLine-->" + strWhichHasExactlyFoldLine);
                    Layout foldedTextLayout = createLayout(strWhichHasExactlyFoldLine);
                    setMeasuredDimension(getMeasuredWidth(),
                            foldedTextLayout.getHeight() + getPaddingTop() + getPaddingBottom());
                }
            }
        }
    }

    public void setCanFoldAgain(boolean canFoldAgain) {
        // Does not clear tailored, so the change shows only when the text is next rebuilt, for
        // example after a click.
        this.canFoldAgain = canFoldAgain;
        invalidate();
    }

    public void setFoldLine(int foldLine) {
        this.foldLine = foldLine;
        // Clearing tailored makes the next draw refold the text with the new count.
        tailored = false;
        invalidate();
    }

    public void setFoldText(String foldText) {
        this.foldText = foldText;
        tailored = false;
        invalidate();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        // Kept so createLayout measures with the spacing the view draws with.
        lineSpacingExtra = add;
        lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    public void setTailColor(int tailColor) {
        // No refold is needed, because the span reads tailColor when it is redrawn.
        this.tailColor = tailColor;
        invalidate();
    }

    /**
     * 保存全文; 内部设置折叠后的文本时不覆盖已有的全文
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Stores the text unless it comes from setTextInternal while a full text is already held;
        // an empty or null fullText is always replaced.
        if (TextUtils.isEmpty(fullText) || !settingText) {
            tailored = false;
            fullText = text;
        }
        super.setText(text, type);
    }

    public void setUnFoldText(String unFoldText) {
        this.unFoldText = unFoldText;
        tailored = false;
        invalidate();
    }
}
