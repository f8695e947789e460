package com.bralano.crew.model;

import android.text.Html;

import com.bralano.domain.model.tag.AssociatedTagList;

/**
 * A suggested tag. The name may carry highlight markup from the server: getTagName renders it,
 * getRawTagName is the plain text to search for.
 */
public class SearchRecommendViewModel {
    private final CharSequence mTagName;
    private final String mTagCount;

    public SearchRecommendViewModel(AssociatedTagList.TagListBean tag) {
        mTagName = Html.fromHtml(tag.getName() == null ? "" : tag.getName());
        mTagCount = tag.getUseTimes() + "人";
    }

    public CharSequence getTagName() {
        return mTagName;
    }

    public String getTagCount() {
        return mTagCount;
    }

    public String getRawTagName() {
        return mTagName.toString();
    }
}
