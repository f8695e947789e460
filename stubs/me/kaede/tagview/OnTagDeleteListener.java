// Stand-in for TagView (me.kaede.tagview): told after a tag was removed by its delete mark.
package me.kaede.tagview;

public interface OnTagDeleteListener {
    void onTagDeleted(Tag tag, int position);
}
