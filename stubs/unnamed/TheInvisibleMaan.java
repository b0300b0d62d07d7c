package unnamed;

import android.app.Application;

/**
 * Stand-in for the outside Application base class that ApplicationLoader extends, which can't be
 * had: a plain Application. The constructor's int is taken and not used.
 */
public class TheInvisibleMaan extends Application {
    public TheInvisibleMaan(int unused) {
    }
}
