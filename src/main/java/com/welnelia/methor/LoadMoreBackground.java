/*
 * Callbacks for an item click with flag and links, and an item load by position.
 */
package com.welnelia.methor;

public interface LoadMoreBackground {
    public void itemclick(Boolean check, String url, String weblink);

    public void itemload(int position);
}
