/*
 * When the watched floating action button finishes hiding, moves it horizontally to the offset
 * computed for the bar and mode, then shows it again. The bar's animation end is dispatched only
 * after that show completes.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomAppBarListener extends FloatingActionButton.OnVisibilityChangedListener {
  public final BottomAppBar bottomAppBar;

  public final int mode;

  public BottomAppBarListener(BottomAppBar bar, int mode) {
    bottomAppBar = bar;
    this.mode = mode;
  }

  @Override
  public void onHidden(FloatingActionButton fab) {
    fab.setTranslationX(BottomAppBarInternals.getFabTranslationX(bottomAppBar, mode));
    // The nested callback ends the bar's animation only once onShown is invoked on it.
    fab.show(new FloatingActionButton.OnVisibilityChangedListener() {
      @Override
      public void onShown(FloatingActionButton fab) {
        BottomAppBarInternals.dispatchAnimationEnd(bottomAppBar);
      }
    });
  }
}
