/*
 * Declares a module whose only content is the included BankModule.
 */
package app.android.seven.bank.di;

import dagger.Module;

@Module(includes = BankModule.class)
public final class HiltWrapper_BankModule {
}
