/*
 * Shared string constants: page addresses to scrape, intent extra keys, and the scheme prefix for
 * scraped links.
 */
package com.welnelia.methor;

public class CommonVL {
    /**
     * Prepended to every src and href value read from the scraped pages.
     */
    public static String http = "https:";
    public static final String SHARE_LINK = "SHARE_LINK";
    public static final String LINK_IMG = "LINK_IMG";
    public static String HTTP_LINK_LOAD_MORE = "https://wallpaperscraft.com/tag/pokemon/downloads/800x1280/page";
    public static String HTTP_LINK = "https://wallpaperscraft.com/tag/pokemon/downloads/800x1280";
    public static final String API_CHECK = "http://api.host.example/jsonnhac/com.welnelia.pokemonwall/api.php";
}
