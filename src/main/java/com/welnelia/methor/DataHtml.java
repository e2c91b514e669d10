/*
 * Callback receiving the wallpaper list parsed from a fetched page.
 */
package com.welnelia.methor;

import com.welnelia.itemadapter.ItemWallpaper;

import java.util.ArrayList;

public interface DataHtml {
    public void htmldata(ArrayList<ItemWallpaper> arrwall);
}
