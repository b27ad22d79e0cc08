/*
 * Checks the generated data-binding layer and the navigation graph without running the app's
 * start-up. The first test walks every field of R.layout and asks DataBinderMapperImpl for the id
 * behind its "layout/<name>_0" tag. It inflates each mapped layout through a themed inflater, runs
 * its first bind, and then inflates the dialogs' view bindings. The second test inflates nav_graph
 * from res/xml with only the graph and fragment navigators registered. It then checks that every
 * id named action_<source>_to_<target> is an action of that source leading to that target, and
 * checks two string arguments.
 */
package uno.intersoft.artotel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavType;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import uno.intersoft.artotel.DataBinderMapperImpl;
import uno.intersoft.artotel.R;

/**
 * Every layout the binding mapper knows inflates through DataBindingUtil into its binding, whose
 * constructor finds each view it needs (root tag, binding_N tags, ids, includes) with the type its
 * field declares, and whose first bind runs. The app's start-up is not needed for that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingsTest {

  @Test
  public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
    // Layouts inflate against AppTheme, so the theme attributes they reference resolve from that
    // style.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    // cloneInContext gives a separate inflater for the factory below, because an inflater accepts
    // setFactory2 only once and the shared one from the context is left as it is.
    LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
    // activity_main hosts the navigation fragment, which belongs to MainActivity, not to the binding.
    inflater.setFactory2(new LayoutInflater.Factory2() {
      @Override
      public View onCreateView(View parent, String name, Context viewContext, AttributeSet attrs) {
        // A <fragment> tag becomes an empty FrameLayout, so no fragment is created. Returning null
        // for any other tag leaves that view to the inflater's normal creation.
        return "fragment".equals(name) ? new FrameLayout(viewContext) : null;
      }

      @Override
      public View onCreateView(String name, Context viewContext, AttributeSet attrs) {
        // The older callback has no parent and delegates with null, so both entry points treat
        // fragment tags the same.
        return onCreateView(null, name, viewContext, attrs);
      }
    });
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    int mapped = 0;
    for (Field field : R.layout.class.getFields()) {
      // For example, the field activity_main yields the tag layout/activity_main_0. The loop
      // treats a returned 0 as a layout the mapper has no binding for and skips it.
      String tag = "layout/" + field.getName() + "_0";
      int layoutId = mapper.getLayoutId(tag);
      if (layoutId == 0) {
        continue;
      }
      mapped++;
      // A null parent with attachToRoot false builds the binding on its own root. A mapped layout
      // that yields no binding fails the assertion, which is labelled with the field name.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
      assertNotNull(field.getName(), binding);
      // The first bind runs at once rather than on the next frame, so a failure in it surfaces
      // inside this test.
      binding.executePendingBindings();
    }
    // Pins the number of mapped layouts, so adding or dropping a data-binding layout changes this
    // count.
    assertEquals(39, mapped);

    // The dialogs' view bindings find their views by id.
    assertNotNull(AlertDialogBinding.inflate(inflater));
    // Reading one field from each binding confirms that inflate found that view by its id.
    assertNotNull(AlertDialogBasicTemplateBinding.inflate(inflater).signOut);
    assertNotNull(AlertDialogTutorialOnePageBinding.inflate(inflater).shareKeyImage);
    assertNotNull(AlertDialogWithImageViewBinding.inflate(inflater).qrCode);
  }

  /** MainActivity's graph (res/xml: aapt 1 has no res/navigation) as the Directions and Args name it. */
  @Test
  public void navGraphHoldsTheActionsAndArgumentsTheCodeNames() throws Exception {
    // A created FragmentActivity supplies the context and fragment manager that FragmentNavigator
    // needs.
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
    NavigatorProvider provider = new NavigatorProvider();
    // NavInflater picks a navigator for each element in the XML, so inflation succeeds here only
    // if the graph's elements are ones these two navigators handle.
    provider.addNavigator(new NavGraphNavigator(provider));
    // The last argument is the container id; this test only inflates and reads the graph, so no
    // fragment is ever placed in it.
    provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), 1));
    NavGraph graph = new NavInflater(activity, provider).inflate(R.xml.nav_graph);
    assertEquals(R.id.mainMenuFragment, graph.getStartDestination());
    Resources resources = activity.getResources();
    int actions = 0;
    // Iterating the graph yields its direct child destinations, and each one is checked as a
    // source of actions.
    for (NavDestination source : graph) {
      // For a source entry name <source>, every id field starting with this prefix must be one of
      // that source's actions. If getAction returns null, the destination lookup below throws.
      String prefix = "action_" + resources.getResourceEntryName(source.getId()) + "_to_";
      for (Field field : R.id.class.getFields()) {
        if (field.getName().startsWith(prefix)) {
          NavAction action = source.getAction(field.getInt(null));
          assertEquals(field.getName().substring(prefix.length()), resources.getResourceEntryName(action.getDestinationId()));
          actions++;
        }
      }
    }
    // Ten such ids exist across all sources, so adding or removing a matching action id changes
    // this number.
    assertEquals(10, actions);
    // If the argument name is missing on its destination, get returns null and the call throws;
    // otherwise its type must be the string type.
    assertEquals(NavType.StringType, graph.findNode(R.id.webViewFragment2).getArguments().get("webURL").getType());
    assertEquals(NavType.StringType, graph.findNode(R.id.notificationDetailsFragment).getArguments().get("notificationId").getType());
  }
}
