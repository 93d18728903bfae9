/*
 * A plain EditText with two settings fixed at creation: it is single-line, and its keyboard action
 * key is search. Listening for that action is left to the screen that uses it.
 */
package com.rallemex.buildcloud.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

/**
 * The search box: a one-line EditText whose keyboard action is "search". Made unfocusable in a
 * layout, it serves as a clickable search bar that opens the search screen.
 */
public class SearchView extends AppCompatEditText {

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        // Passing android.R.attr.editTextStyle as the default keeps the normal EditText look when
        // the view is inflated from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        // Setting single-line first keeps the keyboard from turning the action key into a new-line
        // key.
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}
