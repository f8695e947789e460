// Stand-in for RongCloud IM (io.rong.imlib.model): a group's name and portrait.
package io.rong.imlib.model;

import android.net.Uri;

public class Group {
    private final String mName;
    private final Uri mPortraitUri;

    public Group(String id, String name, Uri portraitUri) {
        mName = name;
        mPortraitUri = portraitUri;
    }

    public String getName() {
        return mName;
    }

    public Uri getPortraitUri() {
        return mPortraitUri;
    }
}
