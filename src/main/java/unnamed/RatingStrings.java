package unnamed;

import com.selvirel.fwdumper.R;

public final class RatingStrings {
    /** The store page of a package; the package name is its format argument. */
    public static final int market_rate_url = R.string.market_rate_url;
}
