/*
 * Holds a tag group's name, count and IM group id, plus a description derived from the count.
 */
package com.bralano.crew.model;

public class GroupViewModel {
    private String mTagName;
    private int mTagCount;
    private String mTagDescription;
    private String mImGroupId;

    public GroupViewModel(String tagName, int count, String imGroupId) {
        mTagName = tagName;
        mTagCount = count;
        // Fixed at construction, so a count of 12 gives "12人".
        mTagDescription = mTagCount + "人";
        mImGroupId = imGroupId;
    }

    public int getTagCount() { return mTagCount; }

    public String getImGroupId() { return mImGroupId; }

    public String getTagName() {
        return mTagName;
    }

    public String getTagDescription() {
        return mTagDescription;
    }
}
