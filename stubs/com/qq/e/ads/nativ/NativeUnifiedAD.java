// Stand-in for the GDT ad SDK's native ad request, which can't be had here. It serves only the
// ads that a test or a run has handed it with serve(), answers an empty position id with an error,
// and gives each ad it serves the bidding token of the request.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {

    private static final List<NativeUnifiedADData> SERVED = new ArrayList<>();

    private final String posId;
    private final NativeADUnifiedListener listener;
    private final String token;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.posId = posId;
        this.listener = listener;
        this.token = token;
    }

    /** Hands the network an ad to serve to the next request. */
    public static void serve(NativeUnifiedADData ad) {
        SERVED.add(ad);
    }

    /**
     * In this stub, ads come only from the static queue filled by serve(), never over the network
     * as GDT's request does.
     */
    public void loadData(int count) {
        if (TextUtils.isEmpty(posId)) {
            listener.onNoAD(new AdError(4001, "empty position id"));
            return;
        }
        List<NativeUnifiedADData> ads = new ArrayList<>();
        while (ads.size() < count && !SERVED.isEmpty()) {
            NativeUnifiedADData ad = SERVED.remove(0);
            ad.token = token;
            ads.add(ad);
        }
        listener.onADLoaded(ads);
    }
}
