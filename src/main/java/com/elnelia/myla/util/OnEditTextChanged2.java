/*
 * Watches an EditText and reports its events to optional callbacks: each text change goes at once
 * to the OnRefreshListener given at construction, focus changes go to the focus listener, and a
 * debounced search fires once typing pauses. The second text watcher and input_finish_checker
 * share the text, last_text_edit and handler state: each keystroke cancels the pending check, and
 * a non-empty result reposts it after delay. Listeners are read when events fire, so setters may
 * be called after construction.
 */
package com.elnelia.myla.util;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class OnEditTextChanged2 implements View.OnClickListener {
    private OnFocusChangedListener mOnFocusChanged;
    private OnSearchChangedListener mOnSearchListener;

    long delay = 1000L; // 1 seconds after user stops typing
    long last_text_edit = 0;
    /**
     * Handler() binds to the Looper of the constructing thread, so build this on a thread that has
     * one, typically the main thread.
     */
    Handler handler = new Handler();
    String text = "";

    public OnEditTextChanged2(EditText view) {
        listener(view, null);
    }

    public OnEditTextChanged2(EditText view, OnRefreshListener listener) {
        listener(view, listener);
    }

    private void listener(EditText view, OnRefreshListener listener) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        view.setOnFocusChangeListener((view1, bol) -> {
            if (mOnFocusChanged != null) {
                mOnFocusChanged.onChanged(bol);
            }
        });
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                text = s.toString();
                // Cancelling here keeps only the last edit's check alive; if the text becomes
                // empty none is reposted, so clearing the field never searches.
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (s.length() > 0) {
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                }
            }
        });
    }

    private final Runnable input_finish_checker = new Runnable() {
        public void run() {
            // With delay 1000 and an edit at t, the check runs near t+1000, past t+500, so it
            // passes.
            if (System.currentTimeMillis() > (last_text_edit + delay - 500) && mOnSearchListener != null) {
                mOnSearchListener.onSearching(text);
            }
        }
    };

    public OnEditTextChanged2 setOnFocusChanged(OnFocusChangedListener listener) {
        mOnFocusChanged = listener;
        return this;
    }

    public OnEditTextChanged2 setOnSearchListener(OnSearchChangedListener listener) {
        mOnSearchListener = listener;
        return this;
    }

    public OnEditTextChanged2 setOnSearchListener(long delay, OnSearchChangedListener listener) {
        // The new delay applies only to checks posted after this call.
        this.delay = delay;
        mOnSearchListener = listener;
        return this;
    }

    public interface OnRefreshListener {
        void onChanged(String string);
    }

    public interface OnSearchChangedListener {
        void onSearching(String string);
    }

    public interface OnFocusChangedListener {
        void onChanged(Boolean bol);
    }

    @Override
    public void onClick(View view) {

    }
}
