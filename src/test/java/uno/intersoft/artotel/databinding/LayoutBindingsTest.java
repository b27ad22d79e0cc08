package uno.intersoft.artotel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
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
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
    // activity_main hosts the navigation fragment, which belongs to MainActivity, not to the binding.
    inflater.setFactory2(new LayoutInflater.Factory2() {
      @Override
      public View onCreateView(View parent, String name, Context viewContext, AttributeSet attrs) {
        return "fragment".equals(name) ? new FrameLayout(viewContext) : null;
      }

      @Override
      public View onCreateView(String name, Context viewContext, AttributeSet attrs) {
        return onCreateView(null, name, viewContext, attrs);
      }
    });
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    List<String> mapped = new ArrayList<>();
    for (Field field : R.layout.class.getFields()) {
      String tag = "layout/" + field.getName() + "_0";
      int layoutId = mapper.getLayoutId(tag);
      if (layoutId == 0) {
        continue;
      }
      mapped.add(field.getName());
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
      assertNotNull(field.getName(), binding);
      binding.executePendingBindings();
    }
    assertEquals(39, mapped.size());

    // The dialogs' view bindings find their views by id.
    assertNotNull(AlertDialogBinding.inflate(inflater));
    assertNotNull(AlertDialogBasicTemplateBinding.inflate(inflater).signOut);
    assertNotNull(AlertDialogTutorialOnePageBinding.inflate(inflater).shareKeyImage);
    assertNotNull(AlertDialogWithImageViewBinding.inflate(inflater).qrCode);
  }
}
