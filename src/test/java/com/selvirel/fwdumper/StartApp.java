/*
 * Starts the app on the /dev/ page at a fixed 480 by 800 size, prints the toolbar, tab titles and
 * visible row texts, and saves the drawn window as a PNG. Native graphics mode makes the drawing
 * produce real pixels.
 */
package com.selvirel.fwdumper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selvirel.fwdumper.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app and prints what its screen shows; writes the window to target/screen.png.
 * Run: mvn -B -ntp test -Dtest=StartApp (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = App.start();
        App.tabs(activity).binding.viewPager.setCurrentItem(1);
        // The rows must exist before the list has children to print.
        App.until(() -> App.devRows(activity) != null);
        RecyclerView rows = (RecyclerView) App.devPage(activity).getChildFragmentManager()
                .findFragmentById(R.id.fragment_container).getView();
        // measure and layout must run before children are read or the window is drawn, since the
        // decor view has no size otherwise.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle()
                + " | " + activity.getSupportActionBar().getSubtitle());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        StringBuilder titles = new StringBuilder("Tabs:");
        // The selected tab is wrapped in brackets, giving for example "Tabs: Shell [/dev/] Control
        // Panel Settings".
        for (int i = 0; i < tabs.getTabCount(); i++)
            titles.append(i == tabs.getSelectedTabPosition() ? " [" : " ").append(tabs.getTabAt(i).getText())
                    .append(i == tabs.getSelectedTabPosition() ? "]" : "");
        System.out.println(titles);
        // Only child views that were laid out are listed, so rows below the 800-pixel height are
        // not printed.
        for (int i = 0; i < rows.getChildCount(); i++) {
            StringBuilder row = new StringBuilder("  ");
            collectText(rows.getChildAt(i), row);
            System.out.println(row);
        }
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window written to " + png.getAbsolutePath());
    }

    /**
     * A depth-first walk that appends the text of every non-empty TextView, separated by two
     * spaces.
     */
    private static void collectText(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(((TextView) view).getText()).append("  ");
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                collectText(((android.view.ViewGroup) view).getChildAt(i), out);
    }
}
