package app.ads;

import com.torriza.satellitefinder.ads.MyApplication;

/**
 * One shared instance is used, and a() keeps no state of its own.
 */
public final class AdStateChecker implements d.d.b.a.a.x.c_2 {

    public static final AdStateChecker instance = new AdStateChecker();

    @Override // d.d.b.a.a.x.c_2
    public final void a(d.d.b.a.a.x.b_2 result) {
        int value = MyApplication.defaultValue;
    }
}
