package app.android.seven.liveeventview.di;

import app.android.seven.liveBase.api.StreamApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreamServiceModule_ProvideStreamApiFactory implements Factory<StreamApi> {
  private final Provider<Retrofit> retrofitProvider;

  private StreamServiceModule_ProvideStreamApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StreamApi get() {
    return provideStreamApi(retrofitProvider.get());
  }

  public static StreamServiceModule_ProvideStreamApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StreamServiceModule_ProvideStreamApiFactory(retrofitProvider);
  }

  public static StreamApi provideStreamApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(StreamServiceModule.INSTANCE.provideStreamApi(retrofit));
  }
}
