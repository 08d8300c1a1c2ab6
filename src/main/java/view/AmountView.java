/*
 * Keeps amount as the one source of truth and rewrites the EditText from it after each applied
 * change, so the field never holds an unconfirmed value afterwards. Button presses go through
 * onClick and typed text through applyTypedAmount. Both funnel into change(), which saves the old
 * amount as beforeAmount before storing the new one, so each listener call gets the pair.
 * minPurchase and goodsStorage are read only when a change is made, so setting them does not alter
 * the amount already shown.
 */
package view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ToastUtils;

/**
 * Quantity stepper "- [n] +" for a cart line: the amount stays between the minimum purchase and
 * the stock. Each step, and a typed amount confirmed with Done or on focus loss, reports the new
 * amount and the amount before it through OnAmountClickListener. setAmount shows an amount (e.g.
 * to roll back a refused change) without reporting it.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {
    /**
     * Starts at 0, and the field shows "0" until setAmount is called.
     */
    public int amount = 0;
    public int beforeAmount = 0;
    public int minPurchase = 1;
    /**
     * Integer.MAX_VALUE means no stock limit until setGoodsStorage is called.
     */
    public int goodsStorage = Integer.MAX_VALUE;
    public TextView decreaseButton;
    public TextView increaseButton;
    public EditText amountEdit;
    public OnAmountClickListener listener;

    public interface OnAmountClickListener {
        void onIncrease(View view, int amount, int beforeAmount);

        void onDecrease(View view, int amount, int beforeAmount);

        void onAmountChanged(View view, int amount, int beforeAmount);
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        decreaseButton = makeButton(context, "-");
        amountEdit = new EditText(context);
        amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        amountEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        amountEdit.setGravity(Gravity.CENTER);
        amountEdit.setMinWidth(dp(48));
        amountEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        amountEdit.setText(String.valueOf(amount));
        increaseButton = makeButton(context, "+");
        addView(decreaseButton);
        addView(amountEdit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(increaseButton);
        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);
        amountEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                applyTypedAmount();
                // Returning false lets the editor's own Done handling run too; if focus is lost
                // afterwards, applyTypedAmount runs again but finds the amount unchanged and
                // reports nothing.
                return false;
            }
        });
        amountEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    applyTypedAmount();
                }
            }
        });
    }

    private TextView makeButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.parseColor("#333333"));
        button.setMinWidth(dp(32));
        button.setMinHeight(dp(32));
        return button;
    }

    private int dp(int value) {
        // Scales by screen density and truncates, e.g. 48 at density 2.75 gives 132 pixels.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setOnAmountClickListener(OnAmountClickListener listener) {
        this.listener = listener;
    }

    public void setMinPurchase(int minPurchase) {
        this.minPurchase = minPurchase;
    }

    public void setGoodsStorage(int goodsStorage) {
        this.goodsStorage = goodsStorage;
    }

    /** Shows the amount and takes it as the "before" value of the next change. */
    public void setAmount(int amount) {
        // No clamping to minPurchase or goodsStorage here, and no listener call.
        this.amount = amount;
        this.beforeAmount = amount;
        amountEdit.setText(String.valueOf(amount));
    }

    public int getAmount() {
        return amount;
    }

    public int getBeforeAmount() {
        return beforeAmount;
    }

    @Override
    public void onClick(View v) {
        if (v == increaseButton) {
            // At or above stock the press is refused with a toast, and no listener is called.
            if (amount >= goodsStorage) {
                ToastUtils.showShort("库存不足");
                return;
            }
            // An amount below the minimum jumps straight to it: with minPurchase 3, 0 becomes 3,
            // while 4 becomes 5.
            int next = amount < minPurchase ? minPurchase : amount + 1;
            change(next);
            if (listener != null) {
                listener.onIncrease(this, amount, beforeAmount);
            }
        } else if (v == decreaseButton) {
            if (amount <= 0) {
                return;
            }
            // Below the minimum purchase the line drops to 0 (the caller asks whether to remove it).
            int next = amount - 1 < minPurchase ? 0 : amount - 1;
            change(next);
            if (listener != null) {
                listener.onDecrease(this, amount, beforeAmount);
            }
        }
    }

    private void change(int next) {
        // beforeAmount must be saved before amount is overwritten, because the listeners receive
        // both values.
        beforeAmount = amount;
        amount = next;
        amountEdit.setText(String.valueOf(amount));
    }

    private void applyTypedAmount() {
        int typed;
        try {
            // Empty text, and a number too large for an int, throw NumberFormatException and fall
            // back to the current amount.
            typed = Integer.parseInt(amountEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            typed = amount;
        }
        // With stock 10, typing 15 shows the toast and becomes 10.
        if (typed > goodsStorage) {
            ToastUtils.showShort("库存不足");
            typed = goodsStorage;
        }
        // 0 is kept so the line can be cleared; with minPurchase 3, typing 1 or 2 is raised to 3.
        if (typed > 0 && typed < minPurchase) {
            typed = minPurchase;
        }
        // No change means no callback, but the text is still rewritten, so an empty field, or
        // "007" when the amount is 7, is redrawn as the plain number.
        if (typed == amount) {
            amountEdit.setText(String.valueOf(amount));
            return;
        }
        change(typed);
        if (listener != null) {
            listener.onAmountChanged(this, amount, beforeAmount);
        }
    }
}
