/*
 * Recycler view holder for one package row: tapping the row asks the listener to run a pm path
 * shell command for the bound package, and the two dump buttons share the same click listener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvirel.ShellCommand;
import com.selvirel.fwdumper.R;

public class PackageViewHolder extends BaseHolder<PackageItem> {
    public PackageItem item;
    public TextView nameView, locationView;
    public View dotView;

    public PackageViewHolder(@NonNull View itemView, ShellCommandListener listener) {
        super(itemView, listener);
        // clickListener is a field initializer, which runs before the rest of this constructor
        // body, so it is already set here.
        itemView.setOnClickListener(clickListener);
        nameView = itemView.findViewById(R.id.tv_block_name);
        locationView = itemView.findViewById(R.id.tv_block_location);
        dotView = itemView.findViewById(R.id.dot);
        itemView.findViewById(R.id.btn_create_dump_to_sd).setOnClickListener(clickListener);
        itemView.findViewById(R.id.btn_create_dump_to_adb).setOnClickListener(clickListener);
    }

    public final View.OnClickListener clickListener = v -> {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.btn_create_dump_to_adb:
                case R.id.btn_create_dump_to_sd:
                    break;
                default:
                    // item must be bound before the row is clicked; for a package named x the
                    // command is "pm path x" with code 101.
                    listener.runCommand(new ShellCommand(ViewUtils.newBuilder("pm path ").append(item.packageName).toString(), 101), true);
                    break;
            }
        }
    };

}
