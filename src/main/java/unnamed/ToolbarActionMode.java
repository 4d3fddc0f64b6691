/*
 * Action mode that drives an ActionBarContextView: title, subtitle, the title-optional flag and
 * the custom view are forwarded to that view, while menu preparation, item clicks and teardown go
 * to an ActionMode.Callback. The constructor builds a MenuBuilder and registers this object as its
 * callback, so menu events come back through onMenuItemSelected and onMenuModeChange. finish acts
 * only on its first call.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {
    public WeakReference<View> customView;
    public boolean finished;
    public ActionMode.Callback callback;
    public ActionBarContextView contextView;
    public Context context;
    public MenuBuilder menu;

    public ToolbarActionMode(Context context, ActionBarContextView contextView, ActionMode.Callback callback, boolean focusable) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        // The menu uses the context view's context, the same one getMenuInflater uses, so inflated
        // items match the bar's theme.
        MenuBuilder builder = new MenuBuilder(contextView.getContext());
        // Items that do not set their own show-as-action flag appear on the bar when there is
        // room.
        builder.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        this.menu = builder;
        // Registering here routes item clicks to onActionItemClicked via onMenuItemSelected.
        builder.setCallback(this);
    }

    @Override
    public boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override
    public void onMenuModeChange(MenuBuilder builder) {
        // The callback prepares the menu first; then the context view shows its overflow menu.
        this.invalidate();
        this.contextView.showOverflowMenu();
    }

    @Override
    public void setTitle(int resId) {
        // Resource ids are resolved with the context given to the constructor, not the context
        // view's.
        String title = this.context.getString(resId);
        this.contextView.setTitle(title);
    }

    @Override
    public void setSubtitle(int resId) {
        String subtitle = this.context.getString(resId);
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitleOptionalHint(boolean optional) {
        // The superclass records the hint first, then the view applies it.
        super.setTitleOptionalHint(optional);
        this.contextView.setTitleOptional(optional);
    }

    @Override
    public void invalidate() {
        // Only asks the callback to prepare the menu again; its boolean result is ignored.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public void finish() {
        // A second call returns here, so no extra accessibility event or destroy callback is sent.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.contextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // A weak reference keeps this mode from holding the view alive; passing null clears it.
        this.customView = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
        return this.callback.onActionItemClicked(this, item);
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public View getCustomView() {
        WeakReference<View> customView = this.customView;
        // This can return null after setCustomView(null) or once the view has been collected.
        return customView != null ? customView.get() : null;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.contextView.setTitle(title);
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is created on every call.
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return this.contextView.getTitle();
    }
}
