package app.startscreen;

import com.torriza.satellitefinder.start.StartScreen;

import d.d.b.a.a.r;

/**
 * Ignores its screen argument, keeps no state, and does nothing in a().
 */
public class NoOpAdCallback extends r.a {
    public NoOpAdCallback(StartScreen screen) { }

    @Override
    public void a() { }
}
