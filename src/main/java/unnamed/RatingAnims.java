package unnamed;

import com.selvirel.fwdumper.R;

public final class RatingAnims {
    public static final int rotation = R.anim.rotation;
}
