// Stands for the Play Core logger (R8-renamed: j = error, m = info; the arguments fill a String.format pattern).
package app.util;

import android.util.Log;

public class w0_2 {
    private final String tag;

    public w0_2(String tag) {
        this.tag = tag;
    }

    public void j(Object[] args, String format) {
        Log.e("PlayCore", tag + " : " + String.format(format, args));
    }

    public void m(Object[] args, String format) {
        Log.i("PlayCore", tag + " : " + String.format(format, args));
    }
}
