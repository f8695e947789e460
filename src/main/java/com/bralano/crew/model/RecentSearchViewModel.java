/*
 * Holds one recent-search tag string and exposes it through getTag.
 */
package com.bralano.crew.model;

public class RecentSearchViewModel {
    private String tag;

    public RecentSearchViewModel(){
    }

    public String getTag(){
        return tag;
    }
}
