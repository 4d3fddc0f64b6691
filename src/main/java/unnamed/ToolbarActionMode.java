package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

/**
 * Keeps title, subtitle and custom view on the ActionBarContextView. Prepare, click and destroy
 * events go to the callback.
 */
public class ToolbarActionMode extends ActionModeBase implements g1.MenuBuilderCallback {
    public WeakReference<View> customView;
    public boolean finished;
    public ActionModeBase.ActionModeCallback callback;
    public ActionBarContextView contextView;
    public Context context;
    public g1 menu;

    public ToolbarActionMode(Context context, ActionBarContextView contextView, ActionModeBase.ActionModeCallback callback, boolean focusable) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        g1 builder = new g1(contextView.getContext());
        builder.long_ = 1;
        this.menu = builder;
        builder.new_ = this;
    }

    @Override
    public boolean isContextFinal() {
        return this.contextView.final_;
    }

    @Override
    public void onMenuUpdated(g1 builder) {
        // The callback prepares the menu first. The context view's presenter is notified only when
        // one exists.
        this.invalidate();
        ActionMenuPresenter presenter = this.contextView.new_;
        if (presenter != null) {
            presenter.byte_();
        }
    }

    @Override
    public void setTitleRes(int resId) {
        String title = this.context.getString(resId);
        this.contextView.setTitle(title);
    }

    @Override
    public void setSubtitleRes(int resId) {
        String subtitle = this.context.getString(resId);
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public void setTitleOptional(boolean optional) {
        this.titleOptional = optional;
        this.contextView.setTitleOptional(optional);
    }

    @Override
    public void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public void finish() {
        // Makes finish idempotent, so onDestroyActionMode runs at most once however often finish
        // is called.
        if (this.finished) {
            return;
        }
        // Set before the callbacks run, so a nested finish() from onDestroyActionMode returns at
        // once.
        this.finished = true;
        // 32: accessibility window state change
        this.contextView.sendAccessibilityEvent(32);
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Held weakly so this mode does not keep the view alive. Passing null clears it.
        this.customView = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.contextView.setSubtitle(subtitle);
    }

    @Override
    public boolean onMenuItemSelected(g1 builder, MenuItem item) {
        return this.callback.onActionItemClicked(this, item);
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public View getCustomView() {
        WeakReference<View> customView = this.customView;
        // Null when no view was set or the view has been garbage-collected.
        return customView != null ? customView.get() : null;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.contextView.setTitle(title);
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater on every call, built from the context view's context rather than the
        // constructor's.
        return new ContextMenuInflater(this.contextView.getContext());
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
