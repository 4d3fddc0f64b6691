/*
 * Draws a corner as one straight line to the point (interpolation, 0); current and end are
 * ignored.
 */
package unnamed;

import androidx.annotation.NonNull;

public class CornerPathHelper {

  public void applyCorner(float interpolation, float current, float end, @NonNull PathBuilder shapePath) {
    shapePath.lineTo(interpolation, 0);
  }
}
