// Stand-in for TagView (me.kaede.tagview): one tag label.
package me.kaede.tagview;

public class Tag {
    public String id;
    public String text;
    public int backgroundColor;
    /** While true the tag shows a delete mark. */
    public boolean isDeletable;

    public Tag(String id, String text, int backgroundColor) {
        this.id = id;
        this.text = text;
        this.backgroundColor = backgroundColor;
    }
}
