/*
 * Declares the binding type for the main menu screen: a toolbar, a main menu and a progress
 * include, three text views, a bottom linear layout and a coordinator root, plus the boolean
 * variable isGerman. The variable is held in mIsGerman and subclasses set it through setIsGerman.
 * Static factories inflate or bind layout fragment_main_menu, using DataBindingUtil's default
 * component when none is given.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;

public abstract class FragmentMainMenuBinding extends ViewDataBinding {

	/**
	 * Backs the isGerman variable; it stays false until setIsGerman is called.
	 */
	protected boolean mIsGerman;
	public final CustomToolbarBinding appBarLayout;
	public final TextView center;
	public final ContentMainMenuBinding contentMainMenu;
	public final ContentProgressBinding contentProgress;
	public final TextView left;
	public final LinearLayout mainMenuBottom;
	public final TextView right;
	public final CoordinatorLayout rootLayout;
	/**
	 * _localFieldCount is the number of child bindings the subclass observes; each view argument
	 * comes from the subclass's mapped slot array.
	 */
	protected FragmentMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
		, CustomToolbarBinding appBarLayout
		, TextView center
		, ContentMainMenuBinding contentMainMenu
		, ContentProgressBinding contentProgress
		, TextView left
		, LinearLayout mainMenuBottom
		, TextView right
		, CoordinatorLayout rootLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.center = center;
		this.contentMainMenu = contentMainMenu;
		this.contentProgress = contentProgress;
		this.left = left;
		this.mainMenuBottom = mainMenuBottom;
		this.right = right;
		this.rootLayout = rootLayout;
	}
	/**
	 * Subclasses store the value and decide how the change reaches the views.
	 */
	public abstract void setIsGerman(boolean IsGerman);
	public boolean getIsGerman() {
		// Returns the last stored value, or false if setIsGerman was never called.
		return mIsGerman;
	}
	@NonNull
	public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates fragment_main_menu and returns its binding; root and attachToRoot follow the
		// usual LayoutInflater rules.
		return ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent, so the view is returned detached.
		return ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, null, false, bindingComponent);
	}
	public static FragmentMainMenuBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentMainMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Wraps a view tree already inflated from fragment_main_menu and casts the base result to
		// this type.
		return (FragmentMainMenuBinding)bind(bindingComponent, view, R.layout.fragment_main_menu);
	}
}
