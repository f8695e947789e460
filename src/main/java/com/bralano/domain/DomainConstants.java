/*
 * Shared paging values: twenty items per page, with the first page numbered one.
 */
package com.bralano.domain;

public class DomainConstants {
    public static final int PAGE_SIZE = 20;
    public static final int FIRST_PAGE = 1;
}
