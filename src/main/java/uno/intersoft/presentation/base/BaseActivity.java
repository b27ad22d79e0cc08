package uno.intersoft.presentation.base;

import uno.intersoft.presentation.locale.LocaleDelegate;

public class BaseActivity extends androidx.appcompat.app.d_2 {

    private final LocaleDelegate localeDelegate = new LocaleDelegate();

}
