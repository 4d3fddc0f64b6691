/*
 * Inflates the settings layout and binds its switch to the rating-prompt flag. The switch shows on
 * when prompts are allowed, and toggling it writes the inverse through RateAppModule.
 */
package unnamed;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.selvirel.fwdumper.R;
import com.selvirel.ui.observer.RateAppModule;

/**
 * The Settings page: whether rating prompts show.
 */
public class SettingsFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        CompoundButton ratePrompts = view.findViewById(R.id.switch_rate_prompts);
        // Checked means prompts show, so the stored rate_not_show_again flag is negated; with no
        // stored value it defaults to false and the switch shows on.
        ratePrompts.setChecked(!PreferenceManager.getDefaultSharedPreferences(inflater.getContext())
                .getBoolean("rate_not_show_again", false));
        ratePrompts.setOnCheckedChangeListener((button, isChecked) ->
                RateAppModule.setNotShowAgain(button.getContext(), !isChecked));
        return view;
    }
}
