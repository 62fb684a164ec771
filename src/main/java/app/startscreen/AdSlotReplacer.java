package app.startscreen;

import com.torriza.satellitefinder.start.StartScreen;

/**
 * Calls a() on the previous controller before the new one takes its slot; null means there was
 * none.
 */
public final class AdSlotReplacer implements d.d.b.a.a.b0.b_2.c_2 {
    public final StartScreen startScreen;

    @Override
    public final void a(d.d.b.a.a.b0.b_2 newController) {
        StartScreen startScreen = this.startScreen;
        d.d.b.a.a.b0.b_2 oldController = startScreen.adController;
        if (oldController != null) {
            oldController.a();
        }
        startScreen.adController = newController;
    }

    public AdSlotReplacer(StartScreen startScreen) {
        this.startScreen = startScreen;
    }
}
