// Stand-in for TagView (me.kaede.tagview): told when a tag label is tapped.
package me.kaede.tagview;

public interface OnTagClickListener {
    void onTagClick(Tag tag, int position);
}
