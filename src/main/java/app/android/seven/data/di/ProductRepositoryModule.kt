/*
 * Dagger module that binds ProductRepositoryImpl as the object injected wherever ProductRepository
 * is requested; the implementation must be buildable by Dagger.
 */
package app.android.seven.data.di

import app.android.seven.data.repositorie.ProductRepository
import app.android.seven.data.repositorie.ProductRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ProductRepositoryModule {

    @Binds
    abstract fun bindProductRepository(
        productRepositoryImpl: ProductRepositoryImpl
    ) : ProductRepository
}
