package app.ads;

import com.torriza.satellitefinder.ads.AppOpenManager;

public class AppOpenCallback extends d.d.b.a.a.l {
    public final AppOpenManager appOpenManager;

    public AppOpenCallback(AppOpenManager manager) {
        this.appOpenManager = manager;
    }

    @Override
    public void a() {
        // The ad and the flag are cleared before loadAd, so the new load starts with no ad held.
        this.appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.appOpenManager.loadAd();
    }

    /**
     * b() leaves isShowingAd unchanged.
     */
    @Override
    public void b(d.d.b.a.a.a error) {
    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
