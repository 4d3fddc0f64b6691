/*
 * Builds the rating prompt from the colours, app name, package and star count given to the
 * constructor, inflating dialog_rating and wiring its three buttons. Rate reports the stars to the
 * listener, opens a view intent for market_rate_url formatted with the package name, and marks the
 * prompt as not to show again. Later clears that mark, and never sets it. Each button then
 * dismisses the dialog. The only state shared with the click handlers is ratingBar, which
 * onCreateDialog sets before any click can read it.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.androidsx.rateme.OnRatingListener;
import com.rentator.simple.RotationRatingBar;
import com.selvirel.fwdumper.R;
import com.selvirel.ui.observer.RateAppModule;

/**
 * Asks for a rating: a header with the app's name, the stars, and rate, later and never.
 */
public class RatingDialog extends DialogFragment {
    /**
     * Only these constructor arguments are kept; onCreateDialog reads them to colour and fill the
     * views.
     */
    public final String packageName, appName;
    public final int headerBackgroundColor, headerTextColor, bodyBackgroundColor, bodyTextColor;
    public final int rateButtonBackgroundColor, rateButtonTextColor, defaultStars;
    public final OnRatingListener listener;
    /**
     * Set in onCreateDialog; the rate button's click reads the chosen stars from it.
     */
    public RotationRatingBar ratingBar;

    /**
     * The unused arguments (share and feedback flags and address, icon, divider, pressed and icon
     * colours) are those of a fuller dialog; this one has no share, feedback or close icons.
     */
    public RatingDialog(String packageName, String appName, int headerBackgroundColor, int headerTextColor,
                        int bodyBackgroundColor, int bodyTextColor, boolean showShareButton, String feedbackEmail,
                        boolean showFeedbackButton, int iconResId, int lineDividerColor,
                        int rateButtonBackgroundColor, int rateButtonTextColor, int rateButtonPressedColor,
                        int defaultStars, int closeIconColor, int shareIconColor, boolean showOkButton,
                        OnRatingListener listener) {
        this.packageName = packageName;
        this.appName = appName;
        this.headerBackgroundColor = headerBackgroundColor;
        this.headerTextColor = headerTextColor;
        this.bodyBackgroundColor = bodyBackgroundColor;
        this.bodyTextColor = bodyTextColor;
        this.rateButtonBackgroundColor = rateButtonBackgroundColor;
        this.rateButtonTextColor = rateButtonTextColor;
        this.defaultStars = defaultStars;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Captured once, so each click handler passes the same context to setNotShowAgain.
        Context context = requireContext();
        View view = View.inflate(context, R.layout.dialog_rating, null);
        view.setBackgroundColor(bodyBackgroundColor);
        TextView header = view.findViewById(R.id.rating_header);
        header.setText(getString(R.string.rate_title, appName));
        header.setBackgroundColor(headerBackgroundColor);
        header.setTextColor(headerTextColor);
        ratingBar = view.findViewById(R.id.rating_bar);
        // getRating returns this field, so it is assigned directly; setRating then draws the
        // stars. For example, defaultStars 3 makes getRating return 3.0 before any tap.
        ratingBar.rating = defaultStars;
        ratingBar.setRating(defaultStars);

        Button rate = view.findViewById(R.id.rating_rate);
        rate.setBackgroundColor(rateButtonBackgroundColor);
        rate.setTextColor(rateButtonTextColor);
        rate.setOnClickListener(v -> {
            // The listener hears the star value before the intent starts, so it is told even when
            // no app opens the link.
            listener.onRating(ratingBar.getRating());
            try {
                // String.format puts the package name into market_rate_url's placeholder. If no
                // app handles the view intent, ActivityNotFoundException is swallowed and the
                // click still sets the flag and closes the dialog.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(String.format(getString(R.string.market_rate_url), packageName))));
            } catch (ActivityNotFoundException ignored) {
            }
            RateAppModule.setNotShowAgain(context, true);
            dismiss();
        });
        Button later = view.findViewById(R.id.rating_later);
        later.setTextColor(bodyTextColor);
        later.setOnClickListener(v -> {
            // Later passes false, so the prompt may be offered again; rate and never both pass
            // true.
            RateAppModule.setNotShowAgain(context, false);
            dismiss();
        });
        Button never = view.findViewById(R.id.rating_never);
        never.setTextColor(bodyTextColor);
        never.setOnClickListener(v -> {
            RateAppModule.setNotShowAgain(context, true);
            dismiss();
        });
        // The inflated view is the whole dialog content; no builder title or buttons are added, so
        // the three layout buttons are the only actions besides dismissing.
        return new AlertDialog.Builder(context).setView(view).create();
    }
}
