/*
 * Runs the first-start intro. onCreate either jumps straight to finishIntro when the seen flag is
 * set, or shows the slide pager with Next and Skip listeners that are handed this activity.
 * finishIntro sets the flag and replaces this screen with MainActivity, so both paths end there.
 */
package com.torriza.satellitefinder.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.welcome.IntroPreferences;
import app.welcome.NextSlideClickListener;
import app.welcome.SkipClickListener;
import ui.help.HelpImagePagerAdapter;

import com.satellite.finder.satfinder.torriza.satdish.R;
import com.torriza.satellitefinder.maininterface.MainActivity;

/**
 * Intro shown after the start screen: a pager of the slides below with Next and Skip. Once it has
 * been finished, a later start goes straight on to MainActivity.
 */
public class WelcomeActivity extends AppCompatActivity {
    /**
     * Key under which IntroPreferences records that the intro was seen.
     */
    public static final String INTRO_SEEN = "introSeen";
    /**
     * One page per entry; Next on the last one finishes the intro.
     */
    public final int[] slides = {R.layout.welcome_slide1, R.layout.welcome_slide2, R.layout.welcome_slide3};
    public ViewPager viewPager;
    public IntroPreferences introPreferences;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        introPreferences = new IntroPreferences(this);
        // Checked before setContentView, so a returning user never inflates the intro layout.
        if (introPreferences.prefs.getBoolean(INTRO_SEEN, false)) {
            finishIntro();
            // Without this return the lookups below would find no views, since no layout was set.
            return;
        }
        setContentView(R.layout.activity_welcome);
        // The theme may provide no action bar, hence the null check.
        if (getSupportActionBar() != null) getSupportActionBar().hide();

        viewPager = findViewById(R.id.welcomeViewPager);
        viewPager.setAdapter(new HelpImagePagerAdapter(slides, this));

        View next = findViewById(R.id.welcomeNext);
        next.setOnClickListener(new NextSlideClickListener(this));

        View skip = findViewById(R.id.welcomeSkip);
        skip.setOnClickListener(new SkipClickListener(this));
    }

    /**
     * Records that the intro was seen, then opens MainActivity in place of this screen.
     */
    public void finishIntro() {
        introPreferences.editor.putBoolean(INTRO_SEEN, true);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        introPreferences.editor.apply();
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the intro from the back stack, so Back from MainActivity does not come
        // here.
        finish();
    }
}
