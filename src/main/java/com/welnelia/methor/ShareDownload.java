/*
 * Callback that receives one URL string; LoadDataDownload passes its parsed image link here.
 */
package com.welnelia.methor;

public interface ShareDownload {
    public void download(String url);
}
