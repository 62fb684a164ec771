package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.satellite.finder.satfinder.torriza.satdish.R;

import d.c.a.h_2$a;
import d.c.a.m.u.c.r;
import d.d.b.a.a.y.a.y2;
import d.d.b.a.h.a.l70;

import java.util.Objects;

/**
 * The ad slots and the showing flag are static and shared by every instance. The banners and the
 * counter belong to each instance.
 */
public class NativeAdManager {

    public static d.d.b.a.a.b0.b_2 backupNativeAd;

    public static Boolean appOpenShowing = Boolean.FALSE;
    public static d.d.b.a.a.z.a appOpenAd;
    public static NativeAdManager sharedInstance = new NativeAdManager();
    public static d.d.b.a.a.b0.b_2 nativeAd;
    public d.d.b.a.a.e_2 primaryBanner;
    public d.d.b.a.a.e_2 secondaryBanner;
    public int showCounter = 0;

    /**
     * The instance is created eagerly, so a new one is only made if sharedInstance was set to
     * null.
     */
    public static NativeAdManager getInstance() {
        NativeAdManager instance = sharedInstance;
        return instance != null ? instance : (NativeAdManager.sharedInstance = new NativeAdManager());
    }

    public void showNativeAd(Context context, FrameLayout destinationContainer) {
        // With no loaded ad, the container is left as it is.
        if (nativeAd == null) {
            return;
        }
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_layout, null);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.tv_title));
        adView.setCallToActionView(adView.findViewById(R.id.btn_click));
        adView.setIconView(adView.findViewById(R.id.icon_ad));

        // Set the data

        if (nativeAd != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
            // 4 is INVISIBLE and keeps the button's space. The 8 below is GONE and removes the
            // icon's space.
            if (nativeAd.d() == null) {
                adView.getCallToActionView().setVisibility(4);
            } else {
                adView.getCallToActionView().setVisibility(0);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.d());
            }
            if (((l70) nativeAd).c == null) {
                adView.getIconView().setVisibility(8);
            } else {
                d.c.a.i requestManager = d.c.a.b_2.d(context);
                Drawable iconDrawable = ((l70) nativeAd).c.b;
                Objects.requireNonNull(requestManager);
                d.c.a.q.a baseOptions = new d.c.a.h_2<>(requestManager.g, requestManager, Drawable.class, requestManager.h)
                        .w(iconDrawable).a(d.c.a.q.f_2.q(d.c.a.m.s.k.a_4));
                Objects.requireNonNull(baseOptions);
                d.c.a.m.u.c.m downsampleStrategy = d.c.a.m.u.c.m.b;
                d.c.a.h_2 requestBuilder = (d.c.a.h_2) baseOptions.n(downsampleStrategy, new d.c.a.m.u.c.k());
                ImageView iconView = (ImageView) adView.getIconView();
                Objects.requireNonNull(requestBuilder);
                d.c.a.s.j.a();
                Objects.requireNonNull(iconView, "Argument must not be null");
                d.c.a.q.a requestOptions;
                // Picks the transformation that matches the icon view's scale type
                scaleTypeOptions: {
                    defaultOptions: {
                        // The unmodified request is used when the 2048 bit is set in f, when s is
                        // false, or when the view has no scale type.
                        if (!d.c.a.q.a.e(requestBuilder.f, 2048) && requestBuilder.s && iconView.getScaleType() != null) {
                            d.c.a.q.a optionsCopy;
                            d.c.a.m.u.c.j transformation;
                            switch (h_2$a.$SwitchMap$android$widget$ImageView$ScaleType[iconView.getScaleType()
                                    .ordinal()]) {
                                // Case 1 applies its transformation without setting D. Cases 2 to
                                // 6 set D.
                                case 1:
                                    requestOptions = requestBuilder.clone().f(d.c.a.m.u.c.m.c, new d.c.a.m.u.c.i());
                                    break scaleTypeOptions;
                                case 2:
                                    optionsCopy = requestBuilder.clone();
                                    transformation = new d.c.a.m.u.c.j();
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                    requestOptions = requestBuilder.clone().f(d.c.a.m.u.c.m.a, new r());
                                    requestOptions.D = true;
                                    break scaleTypeOptions;
                                case 6:
                                    optionsCopy = requestBuilder.clone();
                                    transformation = new d.c.a.m.u.c.j();
                                    break;
                                default:
                                    break defaultOptions;
                            }
                            requestOptions = optionsCopy.f(downsampleStrategy, transformation);
                            requestOptions.D = true;
                            break scaleTypeOptions;
                        }
                    }
                    requestOptions = requestBuilder;
                }
                d.c.a.d_2 glideContext = requestBuilder.I;
                Class transcodeClass = requestBuilder.H;
                Objects.requireNonNull(glideContext.d);
                d.c.a.q.j.e_2 target;
                // Bitmap and Drawable transcode classes each get their own target. Any other class
                // throws IllegalArgumentException.
                if (Bitmap.class.equals(transcodeClass)) {
                    target = new d.c.a.q.j.b_2(iconView);
                } else {
                    if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                        throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                                + ", try .as*(Class).transcode(ResourceTranscoder)");
                    }
                    target = new d.c.a.q.j.d_2(iconView);
                }
                requestBuilder.v(target, null, requestOptions, d.c.a.s.e_2.a);
                adView.getIconView()
                        .setVisibility(View.VISIBLE);
            }
            // The ad is bound only after the headline, button and icon views are filled.
            adView.setNativeAd(nativeAd);

            d.d.b.a.a.r videoController = ((y2) nativeAd.f())
                    .a();
            // The callback is registered only when a() on the controller returns true.
            if (videoController.a()) {
                videoController.b(new NativeAdNoOpCallback(this));
            }

            // Update the container

            destinationContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps exactly one ad view in the container.
            destinationContainer.removeAllViews();
            destinationContainer.addView(adView);
        }
    }

    /**
     * After a show the counter is 3, so the next three calls only count down and the fourth shows
     * again. With no ad loaded the counter stays 0, and every call tries.
     */
    public void showAppOpenAd(Activity activity) {
        int counter = showCounter;
        if (counter > 0) {
            counter--;
            showCounter = counter;
        } else {
            d.d.b.a.a.z.a ad = appOpenAd;
            if (ad != null) {
                ad.d(activity);
                showCounter = 3;
                appOpenShowing = Boolean.TRUE;
            }
        }
    }
}
