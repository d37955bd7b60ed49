/*
 * Forwards edits and focus changes of one EditText to callbacks the caller supplies. The
 * constructor registers a TextWatcher that hands the full current text to the refresh listener on
 * each change. It also registers a focus listener that reads the optional focus callback only when
 * an event arrives, so setOnFocusChanged can be called and chained after construction.
 */
package com.solrolix.myhelper;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class OnEditTextChanged implements View.OnClickListener {

    private OnFocusChangedListener mOnFocusChanged;

    public OnEditTextChanged(EditText input, OnRefreshListener listener) {
        //list on input change
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the whole text, not just the changed span; typing "c" after "ab" reports
                // "abc".
                listener.onChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //list on input focus change
        input.setOnFocusChangeListener((v, hasFocus) -> {
            // The focus callback is optional, and focus changes before one is set are dropped.
            if (mOnFocusChanged != null)
                mOnFocusChanged.onChanged(hasFocus);
        });
    }

    public OnEditTextChanged setOnFocusChanged(OnFocusChangedListener mOnFocusChanged) {
        this.mOnFocusChanged = mOnFocusChanged;
        return this;
    }

    @Override
    public void onClick(View v) {

    }

    public interface OnRefreshListener {
        void onChanged(String query);
    }

    public interface OnFocusChangedListener {
        void onChanged(Boolean isFocus);
    }
}
