// Stand-in for the GDT ad SDK's event listener of a native ad, which can't be had here: the one
// event the project hears.
package com.qq.e.ads.nativ;

public interface NativeADEventListener {

    /**
     * This stub has only the exposure event; GDT's listener also has click, error and
     * status-change callbacks.
     */
    void onADExposed();
}
