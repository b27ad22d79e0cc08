package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app. This app's binding adapters are
 * all static (uno.intersoft.presentation.binding.BindingAdapters), so it holds no getters.
 */
public interface DataBindingComponent {
}
