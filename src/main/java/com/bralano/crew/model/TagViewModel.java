package com.bralano.crew.model;

import com.bralano.domain.model.tag.Tag;

/**
 * A tag cell of the discovery grid.
 */
public class TagViewModel {
    private final Tag mTag;

    public TagViewModel(Tag tag) {
        mTag = tag;
    }

    public String getName() {
        return mTag.getName();
    }
}
