/*
 * Shows an eight-page help walkthrough with a row of position dots and buttons leading to the
 * app's other screens. onCreate wires the buttons and gives the pager the page layouts through
 * HelpImagePagerAdapter, then draws the dots for page 0. Each page selection redraws the whole dot
 * row through showDots. The dot count always equals layoutIds.length, so adding a layout to the
 * array also adds a dot.
 */
package com.torriza.satellitefinder.help;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.touch.TouchScaleEffect;
import ui.help.HelpBackClickListener;
import ui.help.HelpExitClickListener;
import ui.help.HelpImagePagerAdapter;
import ui.help.HelpToArClickListener;
import ui.help.HelpToVpClickListener;

import com.satellite.finder.satfinder.torriza.satdish.R;

public class HelpActivity extends AppCompatActivity {
    public static final int initialPage = 0;
    /**
     * Help page layouts in display order; showDots makes one dot per entry.
     */
    public final int[] layoutIds = {R.layout.ha, R.layout.hb, R.layout.hc,
            R.layout.hd, R.layout.he, R.layout.hf, R.layout.hg, R.layout.hh};
    public LinearLayout dotsLayout;

    /**
     * Rebuilds the dot row from scratch: old dots are removed and layoutIds.length new ones added,
     * with the one at currentPage using the active drawable. For currentPage 2, the third of eight
     * dots is active. dotsLayout must be assigned first, since only the removal is guarded against
     * null.
     */
    public final void showDots(int currentPage) {
        if (dotsLayout != null) {
            dotsLayout.removeAllViews();
        }

        ImageView[] dots = new ImageView[layoutIds.length];
        for (int i = 0; i < layoutIds.length; i++) {
            dots[i] = new ImageView(this);

            // A currentPage outside 0 to 7 leaves every dot in the default look.
            if (i == currentPage) {
                dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.active_dots));
            } else {
                dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.default_dots));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Four pixels on the left and right of each dot.
            params.setMargins(4, 0, 4, 0);


            dotsLayout.addView(dots[i], params);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_helps);
        if (getSupportActionBar() != null) getSupportActionBar().hide();

        LinearLayout showHelp = findViewById(R.id.Help_Help_ID);
        // Help is the current screen, so its own button is made non-clickable.
        showHelp.setClickable(false);

        LinearLayout showSpectrum = findViewById(R.id.Help_Frequency_ID);
        showSpectrum.setOnClickListener(new HelpToVpClickListener(this));

        TextView skip = findViewById(R.id.helpSkip);
        skip.setOnClickListener(new HelpBackClickListener(this));

        LinearLayout showArView = findViewById(R.id.Help_AR_View_ID);
        showArView.setOnClickListener(new HelpToArClickListener(this));

        LinearLayout showMainActivity = findViewById(R.id.Help_Satellite_ID);
        showMainActivity.setOnClickListener(new HelpExitClickListener(this));

        new TouchScaleEffect(showSpectrum);
        new TouchScaleEffect(showArView);
        new TouchScaleEffect(showMainActivity);

        ViewPager viewPager = findViewById(R.id.viewpager);

        HelpImagePagerAdapter helpImagePagerAdapter = new HelpImagePagerAdapter(layoutIds, this);

        viewPager.setAdapter(helpImagePagerAdapter);

        // Must be looked up before the first showDots call, which adds dots to it.
        dotsLayout = findViewById(R.id.dotsLayout_ID);
        showDots(initialPage);

        // page change listener: scrolled, selected, scroll state changed
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is the newly selected page, so the active dot follows each swipe.
                showDots(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
