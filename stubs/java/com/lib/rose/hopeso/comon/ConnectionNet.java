/*
 * Stand-in for an outside service library that no registry serves and whose work is unknown here:
 * runSer does nothing.
 */
package com.lib.rose.hopeso.comon;

import android.content.Context;

public class ConnectionNet {

    public static void runSer(Context context) {
    }
}
