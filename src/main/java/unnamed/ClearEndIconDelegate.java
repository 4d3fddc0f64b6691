/*
 * End-icon delegate for a TextInputLayout whose tearDown detaches both the click and the
 * long-click listener from the layout's end icon.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconDelegate extends EndIconDelegate {

	public ClearEndIconDelegate(@NonNull TextInputLayout textInputLayout) {
		super(textInputLayout);
	}

	@Override
	public void tearDown() {
		textInputLayout.setEndIconOnClickListener(null);
		textInputLayout.setEndIconOnLongClickListener(null);
	}
}
