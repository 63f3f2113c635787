/*
 * Holds two Dagger modules keyed by DashboardViewModel's class. BindsModule enters the view model
 * into a map of ViewModel bindings. KeyModule enters the constant true under the same key into a
 * map of booleans, so the key appears in both maps.
 */
package app.android.seven.dashboard.ui.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DashboardViewModel_HiltModules {

    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @LazyClassKey(DashboardViewModel.class)
        @IntoMap
        @Binds
        public abstract ViewModel binds(DashboardViewModel dashboardViewModel);
    }

    private DashboardViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        @Provides
        @LazyClassKey(DashboardViewModel.class)
        @IntoMap
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }
}
