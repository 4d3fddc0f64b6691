package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * mode is kept so the translation is computed when the callback runs.
 */
public class BottomAppBarListener extends FloatingActionButton.a {
  public final BottomAppBar bottomAppBar;

  public final int mode;

  public BottomAppBarListener(BottomAppBar bar, int _mode) {
    bottomAppBar = bar;
    mode = _mode;
  }

  @Override
  public void do__2(FloatingActionButton fab) {
    fab.setTranslationX(BottomAppBar.do__13(bottomAppBar, mode));
    // The nested callback calls BottomAppBar.do__11 only once if__2 is invoked on it.
    fab.if__3(new FloatingActionButton.a() {
      @Override
      public void if__2(FloatingActionButton fab) {
        BottomAppBar.do__11(bottomAppBar);
      }
    }, true);
  }
}
