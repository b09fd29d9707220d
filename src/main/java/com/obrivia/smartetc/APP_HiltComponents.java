/*
 * Declares a Dagger dependency tree rooted at SingletonC, with nested subcomponents for
 * activity-retained, activity, view-model, fragment, view, view-with-fragment and service
 * lifetimes. Each parent reaches a child through a small module that names the child as a
 * subcomponent and binds the child's Builder to the matching Hilt builder interface; Hilt's
 * component managers use those builders to create children at runtime. A child sees every binding
 * of its ancestors, so anything bound at the singleton level, such as RepositoryComponent's
 * bindings, is injectable everywhere below. Components also implement injector interfaces, such as
 * APP_GeneratedInjector with injectAPP, which give them the inject methods Hilt calls for the
 * application, activities and fragments.
 */
package com.obrivia.smartetc;

import com.obrivia.smartetc.page.activity.about.ViewModelAbout_HiltModules;
import com.obrivia.smartetc.page.activity.connect.ActivitySelectDevice_GeneratedInjector;
import com.obrivia.smartetc.page.activity.connect.ViewModelSelectDevice_HiltModules;
import com.obrivia.smartetc.page.activity.device.download.ActivityDeviceFileDownload_GeneratedInjector;
import com.obrivia.smartetc.page.activity.device.download.ViewModelDeviceFileDownload_HiltModules;
import com.obrivia.smartetc.page.activity.device.gallery.ActivityDeviceGallery_GeneratedInjector;
import com.obrivia.smartetc.page.activity.device.gallery.ViewModelDeviceGalleryShare_HiltModules;
import com.obrivia.smartetc.page.activity.device.gallery.ViewModelDeviceGallery_HiltModules;
import com.obrivia.smartetc.page.activity.device.preview.ActivityDeviceLivePreview_GeneratedInjector;
import com.obrivia.smartetc.page.activity.device.preview.ActivityDevicePlayback_GeneratedInjector;
import com.obrivia.smartetc.page.activity.device.preview.ViewModelDeviceLivePreview_HiltModules;
import com.obrivia.smartetc.page.activity.device.preview.ViewModelDevicePlayback_HiltModules;
import com.obrivia.smartetc.page.activity.device.setting.ActivityDeviceSettingOffline_GeneratedInjector;
import com.obrivia.smartetc.page.activity.device.setting.ActivitySettingVehicleRecord_GeneratedInjector;
import com.obrivia.smartetc.page.activity.device.setting.ViewModelDeviceSettingOffline_HiltModules;
import com.obrivia.smartetc.page.activity.device.setting.ViewModelSettingVehicleRecord_HiltModules;
import com.obrivia.smartetc.page.activity.feedback.ViewModelFeedback_HiltModules;
import com.obrivia.smartetc.page.activity.help.ActivityHelpShowDetail_GeneratedInjector;
import com.obrivia.smartetc.page.activity.help.ActivityHelp_GeneratedInjector;
import com.obrivia.smartetc.page.activity.help.ViewModelHelpShowDetail_HiltModules;
import com.obrivia.smartetc.page.activity.help.ViewModelHelp_HiltModules;
import com.obrivia.smartetc.page.activity.main.ActivityMainPage_GeneratedInjector;
import com.obrivia.smartetc.page.activity.main.ViewModelMainPage_HiltModules;
import com.obrivia.smartetc.page.activity.main.ViewModelMainShare_HiltModules;
import com.obrivia.smartetc.page.activity.message.ActivityMessage_GeneratedInjector;
import com.obrivia.smartetc.page.activity.message.ViewModelMessage_HiltModules;
import com.obrivia.smartetc.page.activity.personalInformation.ActivityPersonalInformation_GeneratedInjector;
import com.obrivia.smartetc.page.activity.personalInformation.ViewModelPersonalInformation_HiltModules;
import com.obrivia.smartetc.page.activity.privacy.ViewModelPrivacyAgreement_HiltModules;
import com.obrivia.smartetc.page.activity.setting.ActivitySetting_GeneratedInjector;
import com.obrivia.smartetc.page.activity.setting.ViewModelSetting_HiltModules;
import com.obrivia.smartetc.page.activity.sign.ActivitySignIn_GeneratedInjector;
import com.obrivia.smartetc.page.activity.sign.ViewModelSignIn_HiltModules;
import com.obrivia.smartetc.page.activity.splash.ActivitySplash_GeneratedInjector;
import com.obrivia.smartetc.page.activity.splash.ViewModelSplash_HiltModules;
import com.obrivia.smartetc.page.activity.video.ActivityVideoPreview_GeneratedInjector;
import com.obrivia.smartetc.page.activity.video.ViewModelVideoPreview_HiltModules;
import com.obrivia.smartetc.page.fragment.gallery.FragmentDeviceGallery_GeneratedInjector;
import com.obrivia.smartetc.page.fragment.gallery.FragmentLocalGallery_GeneratedInjector;
import com.obrivia.smartetc.page.fragment.gallery.ViewModelFragmentDeviceGallery_HiltModules;
import com.obrivia.smartetc.page.fragment.gallery.ViewModelFragmentLocalGallery_HiltModules;
import com.obrivia.smartetc.page.fragment.main.FragmentGallery_GeneratedInjector;
import com.obrivia.smartetc.page.fragment.main.FragmentMine_GeneratedInjector;
import com.obrivia.smartetc.page.fragment.main.FragmentRecorder_GeneratedInjector;
import com.obrivia.smartetc.page.fragment.main.ViewModelFragmentGallery_HiltModules;
import com.obrivia.smartetc.page.fragment.main.ViewModelFragmentMine_HiltModules;
import com.obrivia.smartetc.page.fragment.main.ViewModelFragmentRecorder_HiltModules;
import com.obrivia.smartetc.repository.component.RepositoryComponent;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component types and stores nothing.
 */
public final class APP_HiltComponents {
	/**
	 * The private constructor stops anyone creating the holder, since Dagger uses the nested types
	 * directly.
	 */
	private APP_HiltComponents() {
	}

	/**
	 * Listing this module in FragmentC makes ViewWithFragmentC a child of the fragment component,
	 * so views created inside a fragment see fragment, activity, retained and singleton bindings.
	 */
	@dagger.Module(subcomponents = ViewWithFragmentC.class)
	interface ViewWithFragmentCBuilderModule {

		/**
		 * Lets a request for the generic ViewWithFragmentComponentBuilder receive this tree's
		 * concrete builder; FragmentC exposes that request through
		 * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
		 */
		@Binds
		ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
	}

	/**
	 * This is a leaf with no modules of its own, so it only adds a ViewScoped cache and inherits
	 * every other binding from FragmentC.
	 */
	@Subcomponent
	@dagger.hilt.android.scopes.ViewScoped
	public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

		/**
		 * Stays empty because all build methods come from ViewWithFragmentComponentBuilder, and
		 * Dagger supplies the implementation.
		 */
		@Subcomponent.Builder
		interface Builder extends ViewWithFragmentComponentBuilder {
		}
	}

	/**
	 * Registers FragmentC as a child of the component that lists this module, which here is
	 * ActivityC.
	 */
	@dagger.Module(subcomponents = FragmentC.class)
	interface FragmentCBuilderModule {

		/**
		 * Exposes FragmentC.Builder as FragmentComponentBuilder, which ActivityC hands out through
		 * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
		 */
		@Binds
		FragmentComponentBuilder bind(FragmentC.Builder builder);
	}

	/**
	 * One instance exists per fragment, and FragmentScoped objects are cached for its life. The
	 * five fragment injector interfaces give it inject methods for just those fragments, so a
	 * fragment class missing from this list has no inject method here.
	 * DefaultViewModelFactories.FragmentEntryPoint is how a fragment obtains its view-model
	 * factory.
	 */
	@Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
	@dagger.hilt.android.scopes.FragmentScoped
	public abstract static class FragmentC implements FragmentDeviceGallery_GeneratedInjector,
			FragmentLocalGallery_GeneratedInjector, FragmentGallery_GeneratedInjector, FragmentMine_GeneratedInjector,
			FragmentRecorder_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
			ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

		/**
		 * The build steps are inherited from FragmentComponentBuilder, so nothing is declared
		 * here.
		 */
		@Subcomponent.Builder
		interface Builder extends FragmentComponentBuilder {
		}
	}

	/**
	 * Makes ViewC a child of ActivityC, for views attached straight to an activity rather than to
	 * a fragment.
	 */
	@dagger.Module(subcomponents = ViewC.class)
	interface ViewCBuilderModule {

		/**
		 * Backs ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC, which returns
		 * this builder as a ViewComponentBuilder.
		 */
		@Binds
		ViewComponentBuilder bind(ViewC.Builder builder);
	}

	/**
	 * Has the same ViewScoped annotation as ViewWithFragmentC but a different parent. A
	 * view-scoped object is therefore cached per ViewC instance, and fragment-level bindings are
	 * out of reach from here.
	 */
	@Subcomponent
	@dagger.hilt.android.scopes.ViewScoped
	public abstract static class ViewC implements ViewComponent, GeneratedComponent {

		@Subcomponent.Builder
		interface Builder extends ViewComponentBuilder {
		}
	}

	/**
	 * Makes ViewModelC a child of ActivityRetainedC. View models thus share the retained
	 * component's lifetime and see none of the activity- or fragment-scoped bindings.
	 */
	@dagger.Module(subcomponents = ViewModelC.class)
	interface ViewModelCBuilderModule {

		@Binds
		ViewModelComponentBuilder bind(ViewModelC.Builder builder);
	}

	/**
	 * One instance is built per view model. Each BindsModule here pairs with the KeyModule of the
	 * same view model in ActivityRetainedC, so adding a view model means adding its entry to both
	 * lists. HiltViewModelFactory.ViewModelFactoriesEntryPoint is how the factory reads what these
	 * modules contribute.
	 */
	@Subcomponent(modules = { HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
			ViewModelAbout_HiltModules.BindsModule.class,
			ViewModelDeviceFileDownload_HiltModules.BindsModule.class,
			ViewModelDeviceGalleryShare_HiltModules.BindsModule.class,
			ViewModelDeviceGallery_HiltModules.BindsModule.class,
			ViewModelDeviceLivePreview_HiltModules.BindsModule.class,
			ViewModelDevicePlayback_HiltModules.BindsModule.class,
			ViewModelDeviceSettingOffline_HiltModules.BindsModule.class, ViewModelFeedback_HiltModules.BindsModule.class,
			ViewModelFragmentDeviceGallery_HiltModules.BindsModule.class,
			ViewModelFragmentGallery_HiltModules.BindsModule.class,
			ViewModelFragmentLocalGallery_HiltModules.BindsModule.class,
			ViewModelFragmentMine_HiltModules.BindsModule.class,
			ViewModelFragmentRecorder_HiltModules.BindsModule.class,
			ViewModelHelpShowDetail_HiltModules.BindsModule.class, ViewModelHelp_HiltModules.BindsModule.class,
			ViewModelMainPage_HiltModules.BindsModule.class, ViewModelMainShare_HiltModules.BindsModule.class,
			ViewModelMessage_HiltModules.BindsModule.class,
			ViewModelPersonalInformation_HiltModules.BindsModule.class,
			ViewModelPrivacyAgreement_HiltModules.BindsModule.class,
			ViewModelSelectDevice_HiltModules.BindsModule.class,
			ViewModelSettingVehicleRecord_HiltModules.BindsModule.class, ViewModelSetting_HiltModules.BindsModule.class,
			ViewModelSignIn_HiltModules.BindsModule.class, ViewModelSplash_HiltModules.BindsModule.class,
			ViewModelVideoPreview_HiltModules.BindsModule.class })
	@dagger.hilt.android.scopes.ViewModelScoped
	public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
			GeneratedComponent {

		// Hilt reaches this builder through the ViewModelComponentBuilder binding in
		// ViewModelCBuilderModule.
		@Subcomponent.Builder
		interface Builder extends ViewModelComponentBuilder {
		}
	}

	/**
	 * Makes ActivityC a child of ActivityRetainedC, so each activity instance is built from the
	 * retained component that outlives activity recreation.
	 */
	@dagger.Module(subcomponents = ActivityC.class)
	interface ActivityCBuilderModule {

		/**
		 * Backs ActivityComponentManager.ActivityComponentBuilderEntryPoint on ActivityRetainedC.
		 */
		@Binds
		ActivityComponentBuilder bind(ActivityC.Builder builder);
	}

	/**
	 * Registers ActivityRetainedC as a child of SingletonC, which lists this module.
	 */
	@dagger.Module(subcomponents = ActivityRetainedC.class)
	interface ActivityRetainedCBuilderModule {

		/**
		 * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
		 * on SingletonC returns this builder.
		 */
		@Binds
		ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
	}

	/**
	 * One instance exists per activity, with ActivityScoped caching. Its modules add FragmentC and
	 * ViewC as children, alongside the activity-level Hilt modules. The sixteen activity injector
	 * interfaces provide inject methods only for those activities.
	 */
	@Subcomponent(modules = { FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class,
			HiltWrapper_DefaultViewModelFactories_ActivityModule.class })
	@dagger.hilt.android.scopes.ActivityScoped
	public abstract static class ActivityC implements ActivitySelectDevice_GeneratedInjector,
			ActivityDeviceFileDownload_GeneratedInjector, ActivityDeviceGallery_GeneratedInjector,
			ActivityDeviceLivePreview_GeneratedInjector, ActivityDevicePlayback_GeneratedInjector,
			ActivityDeviceSettingOffline_GeneratedInjector, ActivitySettingVehicleRecord_GeneratedInjector,
			ActivityHelpShowDetail_GeneratedInjector, ActivityHelp_GeneratedInjector,
			ActivityMainPage_GeneratedInjector, ActivityMessage_GeneratedInjector,
			ActivityPersonalInformation_GeneratedInjector, ActivitySetting_GeneratedInjector,
			ActivitySignIn_GeneratedInjector, ActivitySplash_GeneratedInjector, ActivityVideoPreview_GeneratedInjector,
			ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
			HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
			FragmentComponentManager.FragmentComponentBuilderEntryPoint,
			ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

		// Created through ActivityCBuilderModule's binding whenever an activity needs its
		// component.
		@Subcomponent.Builder
		interface Builder extends ActivityComponentBuilder {
		}
	}

	/**
	 * This component survives activity recreation and parents both ActivityC and ViewModelC. It
	 * carries the KeyModule of all twenty-six view models, so those contributions are visible to
	 * activities and fragments as well as to view models. The lifecycle module and the lifecycle
	 * entry point on this class come from Hilt's retained-component manager.
	 */
	@Subcomponent(modules = { ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
			HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
			ViewModelAbout_HiltModules.KeyModule.class, ViewModelDeviceFileDownload_HiltModules.KeyModule.class,
			ViewModelDeviceGalleryShare_HiltModules.KeyModule.class, ViewModelDeviceGallery_HiltModules.KeyModule.class,
			ViewModelDeviceLivePreview_HiltModules.KeyModule.class, ViewModelDevicePlayback_HiltModules.KeyModule.class,
			ViewModelDeviceSettingOffline_HiltModules.KeyModule.class, ViewModelFeedback_HiltModules.KeyModule.class,
			ViewModelFragmentDeviceGallery_HiltModules.KeyModule.class,
			ViewModelFragmentGallery_HiltModules.KeyModule.class,
			ViewModelFragmentLocalGallery_HiltModules.KeyModule.class, ViewModelFragmentMine_HiltModules.KeyModule.class,
			ViewModelFragmentRecorder_HiltModules.KeyModule.class, ViewModelHelpShowDetail_HiltModules.KeyModule.class,
			ViewModelHelp_HiltModules.KeyModule.class, ViewModelMainPage_HiltModules.KeyModule.class,
			ViewModelMainShare_HiltModules.KeyModule.class, ViewModelMessage_HiltModules.KeyModule.class,
			ViewModelPersonalInformation_HiltModules.KeyModule.class,
			ViewModelPrivacyAgreement_HiltModules.KeyModule.class,
			ViewModelSelectDevice_HiltModules.KeyModule.class,
			ViewModelSettingVehicleRecord_HiltModules.KeyModule.class, ViewModelSetting_HiltModules.KeyModule.class,
			ViewModelSignIn_HiltModules.KeyModule.class, ViewModelSplash_HiltModules.KeyModule.class,
			ViewModelVideoPreview_HiltModules.KeyModule.class })
	@dagger.hilt.android.scopes.ActivityRetainedScoped
	public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
			ActivityComponentManager.ActivityComponentBuilderEntryPoint,
			HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

		// Only build methods from ActivityRetainedComponentBuilder are needed, and they are
		// inherited.
		@Subcomponent.Builder
		interface Builder extends ActivityRetainedComponentBuilder {
		}
	}

	/**
	 * Makes ServiceC a direct child of SingletonC, so services see singleton bindings but nothing
	 * from the activity, retained or view-model levels.
	 */
	@dagger.Module(subcomponents = ServiceC.class)
	interface ServiceCBuilderModule {

		/**
		 * Backs ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC.
		 */
		@Binds
		ServiceComponentBuilder bind(ServiceC.Builder builder);
	}

	/**
	 * It declares no modules or injector interfaces of its own and only adds a ServiceScoped cache
	 * beneath SingletonC.
	 */
	@Subcomponent
	@dagger.hilt.android.scopes.ServiceScoped
	public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {

		@Subcomponent.Builder
		interface Builder extends ServiceComponentBuilder {
		}
	}

	/**
	 * Root of the tree, where Singleton-scoped objects are cached for the component's life.
	 * RepositoryComponent appears in the modules list, so Dagger requires it to be a module, and
	 * its bindings reach every descendant. ApplicationContextModule supplies the application
	 * Context, and APP_GeneratedInjector adds injectAPP so the APP instance is injected from here.
	 */
	@Component(modules = { ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class,
			ApplicationContextModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
			RepositoryComponent.class })
	@Singleton
	public abstract static class SingletonC implements APP_GeneratedInjector,
			FragmentGetContextFix.FragmentGetContextFixEntryPoint,
			HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
			ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
	}
}
