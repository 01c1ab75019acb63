/*
 * Creates the app's shared objects and the injectors that hand them to screens and services. The
 * constructor wires every provider in initialize; the HTTP clients, Retrofit API, Moshi,
 * preferences, Picasso, database and repositories are each built on first request and then reused.
 * androidInjector maps each activity and service class to a factory whose injector builds that
 * screen's view model factory from the shared repositories and from providers that take the screen
 * itself, and then sets Picasso. MainActivity, NewRequestsActivity and AccountActivity also
 * receive a fragment injector from a FragmentHostComponent subclass, whose nested factories inject
 * twelve fragment types the same way.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.account.AccountRepositoryProvider;
import app.account.AccountViewModel;
import app.account.AccountViewModelProvider;
import app.account.profile.LoginRepositoryProvider;
import app.account.profile.ProfileDetailsViewModel;
import app.account.profile.ProfileFragment;
import app.account.profile.ProfileModule;
import app.account.radius.parameters.ParameterAdapter;
import app.account.radius.parameters.ParameterAdapterConstants;
import app.account.radius.parameters.ParameterViewModel;
import app.account.radius.parameters.ProfileMenuViewModelFactory;
import app.account.radius.parameters.ProfileMenuViewModelProvider;
import app.account.radius.viewmodel.ChangeRadiusConstants;
import app.account.radius.viewmodel.ChangeRadiusViewModel;
import app.account.radius.viewmodel.ChangeRadiusViewModelFactory;
import app.account.radius.viewmodel.ChangeRadiusViewModelProvider;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.billing.details.BillingDetailsPlaceholder;
import app.billing.details.BillingDetailsTripProvider;
import app.billing.details.BillingDetailsViewModel;
import app.billing.details.BillingDetailsViewModelFactory;
import app.billing.details.BillingDetailsViewModelProvider;
import app.billing.trips.BillingAdapterProvider;
import app.billing.trips.BillingTripsAdapter;
import app.billing.trips.BillingListEndDateProvider;
import app.billing.trips.BillingListPromotedProvider;
import app.billing.trips.BillingListStartDateProvider;
import app.billing.trips.BillingListViewModelFactory;
import app.billing.trips.BillingListViewModelProvider;
import app.billing.trips.BillingTripsConstants;
import app.billing.trips.BillingTripsViewModel;
import app.billing.viewmodel.BillingCallbacks;
import app.billing.viewmodel.BillingViewModel;
import app.billing.viewmodel.ProvideHomeViewModelFactory;
import app.bonus.history.BonusHistoryAdapter;
import app.bonus.history.BonusHistoryFragment;
import app.bonus.history.BonusHistoryPlaceholder;
import app.bonus.history.BonusHistoryViewModel;
import app.bonus.history.ImageLoaderFactory;
import app.bonus.history.PresenterFactory;
import app.bonus.history.ServiceFactory;
import app.chat.discussion.DiscussionAdapter;
import app.chat.discussion.DiscussionAdapterProvider;
import app.chat.discussion.DiscussionEmptyHolder;
import app.chat.discussion.DiscussionIdProvider;
import app.chat.discussion.DiscussionViewModel;
import app.chat.discussion.DiscussionViewModelFactory;
import app.chat.discussion.DiscussionViewModelProvider;
import app.claim.add.AddClaimModuleFactory;
import app.claim.add.AddClaimUtil;
import app.claim.add.AddClaimViewModel;
import app.claim.add.ClaimModuleProvider;
import app.di.account.resetpassword.ResetPasswordDefaults;
import app.di.account.resetpassword.ResetPasswordRepositoryProvider;
import app.di.account.resetpassword.ResetPasswordUriProvider;
import app.di.account.resetpassword.ResetPasswordViewModel;
import app.di.account.resetpassword.ResetPasswordViewModelProvider;
import app.di.account.settings.SettingsRepositoryProvider;
import app.di.account.settings.SettingsViewModelProvider;
import app.di.account.settings.TaxiDetailFragment;
import app.di.account.settings.TaxiDetailHolder;
import app.di.account.settings.TaxiDetailViewModel;
import app.di.addtaxi.AddTaxiRegisterCallFactory;
import app.di.addtaxi.AddTaxiViewModel;
import app.di.addtaxi.AddTaxiViewModelCreator;
import app.di.addtaxi.AddTaxiViewModelFactory;
import app.di.addtaxi.Holder;
import app.di.factory.FacturationSupport;
import app.di.factory.RepositoryFactory;
import app.di.factory.image.BonusAdapter;
import app.di.factory.image.BonusListFragment;
import app.di.factory.image.BonusListPlaceholder;
import app.di.factory.image.ImageRepositoryFactory;
import app.di.factory.image.ImageViewModelFactory;
import app.di.factory.screen.BalanceListAdapter;
import app.di.factory.screen.BalanceViewModel;
import app.di.factory.screen.ScreenFactory;
import app.di.factory.screen.ScreenModule;
import app.di.factory.screen.ScreenRepositoryFactory;
import app.di.injectors.AboutFragmentInjector;
import app.di.injectors.AccountActivityInjector;
import app.di.injectors.AddHelpOrClaimActivityInjector;
import app.di.injectors.AddPapersActivityInjector;
import app.di.injectors.AddTaxiActivityInjector;
import app.di.injectors.BillingFragmentInjector;
import app.di.injectors.BillingListDetailsActivityInjector;
import app.di.injectors.BillingTripDetailsActivityInjector;
import app.di.injectors.BonusFragmentInjector;
import app.di.injectors.ChangeSearchRadiusActivityInjector;
import app.di.injectors.ClaimScreenInjector;
import app.di.injectors.DenyJobIntentServiceInjector;
import app.di.injectors.DiscussionActivityInjector;
import app.di.injectors.FacturationFragmentInjector;
import app.di.injectors.FirebaseMessagingServicesInjector;
import app.di.injectors.HelpAndSupportFragmentInjector;
import app.di.injectors.ImmediateReservationActivityInjector;
import app.di.injectors.LocationServiceInjector;
import app.di.injectors.LoginActivityInjector;
import app.di.injectors.MainActivityInjector;
import app.di.injectors.MapFragmentInjector;
import app.di.injectors.NewRequestsActivityInjector;
import app.di.injectors.ParameterActivityInjector;
import app.di.injectors.PaymentScreenInjector;
import app.di.injectors.ProfileScreenInjector;
import app.di.injectors.ReasonsListActivityInjector;
import app.di.injectors.RegisterActivityInjector;
import app.di.injectors.RequestUpdateTripRouteActivityInjector;
import app.di.injectors.ReservationReminderActivityInjector;
import app.di.injectors.ResetPasswordActivityInjector;
import app.di.injectors.RouteScreenInjector;
import app.di.injectors.SplashActivityInjector;
import app.di.injectors.TermsFragmentInjector;
import app.di.injectors.TripDetailActivityInjector;
import app.di.injectors.TripsFragmentInjector;
import app.di.injectors.UpdateTripRouteActivityInjector;
import app.di.injectors.VerificationPhoneActivityInjector;
import app.di.injectors.WelcomeActivityInjector;
import app.di.main.EmptyPlaceholder;
import app.di.main.MainViewModelFactory;
import app.di.main.ProvideCancelRideExtraFactory;
import app.di.main.ProvideHelpExtraFactory;
import app.di.main.ProvideMainViewModelFactory;
import app.di.main.ProvidePromotionalContentFactory;
import app.di.main.ProvidePromotionalTitleFactory;
import app.di.main.ProvideTripExtraFactory;
import app.di.main.picasso.HelpAdapter;
import app.di.main.picasso.HelpPlaceholder;
import app.di.main.picasso.HelpViewModel;
import app.di.main.picasso.PicassoViewModelFactory;
import app.di.main.picasso.ProvidePicassoHelperFactory;
import app.di.main.picasso.ProvideSecondaryViewModelFactory;
import app.di.map.MapPlaceholder;
import app.di.map.MapViewModelFactory;
import app.di.map.ProvideImageLoaderFactory;
import app.di.map.ProvideMapViewModelFactory;
import app.di.papers.AddPapersCallProvider;
import app.di.papers.AddPapersViewModel;
import app.di.papers.AddPapersViewModelFactory;
import app.di.papers.PapersModuleProvider;
import app.di.providers.ApiClientProvider;
import app.di.providers.ApiServiceProvider;
import app.di.providers.ApplicationContextProvider;
import app.di.providers.ApplicationModule;
import app.di.providers.CacheFileProvider;
import app.di.providers.CacheProvider;
import app.di.providers.DatabaseModule;
import app.di.providers.DatabaseProvider;
import app.di.providers.EndpointInterceptorProvider;
import app.di.providers.LoggingInterceptorProvider;
import app.di.providers.MoshiModule;
import app.di.providers.MoshiProvider;
import app.di.providers.NetworkModule;
import app.di.providers.OkHttpClientProvider;
import app.di.providers.OkHttpClientWithCacheProvider;
import app.di.providers.RetrofitModule;
import app.di.providers.RetrofitProvider;
import app.di.providers.ServiceModule;
import app.di.reasons.ReasonsAdapter;
import app.di.reasons.ReasonsFromDetailsProvider;
import app.di.reasons.ReasonsListUtils;
import app.di.reasons.ReasonsListViewModel;
import app.di.reasons.ReasonsListViewModelFactory;
import app.di.reasons.ReasonsListViewModelProvider;
import app.di.reasons.ReasonsTripIdProvider;
import app.di.reasons.ReasonsTripIdStartAtProvider;
import app.di.splash.ProvideBodyFactory;
import app.di.splash.ProvideHelpIdFactory;
import app.di.splash.ProvideImmediateTripFactory;
import app.di.splash.ProvideSplashActionFactory;
import app.di.splash.ProvideSplashViewModelFactory;
import app.di.splash.ProvideTitleFactory;
import app.di.splash.ProvideTripFactory;
import app.di.splash.SplashDefaults;
import app.di.splash.SplashViewModel;
import app.di.splash.SplashViewModelFactory;
import app.di.verification.PhoneVerificationViewModel;
import app.di.verification.VerificationPhoneNumberProvider;
import app.di.verification.VerificationPhoneTokenProvider;
import app.di.verification.VerificationPhoneViewModelFactory;
import app.di.verification.VerificationPhoneViewModelProvider;
import app.di.verification.VerificationPlaceholder;
import app.di.viewmodel.HomeMarker;
import app.di.viewmodel.HomeViewModel;
import app.di.viewmodel.HomeViewModelCreator;
import app.di.welcome.TripsHolder;
import app.di.welcome.TripsViewModelCreator;
import app.di.welcome.TripsViewModelFactory;
import app.driver.alerts.CoroutineDispatcherProvider;
import app.driver.alerts.DriverPreferences;
import app.driver.alerts.ViewModelFactory;
import app.login.LoginViewModel;
import app.login.LoginViewModelFactory;
import app.network.api.DriverApi;
import app.network.api.HmacAuthInterceptor;
import app.register.RegisterModule;
import app.register.RegisterViewModel;
import app.register.RegisterViewModelFactory;
import app.register.RegisterViewModelProvider;
import app.reminder.EmptyReminderHolder;
import app.reminder.ReservationReminderActionFactory;
import app.reminder.ReservationReminderTripDataFactory;
import app.reminder.ReservationReminderViewModel;
import app.reminder.ReservationReminderViewModelCreator;
import app.reminder.ReservationReminderViewModelFactory;
import app.repository.BillingRepository;
import app.repository.BonusRepository;
import app.repository.HelpRepository;
import app.repository.InsuranceRepository;
import app.repository.PassengerCallRepository;
import app.repository.TaxiRepository;
import app.repository.TripRepository;
import app.repository.UserRepository;
import app.reservation.callbacks.ImmediateReservationViewModel;
import app.route.di.RouteMapConstants;
import app.route.di.RouteTripProvider;
import app.route.di.RouteViewModelFactory;
import app.route.di.RouteViewModelProvider;
import app.route.di.TripMapViewModel;
import app.route.update.ProvideRouteViewModelFactory;
import app.route.update.ProvideUpdateTripRouteFactory;
import app.route.update.RouteUtil;
import app.route.update.UpdateTripRouteViewModel;
import app.route.update.UpdateTripRouteViewModelFactory;
import app.taxi.driver.data.repository.impl.BillingRepositoryProvider;
import app.taxi.driver.data.repository.impl.BonusRepositoryProvider;
import app.taxi.driver.data.repository.impl.HelpRepositoryProvider;
import app.taxi.driver.data.repository.impl.InsuranceRepositoryProvider;
import app.taxi.driver.data.repository.impl.PassengerCallRepositoryProvider;
import app.taxi.driver.data.repository.impl.TaxiRepositoryProvider;
import app.taxi.driver.data.repository.impl.TripRepositoryProvider;
import app.taxi.driver.data.repository.impl.UserRepositoryProvider;
import app.trip.detail.MapStateHolder;
import app.trip.detail.TripDataProvider;
import app.trip.detail.TripDetailViewModel;
import app.trip.detail.TripServiceProvider;
import app.trip.detail.TripViewModelProvider;
import app.trips.history.EmptyHelper;
import app.trips.history.HistoryImageLoaderFactory;
import app.trips.history.HistoryServiceFactory;
import app.trips.history.HistoryViewModelFactory;
import app.trips.history.TripsAdapter;
import app.trips.history.TripsIndexFactory;
import app.ui.callback.TripsProvider;

import com.squareup.moshi.Moshi;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import tn.anypli.taxi216.data.db.Database;
import tn.anypli.taxi216.data.model.trip.TripData;
import tn.anypli.taxi216.global.service.DenyJobIntentService;
import tn.anypli.taxi216.global.service.FirebaseMessagingServices;
import tn.anypli.taxi216.global.service.LocationService;
import tn.anypli.taxi216.ui.account.AccountActivity;
import tn.anypli.taxi216.ui.account.parameter.ParameterActivity;
import tn.anypli.taxi216.ui.account.radius.ChangeSearchRadiusActivity;
import tn.anypli.taxi216.ui.account.resetpassword.ResetPasswordActivity;
import tn.anypli.taxi216.ui.account.verification.VerificationPhoneActivity;
import tn.anypli.taxi216.ui.billing.details.BillingTripDetailsActivity;
import tn.anypli.taxi216.ui.billing.my.BillingListDetailsActivity;
import tn.anypli.taxi216.ui.chat.DiscussionActivity;
import tn.anypli.taxi216.ui.claim.AddHelpOrClaimActivity;
import tn.anypli.taxi216.ui.login.LoginActivity;
import tn.anypli.taxi216.ui.main.MainActivity;
import tn.anypli.taxi216.ui.main.MainViewModel;
import tn.anypli.taxi216.ui.main.about.AboutFragment;
import tn.anypli.taxi216.ui.main.billing.BillingFragment;
import tn.anypli.taxi216.ui.main.bonus.BonusFragment;
import tn.anypli.taxi216.ui.main.facturation.FacturationFragment;
import tn.anypli.taxi216.ui.main.help.HelpAndSupportFragment;
import tn.anypli.taxi216.ui.main.history.TripsFragment;
import tn.anypli.taxi216.ui.main.map.MapFragment;
import tn.anypli.taxi216.ui.main.map.MapViewModel;
import tn.anypli.taxi216.ui.main.terms.TermsFragment;
import tn.anypli.taxi216.ui.notification.ImmediateReservationActivity;
import tn.anypli.taxi216.ui.paper.AddPapersActivity;
import tn.anypli.taxi216.ui.reason.ReasonsListActivity;
import tn.anypli.taxi216.ui.register.RegisterActivity;
import tn.anypli.taxi216.ui.reminder.ReservationReminderActivity;
import tn.anypli.taxi216.ui.requests.NewRequestsActivity;
import tn.anypli.taxi216.ui.route.request.RequestUpdateTripRouteActivity;
import tn.anypli.taxi216.ui.route.route.UpdateTripRouteActivity;
import tn.anypli.taxi216.ui.splash.SplashActivity;
import tn.anypli.taxi216.ui.taxi.AddTaxiActivity;
import tn.anypli.taxi216.ui.trip.TripDetailActivity;
import tn.anypli.taxi216.ui.welcome.WelcomeActivity;

/**
 * The application's object graph, written out by hand in the shape of a generated component. The
 * singletons are held once; every screen gets a fresh view model factory when it is injected.
 */
public final class AppComponent {

    /**
     * Kept for the immediate reservation creator, which passes it directly; the rest of the graph
     * reaches it through applicationProvider.
     */
    private final Application application;

    /**
     * Always returns the one Application given to the constructor.
     */
    private Provider<Application> applicationProvider;

    /**
     * Not wrapped in DoubleCheck, so every get goes back through ApplicationContextProvider.
     */
    private Provider<Context> contextProvider;

    private Provider<Moshi> moshiProvider;

    /**
     * Built from the context and Moshi on first get, then shared by the endpoint interceptor,
     * every repository and getSharedPreferences.
     */
    private Provider<DriverPreferences> driverPreferencesProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * Built with the preferences and context providers; it goes into the API client only, never
     * into the image client.
     */
    private Provider<HmacAuthInterceptor> hmacAuthInterceptorProvider;

    /**
     * The client Retrofit uses for every API call.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<File> cacheFileProvider;

    private Provider<Cache> cacheProvider;

    /**
     * The client behind Picasso's downloader. It shares the logging interceptor with the API
     * client but adds the disk cache instead of the endpoint interceptor.
     */
    private Provider<OkHttpClient> okHttpClientWithCacheProvider;

    private Provider<Retrofit> retrofitProvider;

    /**
     * Created from the single Retrofit instance and passed to every repository factory.
     */
    private Provider<DriverApi> driverApiProvider;

    private Provider<OkHttp3Downloader> downloaderProvider;

    private Provider<Picasso> picassoProvider;

    /**
     * One database for the whole app, shared by all eight repositories.
     */
    private Provider<Database> databaseProvider;

    private Provider<BillingRepository> billingRepositoryProvider;

    private Provider<BonusRepository> bonusRepositoryProvider;

    private Provider<HelpRepository> helpRepositoryProvider;

    private Provider<InsuranceRepository> insuranceRepositoryProvider;

    private Provider<PassengerCallRepository> passengerCallRepositoryProvider;

    private Provider<TaxiRepository> taxiRepositoryProvider;

    private Provider<TripRepository> tripRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Holds one CoroutineDispatcherProvider, created in initialize rather than on first use, and
     * passed to nearly every view model factory and to the messaging service.
     */
    private Provider<TripsProvider> tripsProviderProvider;

    public AppComponent(Application application) {
        // The field has to be set before initialize, because the application provider wraps it;
        // InstanceFactory rejects a null application.
        this.application = application;
        initialize();
    }

    /**
     * The order of the assignments matters wherever a field is passed to a constructor. The
     * provider object captures the field's value right then, so a field must be assigned above its
     * first use or null is stored in its place. The two lambdas, for preferences and Picasso, read
     * the fields only when get runs, so they do not depend on that order. Every value behind a
     * DoubleCheck is built on its own first get, not here.
     */
    private void initialize() {
        NetworkModule networkModule = new NetworkModule();
        RetrofitModule retrofitModule = new RetrofitModule();
        this.applicationProvider = InstanceFactory.create(application);
        this.contextProvider = new ApplicationContextProvider(new ApplicationModule(), applicationProvider);
        // Held once and shared by the preferences and Retrofit.
        this.moshiProvider = DoubleCheck.provider(new MoshiProvider(new MoshiModule()));
        // The lambda reads contextProvider and moshiProvider on each call; the DoubleCheck below
        // makes that call happen only once.
        Provider<DriverPreferences> preferences = () -> new DriverPreferences(contextProvider.get(), moshiProvider.get());
        this.driverPreferencesProvider = DoubleCheck.provider(preferences);
        // One logging interceptor instance goes into both HTTP clients.
        this.loggingInterceptorProvider = DoubleCheck.provider(new LoggingInterceptorProvider(networkModule));
        // Receives the preferences and the context as providers, so those two fields must already
        // be set at this point.
        this.hmacAuthInterceptorProvider = DoubleCheck.provider(
                new EndpointInterceptorProvider(networkModule, driverPreferencesProvider, contextProvider));
        // Two providers give an OkHttpClient: the signed one talks to the API, the cached one
        // (without the HMAC headers) loads the images.
        this.okHttpClientProvider = DoubleCheck.provider(
                new OkHttpClientProvider(networkModule, loggingInterceptorProvider, hmacAuthInterceptorProvider));
        // The cache file comes from the context and the cache is built on that file. Both are
        // held, so only one Cache object uses the directory.
        this.cacheFileProvider = DoubleCheck.provider(new CacheFileProvider(networkModule, contextProvider));
        this.cacheProvider = DoubleCheck.provider(new CacheProvider(networkModule, cacheFileProvider));
        this.okHttpClientWithCacheProvider = DoubleCheck.provider(
                new OkHttpClientWithCacheProvider(networkModule, loggingInterceptorProvider, cacheProvider));
        // Retrofit is built on the signed client with Moshi, and the API below is created from
        // that one Retrofit; a second Retrofit would need its own provider.
        this.retrofitProvider = DoubleCheck.provider(new RetrofitProvider(retrofitModule, okHttpClientProvider, moshiProvider));
        this.driverApiProvider = DoubleCheck.provider(new ApiClientProvider(retrofitModule, retrofitProvider));
        // The downloader gets the cached client, not the signed one.
        this.downloaderProvider = DoubleCheck.provider(new ApiServiceProvider(new ServiceModule(), okHttpClientWithCacheProvider));
        // Built from the context and that downloader on first get, then shared by every activity,
        // fragment and adapter below.
        Provider<Picasso> picasso = () -> new Picasso.Builder(contextProvider.get()).downloader(downloaderProvider.get()).build();
        this.picassoProvider = DoubleCheck.provider(picasso);
        // DatabaseProvider opens a new Room instance on every get(), so it is held once here.
        this.databaseProvider = DoubleCheck.provider(new DatabaseProvider(new DatabaseModule(), contextProvider));
        // Each repository gets the same three singletons and is itself held once through held, so
        // all screens and services share its state.
        this.billingRepositoryProvider = held(
                new BillingRepositoryProvider(driverApiProvider, driverPreferencesProvider, databaseProvider));
        this.bonusRepositoryProvider = held(
                new BonusRepositoryProvider(driverApiProvider, driverPreferencesProvider, databaseProvider));
        this.helpRepositoryProvider = held(
                new HelpRepositoryProvider(driverApiProvider, driverPreferencesProvider, databaseProvider));
        this.insuranceRepositoryProvider = held(
                new InsuranceRepositoryProvider(driverApiProvider, driverPreferencesProvider, databaseProvider));
        this.passengerCallRepositoryProvider = held(
                new PassengerCallRepositoryProvider(driverApiProvider, driverPreferencesProvider, databaseProvider));
        this.taxiRepositoryProvider = held(
                new TaxiRepositoryProvider(driverApiProvider, driverPreferencesProvider, databaseProvider));
        this.tripRepositoryProvider = held(
                new TripRepositoryProvider(driverApiProvider, driverPreferencesProvider, databaseProvider));
        this.userRepositoryProvider = held(
                new UserRepositoryProvider(driverApiProvider, driverPreferencesProvider, databaseProvider));
        // Created here, unlike the held values, so the same dispatcher provider exists from
        // construction on; the cast only fixes the provider's type.
        this.tripsProviderProvider = InstanceFactory.create((TripsProvider) new CoroutineDispatcherProvider());
    }

    public Moshi getMoshi() {
        return moshiProvider.get();
    }

    public DriverPreferences getDriverPreferences() {
        return driverPreferencesProvider.get();
    }

    public SharedPreferences getSharedPreferences() {
        // Goes through DriverPreferences, so the first call builds it from the context and Moshi.
        return driverPreferencesProvider.get().getSharedPreferences();
    }

    public UserRepository createReservationRepository() {
        // Returns the shared user repository, the same instance on every call.
        return userRepositoryProvider.get();
    }

    public TaxiRepository createJobRepository() {
        // Returns the shared taxi repository, the same instance on every call.
        return taxiRepositoryProvider.get();
    }

    /**
     * The injector of every activity and service, keyed by the class each factory serves.
     */
    public DispatchingAndroidInjector<Object> androidInjector() {
        // Builds a new map and dispatcher on every call. The dispatcher looks up the exact class
        // of the object being injected, so a subclass needs its own entry, and injecting a class
        // with no entry fails. Each class is paired with the provider of the same number; adding a
        // screen means a new key and a new provider here.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new LinkedHashMap<>(26);
        factories.put(SplashActivity.class, new DataComponentProvider1(this));
        factories.put(WelcomeActivity.class, new DataComponentProvider2(this));
        factories.put(LoginActivity.class, new DataComponentProvider3(this));
        factories.put(ResetPasswordActivity.class, new DataComponentProvider4(this));
        factories.put(RegisterActivity.class, new DataComponentProvider5(this));
        factories.put(AddTaxiActivity.class, new DataComponentProvider6(this));
        factories.put(AddPapersActivity.class, new DataComponentProvider7(this));
        factories.put(VerificationPhoneActivity.class, new DataComponentProvider8(this));
        factories.put(MainActivity.class, new DataComponentProvider9(this));
        factories.put(AccountActivity.class, new DataComponentProvider10(this));
        factories.put(ParameterActivity.class, new DataComponentProvider11(this));
        factories.put(ChangeSearchRadiusActivity.class, new DataComponentProvider12(this));
        factories.put(TripDetailActivity.class, new DataComponentProvider13(this));
        factories.put(ReasonsListActivity.class, new DataComponentProvider14(this));
        factories.put(RequestUpdateTripRouteActivity.class, new DataComponentProvider15(this));
        factories.put(UpdateTripRouteActivity.class, new DataComponentProvider16(this));
        factories.put(BillingListDetailsActivity.class, new DataComponentProvider17(this));
        factories.put(BillingTripDetailsActivity.class, new DataComponentProvider18(this));
        factories.put(DiscussionActivity.class, new DataComponentProvider19(this));
        factories.put(AddHelpOrClaimActivity.class, new DataComponentProvider20(this));
        factories.put(ImmediateReservationActivity.class, new DataComponentProvider21(this));
        factories.put(NewRequestsActivity.class, new DataComponentProvider22(this));
        factories.put(ReservationReminderActivity.class, new DataComponentProvider23(this));
        factories.put(LocationService.class, new DataComponentProvider24(this));
        factories.put(FirebaseMessagingServices.class, new DataComponentProvider25(this));
        factories.put(DenyJobIntentService.class, new DataComponentProvider26(this));
        // The second map is for factories keyed by class name; it is empty, so only the class keys
        // above count.
        return DispatchingAndroidInjector_Factory.newInstance(factories, Collections.emptyMap());
    }

    /**
     * Holds the first object the factory gives; the repository factories are untyped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Provider<T> held(Provider factory) {
        // DoubleCheck builds the object on the first get and returns that same object on every
        // later get, locking so that two threads cannot build two.
        return DoubleCheck.provider((Provider<T>) factory);
    }

    /**
     * Each screen asks its ViewModelFactory for one view model class only.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ViewModelFactory viewModelFactory(Class<? extends ViewModel> viewModelClass, Provider<?> creator) {
        // The map is immutable and has one entry, the screen's view model class with its creator.
        // The raw Map cast only loosens the value type. The factory is new on every call, so each
        // injection gets its own.
        return new ViewModelFactory((Map) Collections.singletonMap(viewModelClass, creator));
    }

    private void injectBaseActivity(BaseActivity activity) {
        // Every activity gets the same Picasso through the setter of the field named
        // baseViewModel. Each injector calls this last, after the screen's own fields are set.
        activity.setBaseViewModel(picassoProvider.get());
    }

    private void injectBaseFragment(BaseFragment fragment) {
        // Fragments get a Lazy that returns the shared Picasso on first use rather than at
        // injection.
        fragment.setPicassoLazy(DoubleCheck.lazy(picassoProvider));
    }

    /**
     * The dispatcher passes the same object to create and then to inject, so each injector lambda
     * works on instance and needs nothing from the create argument.
     */
    final class SubcomponentFactory1 implements SplashActivityInjector.Builder {
        @Override
        public AndroidInjector<SplashActivity> create(SplashActivity activity) {
            return instance -> {
                // One defaults object, new for this injection, is shared by the view model
                // provider and all seven providers that read from the activity.
                SplashDefaults defaults = new SplashDefaults();
                // Wraps the activity being injected, so the seven readers below take their values
                // from this screen.
                Provider<SplashActivity> activityProvider = InstanceFactory.create(instance);
                // The view model reads the route-update trip ninth and the trip to confirm tenth,
                // so the extras are handed over in that order.
                instance.setViewModelFactory(viewModelFactory(SplashViewModel.class,
                        new ProvideSplashViewModelFactory(defaults, new SplashViewModelFactory(applicationProvider,
                                tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider,
                                new ProvideTripFactory(defaults, activityProvider),
                                new ProvideHelpIdFactory(defaults, activityProvider),
                                new ProvideTitleFactory(defaults, activityProvider),
                                new ProvideBodyFactory(defaults, activityProvider),
                                new app.di.splash.ProvideTripUpdatePathFactory(defaults, activityProvider),
                                new ProvideImmediateTripFactory(defaults, activityProvider),
                                new ProvideSplashActionFactory(defaults, activityProvider)))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory2 implements WelcomeActivityInjector.Builder {
        @Override
        public AndroidInjector<WelcomeActivity> create(WelcomeActivity activity) {
            return instance -> {
                // Welcome takes nothing from the screen; its view model factory gets only the
                // application, the dispatcher provider and the user and trip repositories.
                instance.setViewModelFactory(viewModelFactory(app.di.welcome.TripsViewModel.class,
                        new TripsViewModelFactory(new TripsHolder(), new TripsViewModelCreator(applicationProvider,
                                tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory3 implements LoginActivityInjector.Builder {
        @Override
        public AndroidInjector<LoginActivity> create(LoginActivity activity) {
            return instance -> {
                // Uses app.login.LoginViewModelProvider. ProfileFragment's injector uses a
                // different class with the same simple name, which is why both are written in
                // full.
                instance.setViewModelFactory(viewModelFactory(LoginViewModel.class,
                        new app.login.LoginViewModelProvider(new app.login.EmptyHolder(), new LoginViewModelFactory(
                                applicationProvider, tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory4 implements ResetPasswordActivityInjector.Builder {
        @Override
        public AndroidInjector<ResetPasswordActivity> create(ResetPasswordActivity activity) {
            return instance -> {
                ResetPasswordDefaults defaults = new ResetPasswordDefaults();
                // The uri provider reads from the activity being injected and comes after the
                // dispatcher provider and the two repositories, as this factory's constructor
                // takes them.
                instance.setViewModelFactory(viewModelFactory(ResetPasswordViewModel.class,
                        new ResetPasswordViewModelProvider(defaults, new ResetPasswordRepositoryProvider(applicationProvider,
                                tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider,
                                new ResetPasswordUriProvider(defaults, InstanceFactory.create(instance))))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory5 implements RegisterActivityInjector.Builder {
        @Override
        public AndroidInjector<RegisterActivity> create(RegisterActivity activity) {
            return instance -> {
                // This factory takes the insurance repository before the user and trip
                // repositories; the order must follow its constructor.
                instance.setViewModelFactory(viewModelFactory(RegisterViewModel.class,
                        new RegisterViewModelProvider(new RegisterModule(), new RegisterViewModelFactory(applicationProvider,
                                tripsProviderProvider, insuranceRepositoryProvider, userRepositoryProvider,
                                tripRepositoryProvider))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory6 implements AddTaxiActivityInjector.Builder {
        @Override
        public AndroidInjector<AddTaxiActivity> create(AddTaxiActivity activity) {
            return instance -> {
                // One holder serves both the view model provider and the register-call provider
                // that reads from this activity.
                Holder holder = new Holder();
                // Unlike most factories here, the two repositories come before the dispatcher
                // provider, with the register call and the insurance repository last.
                instance.setViewModelFactory(viewModelFactory(AddTaxiViewModel.class,
                        new AddTaxiViewModelFactory(holder, new AddTaxiViewModelCreator(applicationProvider,
                                userRepositoryProvider, tripRepositoryProvider, tripsProviderProvider,
                                new AddTaxiRegisterCallFactory(holder, InstanceFactory.create(instance)),
                                insuranceRepositoryProvider))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory7 implements AddPapersActivityInjector.Builder {
        @Override
        public AndroidInjector<AddPapersActivity> create(AddPapersActivity activity) {
            return instance -> {
                app.di.papers.EmptyHolder holder = new app.di.papers.EmptyHolder();
                // Same order as the add-taxi factory: repositories first, then the dispatcher
                // provider, then the call read from this activity.
                instance.setViewModelFactory(viewModelFactory(AddPapersViewModel.class,
                        new PapersModuleProvider(holder, new AddPapersViewModelFactory(applicationProvider,
                                userRepositoryProvider, tripRepositoryProvider, tripsProviderProvider,
                                new AddPapersCallProvider(holder, InstanceFactory.create(instance))))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory8 implements VerificationPhoneActivityInjector.Builder {
        @Override
        public AndroidInjector<VerificationPhoneActivity> create(VerificationPhoneActivity activity) {
            return instance -> {
                // One placeholder joins the view model provider and both readers of this activity,
                // the phone number first and the token second.
                VerificationPlaceholder placeholder = new VerificationPlaceholder();
                Provider<VerificationPhoneActivity> activityProvider = InstanceFactory.create(instance);
                instance.setViewModelFactory(viewModelFactory(PhoneVerificationViewModel.class,
                        new VerificationPhoneViewModelProvider(placeholder, new VerificationPhoneViewModelFactory(
                                applicationProvider, tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider,
                                new VerificationPhoneNumberProvider(placeholder, activityProvider),
                                new VerificationPhoneTokenProvider(placeholder, activityProvider)))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory9 implements MainActivityInjector.Builder {
        @Override
        public AndroidInjector<MainActivity> create(MainActivity activity) {
            return instance -> {
                // One placeholder, new for this injection, is shared by the view model provider
                // and the six readers of the activity.
                EmptyPlaceholder placeholder = new EmptyPlaceholder();
                Provider<MainActivity> activityProvider = InstanceFactory.create(instance);
                // MainViewModel reads the help id, the cancel extra, the promotional title and then
                // its content after the trip, so the extras are handed over in that order.
                instance.setViewModelFactory(viewModelFactory(MainViewModel.class,
                        new ProvideMainViewModelFactory(placeholder, new MainViewModelFactory(applicationProvider,
                                tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider,
                                taxiRepositoryProvider, passengerCallRepositoryProvider,
                                new ProvideTripExtraFactory(placeholder, activityProvider),
                                new ProvideHelpExtraFactory(placeholder, activityProvider),
                                new ProvideCancelRideExtraFactory(placeholder, activityProvider),
                                new ProvidePromotionalTitleFactory(placeholder, activityProvider),
                                new ProvidePromotionalContentFactory(placeholder, activityProvider),
                                new app.di.main.ProvideTripUpdatePathFactory(placeholder, activityProvider)))));
                // Each injection builds a new host and fragment injector, which then injects the
                // fragments shown inside MainActivity. Like every screen field, it is set before
                // injectBaseActivity.
                instance.setFragmentDispatchingAndroidInjector(new MainActivitySubcomponent().fragmentInjector());
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory10 implements AccountActivityInjector.Builder {
        @Override
        public AndroidInjector<AccountActivity> create(AccountActivity activity) {
            return instance -> {
                // Uses AccountViewModelProvider with a ProfileModule, the same module class the
                // profile fragment's injector uses.
                instance.setViewModelFactory(viewModelFactory(AccountViewModel.class,
                        new AccountViewModelProvider(new ProfileModule(), new AccountRepositoryProvider(
                                applicationProvider, tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider))));
                // AccountActivity gets its own host with the same twelve fragment injectors
                // MainActivity has.
                instance.setFragmentDispatchingAndroidInjector(new AccountComponent().fragmentInjector());
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory11 implements ParameterActivityInjector.Builder {
        @Override
        public AndroidInjector<ParameterActivity> create(ParameterActivity activity) {
            return instance -> {
                // ParameterAdapterConstants.INSTANCE is one shared module object, not a new one
                // for each injection.
                instance.setViewModelFactory(viewModelFactory(ParameterViewModel.class,
                        new ProfileMenuViewModelProvider(ParameterAdapterConstants.INSTANCE, new ProfileMenuViewModelFactory(
                                applicationProvider, tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider))));
                // The adapter is created once per injection with the shared Picasso, directly
                // rather than through a provider.
                instance.setParameterAdapter(new ParameterAdapter(picassoProvider.get()));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory12 implements ChangeSearchRadiusActivityInjector.Builder {
        @Override
        public AndroidInjector<ChangeSearchRadiusActivity> create(ChangeSearchRadiusActivity activity) {
            return instance -> {
                // Takes nothing from the screen; the save itself runs through the view model's
                // validate, which ValidateRadiusCoroutine calls.
                instance.setViewModelFactory(viewModelFactory(ChangeRadiusViewModel.class,
                        new ChangeRadiusViewModelProvider(ChangeRadiusConstants.INSTANCE, new ChangeRadiusViewModelFactory(
                                applicationProvider, tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory13 implements TripDetailActivityInjector.Builder {
        @Override
        public AndroidInjector<TripDetailActivity> create(TripDetailActivity activity) {
            return instance -> {
                MapStateHolder holder = new MapStateHolder();
                // The trip data provider, read from this activity, sits between the dispatcher
                // provider and the repositories, and the taxi repository comes last.
                instance.setViewModelFactory(viewModelFactory(TripDetailViewModel.class,
                        new TripViewModelProvider(holder, new TripServiceProvider(applicationProvider, tripsProviderProvider,
                                new TripDataProvider(holder, InstanceFactory.create(instance)), tripRepositoryProvider,
                                userRepositoryProvider, taxiRepositoryProvider))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory14 implements ReasonsListActivityInjector.Builder {
        @Override
        public AndroidInjector<ReasonsListActivity> create(ReasonsListActivity activity) {
            return instance -> {
                ReasonsListUtils utils = new ReasonsListUtils();
                // ReasonsTripIdProvider, ReasonsTripIdStartAtProvider and
                // ReasonsFromDetailsProvider all share this wrapper and the utils object, and go
                // to the factory in that order after the dispatcher provider.
                Provider<ReasonsListActivity> activityProvider = InstanceFactory.create(instance);
                instance.setViewModelFactory(viewModelFactory(ReasonsListViewModel.class,
                        new ReasonsListViewModelProvider(utils, new ReasonsListViewModelFactory(applicationProvider,
                                userRepositoryProvider, tripRepositoryProvider, tripsProviderProvider,
                                new ReasonsTripIdProvider(utils, activityProvider),
                                new ReasonsTripIdStartAtProvider(utils, activityProvider),
                                new ReasonsFromDetailsProvider(utils, activityProvider)))));
                // A plain new adapter for each injection, with no Picasso.
                instance.setReasonAdapter(new ReasonsAdapter());
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory15 implements RequestUpdateTripRouteActivityInjector.Builder {
        @Override
        public AndroidInjector<RequestUpdateTripRouteActivity> create(RequestUpdateTripRouteActivity activity) {
            return instance -> {
                // RouteMapConstants.INSTANCE is shared by the view model provider and the trip
                // reader; the trip comes right after the dispatcher provider.
                instance.setViewModelFactory(viewModelFactory(TripMapViewModel.class,
                        new RouteViewModelProvider(RouteMapConstants.INSTANCE, new RouteViewModelFactory(applicationProvider,
                                tripsProviderProvider, new RouteTripProvider(RouteMapConstants.INSTANCE,
                                InstanceFactory.create(instance)), tripRepositoryProvider, userRepositoryProvider))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory16 implements UpdateTripRouteActivityInjector.Builder {
        @Override
        public AndroidInjector<UpdateTripRouteActivity> create(UpdateTripRouteActivity activity) {
            return instance -> {
                RouteUtil util = new RouteUtil();
                // The taxi repository comes before the route reader, which is last.
                instance.setViewModelFactory(viewModelFactory(UpdateTripRouteViewModel.class,
                        new ProvideRouteViewModelFactory(util, new UpdateTripRouteViewModelFactory(applicationProvider,
                                tripsProviderProvider, tripRepositoryProvider, userRepositoryProvider, taxiRepositoryProvider,
                                new ProvideUpdateTripRouteFactory(util, InstanceFactory.create(instance))))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory17 implements BillingListDetailsActivityInjector.Builder {
        @Override
        public AndroidInjector<BillingListDetailsActivity> create(BillingListDetailsActivity activity) {
            return instance -> {
                BillingTripsConstants constants = new BillingTripsConstants();
                // One constants object and one activity wrapper serve the promoted, start date and
                // end date readers, and the constants also go to the adapter provider.
                Provider<BillingListDetailsActivity> activityProvider = InstanceFactory.create(instance);
                instance.setViewModelFactory(viewModelFactory(BillingTripsViewModel.class,
                        new BillingListViewModelProvider(constants, new BillingListViewModelFactory(applicationProvider,
                                tripsProviderProvider, userRepositoryProvider, billingRepositoryProvider,
                                tripRepositoryProvider, new BillingListPromotedProvider(constants, activityProvider),
                                new BillingListStartDateProvider(constants, activityProvider),
                                new BillingListEndDateProvider(constants, activityProvider)))));
                // get is called once here, so the screen holds one adapter built with the shared
                // Picasso; the cast matches the setter's type.
                instance.setBillingListDetailsAdapter((BillingTripsAdapter) new BillingAdapterProvider(constants, picassoProvider).get());
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory18 implements BillingTripDetailsActivityInjector.Builder {
        @Override
        public AndroidInjector<BillingTripDetailsActivity> create(BillingTripDetailsActivity activity) {
            return instance -> {
                BillingDetailsPlaceholder placeholder = new BillingDetailsPlaceholder();
                // The trip reader comes third, before the user and trip repositories.
                instance.setViewModelFactory(viewModelFactory(BillingDetailsViewModel.class,
                        new BillingDetailsViewModelProvider(placeholder, new BillingDetailsViewModelFactory(
                                applicationProvider, tripsProviderProvider,
                                new BillingDetailsTripProvider(placeholder, InstanceFactory.create(instance)),
                                userRepositoryProvider, tripRepositoryProvider))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory19 implements DiscussionActivityInjector.Builder {
        @Override
        public AndroidInjector<DiscussionActivity> create(DiscussionActivity activity) {
            return instance -> {
                DiscussionEmptyHolder holder = new DiscussionEmptyHolder();
                // The help repository comes after the user and trip repositories, and the
                // discussion id is read from this activity last.
                instance.setViewModelFactory(viewModelFactory(DiscussionViewModel.class,
                        new DiscussionViewModelProvider(holder, new DiscussionViewModelFactory(applicationProvider,
                                tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider,
                                helpRepositoryProvider, new DiscussionIdProvider(holder, InstanceFactory.create(instance))))));
                // The adapter gets the user repository provider as well as Picasso, both taken
                // from the shared singletons.
                instance.setDiscussionAdapter(
                        (DiscussionAdapter) new DiscussionAdapterProvider(holder, picassoProvider, userRepositoryProvider).get());
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory20 implements AddHelpOrClaimActivityInjector.Builder {
        @Override
        public AndroidInjector<AddHelpOrClaimActivity> create(AddHelpOrClaimActivity activity) {
            return instance -> {
                // The help repository comes last; nothing is read from the activity.
                instance.setViewModelFactory(viewModelFactory(AddClaimViewModel.class,
                        new ClaimModuleProvider(new AddClaimUtil(), new AddClaimModuleFactory(applicationProvider,
                                tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider,
                                helpRepositoryProvider))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory21 implements ImmediateReservationActivityInjector.Builder {
        @Override
        public AndroidInjector<ImmediateReservationActivity> create(ImmediateReservationActivity activity) {
            return instance -> {
                // No factory class exists for this view model: it takes the trip extra and the
                // intent action (empty when there is none), as the reminder screen does.
                Provider<ImmediateReservationViewModel> creator = () -> {
                    // Runs when the view model factory asks for the view model, not at injection,
                    // so it reads the intent the activity has at that moment. A missing trip extra
                    // passes null.
                    Intent intent = instance.getIntent();
                    String action = intent.getAction();
                    // Passes the application field directly instead of its provider; both give the
                    // same object.
                    return new ImmediateReservationViewModel(application, tripsProviderProvider.get(),
                            userRepositoryProvider.get(), tripRepositoryProvider.get(), taxiRepositoryProvider.get(),
                            (TripData) intent.getParcelableExtra("trip_extra_key"), action == null ? "" : action);
                };
                instance.setViewModelFactory(viewModelFactory(ImmediateReservationViewModel.class, creator));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory22 implements NewRequestsActivityInjector.Builder {
        @Override
        public AndroidInjector<NewRequestsActivity> create(NewRequestsActivity activity) {
            return instance -> {
                instance.setViewModelFactory(viewModelFactory(HomeViewModel.class,
                        new app.di.viewmodel.HomeViewModelFactory(new HomeMarker(), new HomeViewModelCreator(
                                applicationProvider, tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider))));
                // New requests shows the same fragment types as the main screen, so it gets a
                // fresh MainActivitySubcomponent injector.
                instance.setFragmentDispatchingAndroidInjector(new MainActivitySubcomponent().fragmentInjector());
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory23 implements ReservationReminderActivityInjector.Builder {
        @Override
        public AndroidInjector<ReservationReminderActivity> create(ReservationReminderActivity activity) {
            return instance -> {
                EmptyReminderHolder holder = new EmptyReminderHolder();
                // The trip data and action readers share this wrapper; in this factory the trip
                // repository comes before the user repository.
                Provider<ReservationReminderActivity> activityProvider = InstanceFactory.create(instance);
                instance.setViewModelFactory(viewModelFactory(ReservationReminderViewModel.class,
                        new ReservationReminderViewModelFactory(holder, new ReservationReminderViewModelCreator(
                                applicationProvider, tripsProviderProvider, tripRepositoryProvider, userRepositoryProvider,
                                new ReservationReminderTripDataFactory(holder, activityProvider),
                                new ReservationReminderActionFactory(holder, activityProvider)))));
                injectBaseActivity(instance);
            };
        }
    }

    final class SubcomponentFactory24 implements LocationServiceInjector.Builder {
        @Override
        public AndroidInjector<LocationService> create(LocationService service) {
            return instance -> {
                // Services get only the repositories they use and no Picasso or view model
                // factory; here the taxi repository goes into setLocationClient.
                instance.setLocationClient(taxiRepositoryProvider.get());
                instance.setUserRepository(userRepositoryProvider.get());
            };
        }
    }

    final class SubcomponentFactory25 implements FirebaseMessagingServicesInjector.Builder {
        @Override
        public AndroidInjector<FirebaseMessagingServices> create(FirebaseMessagingServices service) {
            return instance -> {
                instance.setUserRepository(userRepositoryProvider.get());
                // The shared dispatcher provider is set as the scheduler provider.
                instance.setSchedulerProvider(tripsProviderProvider.get());
            };
        }
    }

    final class SubcomponentFactory26 implements DenyJobIntentServiceInjector.Builder {
        @Override
        public AndroidInjector<DenyJobIntentService> create(DenyJobIntentService service) {
            // Only the shared trip repository is set, through setInjector.
            return instance -> instance.setInjector(tripRepositoryProvider.get());
        }
    }

    /**
     * The fragment factories every fragment host shares; InjectorFactoryN serves the Nth fragment
     * of the hosts' fragment injectors.
     */
    abstract class FragmentHostComponent {

        /**
         * These factories are inner classes of the abstract host, so they reach AppComponent's
         * providers through the outer instance, and every host subclass reuses them unchanged.
         */
        final class InjectorFactory1 implements MapFragmentInjector.Builder {
            @Override
            public AndroidInjector<MapFragment> create(MapFragment fragment) {
                return instance -> {
                    // One placeholder per injection joins the view model provider and the adapter
                    // provider.
                    MapPlaceholder placeholder = new MapPlaceholder();
                    // The map view model takes seven providers, including the passenger-call and
                    // bonus repositories, in the order of this constructor.
                    instance.setViewModelFactory(viewModelFactory(MapViewModel.class,
                            new ProvideMapViewModelFactory(placeholder, new MapViewModelFactory(applicationProvider,
                                    tripsProviderProvider, taxiRepositoryProvider, userRepositoryProvider,
                                    passengerCallRepositoryProvider, tripRepositoryProvider, bonusRepositoryProvider))));
                    // The adapter is built once per injection with the shared Picasso and cast to
                    // TripsAdapter, the type the setter takes.
                    instance.setTripsAdapter((TripsAdapter) new ProvideImageLoaderFactory(placeholder, picassoProvider).get());
                    injectBaseFragment(instance);
                };
            }
        }

        final class InjectorFactory2 implements TripsFragmentInjector.Builder {
            @Override
            public AndroidInjector<TripsFragment> create(TripsFragment fragment) {
                return instance -> {
                    EmptyHelper helper = new EmptyHelper();
                    // The index reader takes the fragment being injected, so it reads from that
                    // fragment.
                    instance.setViewModelFactory(viewModelFactory(app.trips.history.TripsViewModel.class,
                            new HistoryViewModelFactory(helper, new HistoryServiceFactory(applicationProvider,
                                    tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider,
                                    new TripsIndexFactory(helper, InstanceFactory.create(instance))))));
                    // A TripsAdapter of its own, separate from the map's, made for each injection.
                    instance.setTripsAdapter((TripsAdapter) new HistoryImageLoaderFactory(helper, picassoProvider).get());
                    injectBaseFragment(instance);
                };
            }
        }

        final class InjectorFactory3 implements FacturationFragmentInjector.Builder {
            @Override
            public AndroidInjector<FacturationFragment> create(FacturationFragment fragment) {
                return instance -> {
                    // The billing repository comes last; the balance adapter is built directly
                    // with Picasso.
                    instance.setViewModelFactory(viewModelFactory(BalanceViewModel.class,
                            new ScreenFactory(new ScreenModule(), new ScreenRepositoryFactory(applicationProvider,
                                    tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider,
                                    billingRepositoryProvider))));
                    instance.setBalanceListDetailsAdapter(new BalanceListAdapter(picassoProvider.get()));
                    injectBaseFragment(instance);
                };
            }
        }

        final class InjectorFactory4 implements BonusFragmentInjector.Builder {
            @Override
            public AndroidInjector<BonusFragment> create(BonusFragment fragment) {
                return instance -> {
                    // There are two BonusViewModel classes, in app.di.factory and
                    // app.di.factory.image. This one is app.di.factory's, and its factory class is
                    // written in full for the same reason.
                    instance.setViewModelFactory(viewModelFactory(app.di.factory.BonusViewModel.class,
                            new app.di.factory.ViewModelFactory(new FacturationSupport(), new RepositoryFactory(
                                    applicationProvider, tripsProviderProvider, userRepositoryProvider,
                                    tripRepositoryProvider, bonusRepositoryProvider))));
                    injectBaseFragment(instance);
                };
            }
        }

        final class InjectorFactory5 implements PaymentScreenInjector.Builder {
            @Override
            public AndroidInjector<BonusListFragment> create(BonusListFragment fragment) {
                return instance -> {
                    // Keyed by BonusListFragment in both hosts; it uses the image package's
                    // BonusViewModel and no repository besides user and trip.
                    instance.setViewModelFactory(viewModelFactory(app.di.factory.image.BonusViewModel.class,
                            new ImageViewModelFactory(new BonusListPlaceholder(), new ImageRepositoryFactory(
                                    applicationProvider, tripsProviderProvider, userRepositoryProvider,
                                    tripRepositoryProvider))));
                    instance.setBonusAdapter(new BonusAdapter());
                    injectBaseFragment(instance);
                };
            }
        }

        final class InjectorFactory6 implements ClaimScreenInjector.Builder {
            @Override
            public AndroidInjector<BonusHistoryFragment> create(BonusHistoryFragment fragment) {
                return instance -> {
                    // Serves BonusHistoryFragment; the placeholder joins the view model provider
                    // and the adapter provider, which also takes Picasso.
                    BonusHistoryPlaceholder placeholder = new BonusHistoryPlaceholder();
                    instance.setViewModelFactory(viewModelFactory(BonusHistoryViewModel.class,
                            new PresenterFactory(placeholder, new ServiceFactory(applicationProvider,
                                    tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider,
                                    bonusRepositoryProvider))));
                    instance.setBonusDetailsAdapter((BonusHistoryAdapter) new ImageLoaderFactory(placeholder, picassoProvider).get());
                    injectBaseFragment(instance);
                };
            }
        }

        final class InjectorFactory7 implements BillingFragmentInjector.Builder {
            @Override
            public AndroidInjector<BillingFragment> create(BillingFragment fragment) {
                return instance -> {
                    // The billing repository comes last, after user and trip.
                    instance.setViewModelFactory(viewModelFactory(BillingViewModel.class,
                            new ProvideHomeViewModelFactory(new BillingCallbacks(),
                                    new app.billing.viewmodel.HomeViewModelFactory(applicationProvider,
                                            tripsProviderProvider, userRepositoryProvider, tripRepositoryProvider,
                                            billingRepositoryProvider))));
                    injectBaseFragment(instance);
                };
            }
        }

        final class InjectorFactory8 implements HelpAndSupportFragmentInjector.Builder {
            @Override
            public AndroidInjector<HelpAndSupportFragment> create(HelpAndSupportFragment fragment) {
                return instance -> {
                    // The help repository comes last; the adapter comes from a provider that
                    // shares this placeholder and takes Picasso.
                    HelpPlaceholder placeholder = new HelpPlaceholder();
                    instance.setViewModelFactory(viewModelFactory(HelpViewModel.class,
                            new ProvideSecondaryViewModelFactory(placeholder, new PicassoViewModelFactory(
                                    applicationProvider, tripsProviderProvider, userRepositoryProvider,
                                    tripRepositoryProvider, helpRepositoryProvider))));
                    instance.setHelpListAdapter((HelpAdapter) new ProvidePicassoHelperFactory(placeholder, picassoProvider).get());
                    injectBaseFragment(instance);
                };
            }
        }

        final class InjectorFactory9 implements TermsFragmentInjector.Builder {
            @Override
            public AndroidInjector<TermsFragment> create(TermsFragment fragment) {
                // Terms needs only Picasso and gets no view model factory.
                return instance -> injectBaseFragment(instance);
            }
        }

        final class InjectorFactory10 implements AboutFragmentInjector.Builder {
            @Override
            public AndroidInjector<AboutFragment> create(AboutFragment fragment) {
                // Like terms, about gets only Picasso.
                return instance -> injectBaseFragment(instance);
            }
        }

        final class InjectorFactory11 implements ProfileScreenInjector.Builder {
            @Override
            public AndroidInjector<ProfileFragment> create(ProfileFragment fragment) {
                return instance -> {
                    // This is app.account.profile.LoginViewModelProvider, not the login screen's
                    // class of the same name.
                    instance.setViewModelFactory(viewModelFactory(ProfileDetailsViewModel.class,
                            new app.account.profile.LoginViewModelProvider(new ProfileModule(), new LoginRepositoryProvider(
                                    applicationProvider, tripsProviderProvider, userRepositoryProvider,
                                    tripRepositoryProvider))));
                    injectBaseFragment(instance);
                };
            }
        }

        final class InjectorFactory12 implements RouteScreenInjector.Builder {
            @Override
            public AndroidInjector<TaxiDetailFragment> create(TaxiDetailFragment fragment) {
                return instance -> {
                    // Serves TaxiDetailFragment; the insurance repository comes before user and
                    // trip.
                    instance.setViewModelFactory(viewModelFactory(TaxiDetailViewModel.class,
                            new SettingsViewModelProvider(new TaxiDetailHolder(), new SettingsRepositoryProvider(
                                    applicationProvider, tripsProviderProvider, insuranceRepositoryProvider,
                                    userRepositoryProvider, tripRepositoryProvider))));
                    injectBaseFragment(instance);
                };
            }
        }
    }

    /**
     * Fragments shown in MainActivity.
     */
    final class MainActivitySubcomponent extends FragmentHostComponent {
        <T> DispatchingAndroidInjector<T> fragmentInjector() {
            // A new map on every call, so each host instance dispatches to its own factory
            // objects; each key is paired with the provider of the same number.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new LinkedHashMap<>(12);
            factories.put(MapFragment.class, new SubComponentMainActivityProvider1(this));
            factories.put(TripsFragment.class, new SubComponentMainActivityProvider2(this));
            factories.put(FacturationFragment.class, new SubComponentMainActivityProvider3(this));
            factories.put(BonusFragment.class, new SubComponentMainActivityProvider4(this));
            factories.put(BonusListFragment.class, new SubComponentMainActivityProvider5(this));
            factories.put(BonusHistoryFragment.class, new SubComponentMainActivityProvider6(this));
            factories.put(BillingFragment.class, new SubComponentMainActivityProvider7(this));
            factories.put(HelpAndSupportFragment.class, new SubComponentMainActivityProvider8(this));
            factories.put(TermsFragment.class, new SubComponentMainActivityProvider9(this));
            factories.put(AboutFragment.class, new SubComponentMainActivityProvider10(this));
            factories.put(ProfileFragment.class, new SubComponentMainActivityProvider11(this));
            factories.put(TaxiDetailFragment.class, new SubComponentMainActivityProvider12(this));
            return DispatchingAndroidInjector_Factory.newInstance(factories, Collections.emptyMap());
        }
    }

    /**
     * Fragments shown in AccountActivity.
     */
    final class AccountComponent extends FragmentHostComponent {
        <T> DispatchingAndroidInjector<T> fragmentInjector() {
            // The same twelve fragment classes as the main host, so any of these fragments can be
            // injected in either activity.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new LinkedHashMap<>(12);
            factories.put(MapFragment.class, new SubComponentAccountProvider1(this));
            factories.put(TripsFragment.class, new SubComponentAccountProvider2(this));
            factories.put(FacturationFragment.class, new SubComponentAccountProvider3(this));
            factories.put(BonusFragment.class, new SubComponentAccountProvider4(this));
            factories.put(BonusListFragment.class, new SubComponentAccountProvider5(this));
            factories.put(BonusHistoryFragment.class, new SubComponentAccountProvider6(this));
            factories.put(BillingFragment.class, new SubComponentAccountProvider7(this));
            factories.put(HelpAndSupportFragment.class, new SubComponentAccountProvider8(this));
            factories.put(TermsFragment.class, new SubComponentAccountProvider9(this));
            factories.put(AboutFragment.class, new SubComponentAccountProvider10(this));
            factories.put(ProfileFragment.class, new SubComponentAccountProvider11(this));
            factories.put(TaxiDetailFragment.class, new SubComponentAccountProvider12(this));
            return DispatchingAndroidInjector_Factory.newInstance(factories, Collections.emptyMap());
        }
    }

    /**
     * The third fragment host named by SubComponentFragmentProviderN; no activity uses it.
     */
    final class FragmentModule extends FragmentHostComponent {
    }
}
