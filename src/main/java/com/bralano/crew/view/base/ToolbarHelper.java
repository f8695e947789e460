/*
 * Wraps one toolbar view. The constructor looks up the title, edit title, search field and message
 * count once, while buttons are found by id on each call. The init methods go through init, which
 * makes a button visible and sets its click handler. setEditMode swaps the normal set of views for
 * the edit-mode set, and mTitleHidden makes a hideTitle call outlast later edit-mode toggles.
 */
package com.bralano.crew.view.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralano.crew.R;
import com.bralano.uiframework.navigator.backstack.AbstractActivity;

/**
 * Shows, hides and wires the parts of the include_toolbar layout. Every part but the title starts
 * hidden; each init call shows its part.
 */
public class ToolbarHelper {

    public interface SearchBarListener {
        void onFocusChange(boolean hasFocus);
    }

    private final Toolbar mToolbar;
    private final TextView mTitle;
    private final TextView mEditTitle;
    private final EditText mSearchEditText;
    private final TextView mMessageCount;
    /**
     * Set only by hideTitle and never cleared; setEditMode reads it so leaving edit mode does not
     * bring back a title that was hidden.
     */
    private boolean mTitleHidden;

    public ToolbarHelper(Toolbar toolbar) {
        mToolbar = toolbar;
        mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mEditTitle = (TextView) toolbar.findViewById(R.id.toolbar_edit_title);
        mSearchEditText = (EditText) toolbar.findViewById(R.id.toolbar_search_edit_text);
        mMessageCount = (TextView) toolbar.findViewById(R.id.toolbar_message_count);
    }

    /**
     * Sets the title, which the edit-mode title shows too.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
        mEditTitle.setText(title);
    }

    public void hideTitle() {
        mTitleHidden = true;
        mTitle.setVisibility(View.GONE);
    }

    public void enableBack(final AbstractActivity activity) {
        // The back button runs the activity's own onBackPressed, so it behaves exactly like the
        // hardware back key, including any override.
        init(R.id.toolbar_back, v -> activity.onBackPressed());
    }

    public void initToolbarMore(View.OnClickListener listener) {
        init(R.id.toolbar_more, listener);
    }

    public void initToolbarEdit(View.OnClickListener listener) {
        init(R.id.toolbar_edit, listener);
    }

    public void initToolbarSetting(View.OnClickListener listener) {
        init(R.id.toolbar_setting, listener);
    }

    public void initToolbarSort(View.OnClickListener listener) {
        init(R.id.toolbar_sort, listener);
    }

    public void initToolbarMessage(View.OnClickListener listener) {
        init(R.id.toolbar_message, listener);
    }

    /**
     * The edit-mode title; it shows with setEditMode(true).
     */
    public void initToolbarEditTitle(View.OnClickListener listener) {
        // Only the click handler is set here; visibility is left to setEditMode.
        mEditTitle.setOnClickListener(listener);
    }

    /**
     * The edit-mode text button; it shows with setEditMode(true).
     */
    public void initToolbarRightTextButton(String text, View.OnClickListener listener) {
        // Unlike init, this leaves the button's visibility alone; setEditMode(true) is what shows
        // it.
        TextView button = (TextView) mToolbar.findViewById(R.id.toolbar_right_text_button);
        button.setText(text);
        button.setOnClickListener(listener);
    }

    /**
     * In edit mode the edit title and the text button replace the title, edit and setting buttons.
     */
    public void setEditMode(boolean editMode) {
        // Example: setEditMode(true) gives normal = GONE and edit = VISIBLE, and
        // setEditMode(false) gives the reverse, so leaving edit mode shows the edit and setting
        // buttons whether or not their init methods were called.
        int normal = editMode ? View.GONE : View.VISIBLE;
        int edit = editMode ? View.VISIBLE : View.GONE;
        mTitle.setVisibility(mTitleHidden ? View.GONE : normal);
        mToolbar.findViewById(R.id.toolbar_edit).setVisibility(normal);
        mToolbar.findViewById(R.id.toolbar_setting).setVisibility(normal);
        mEditTitle.setVisibility(edit);
        mToolbar.findViewById(R.id.toolbar_right_text_button).setVisibility(edit);
    }

    public void setToolbarMessageCount(int count) {
        mMessageCount.setText(String.valueOf(count));
        // A count of 0 or less hides the badge, though its text is still updated.
        mMessageCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the search field in place of the title.
     */
    public void showSearchBar() {
        // mTitleHidden is not set here, so a later setEditMode(false) makes the title visible
        // again beside the search field.
        mTitle.setVisibility(View.GONE);
        mSearchEditText.setVisibility(View.VISIBLE);
    }

    public void setSearchBarListener(final SearchBarListener listener) {
        // A view holds one focus listener, so each call replaces the previous one.
        mSearchEditText.setOnFocusChangeListener((v, hasFocus) -> listener.onFocusChange(hasFocus));
    }

    public EditText getToolbarSearchEditText() {
        return mSearchEditText;
    }

    private void init(int id, View.OnClickListener listener) {
        // The id must exist inside this toolbar; findViewById returns null otherwise and the next
        // line throws.
        View view = mToolbar.findViewById(id);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(listener);
    }
}
