/*
 * Turns a main-menu index into the fragment shown in the main home screen, handing all display
 * work to an OnMainTabComns host. navigateTo sends the analytics event first and then picks the
 * tab. Each tab screen is a new fragment passed to the host with a fixed back-stack name. The My
 * Randstad tab needs a logged-in user; otherwise the host is asked to start a session.
 */
package renteto.randstad_candidates.utils.routers;

import es.randstad.empleo.R;

import renteto.randstad_candidates.RandstadApplication;
import renteto.randstad_candidates.analytics.ga4.GA4BaseAnalyticsEvent;
import renteto.randstad_candidates.features.base.BaseFragment;
import renteto.randstad_candidates.features.impulse.main.MainImpulseFragment;
import renteto.randstad_candidates.features.mainnotifications.fragment.MainNotificationsFragment;
import renteto.randstad_candidates.features.offers.main.home.MainNewHomeFragment;
import renteto.randstad_candidates.features.offers.main.offers.MainCandidatureFragment;
import renteto.randstad_candidates.features.profile.main.MainMyProfileFragment;
import renteto.randstad_candidates.utils.enumerables.NavigationMainHomeMenuIndex;

public class MainHomeNavigator {

    /**
     * Host that performs every fragment change, login redirect and analytics call for this
     * navigator.
     */
    private OnMainTabComns onMainTabComns;

    /**
     * View id of the home fragment container, set once in the constructor.
     */
    public int mainHomeFragmentContainerResource;
    private String secondHomeNavigationIndex = null;

    public MainHomeNavigator(OnMainTabComns onMainTabComns) {
        this.onMainTabComns = onMainTabComns;
        mainHomeFragmentContainerResource = R.id.main_home_fragment_container;
    }

    public void setSecondNavigationIndex(String secondHomeNavigationIndex) {
        this.secondHomeNavigationIndex = secondHomeNavigationIndex;
    }

    /**
     * isAlreadySelected must not be null, because it is unboxed in the check below. The index is
     * compared with each menu code in turn. An index matching no code shows nothing, but still
     * sends the event when not already selected.
     */
    public void navigateTo(int menuIndex, Boolean isAlreadySelected, GA4BaseAnalyticsEvent ga4BaseAnalyticsEvent) {
        // Only a newly chosen tab is logged, so tapping the current tab again sends no event.
        if (!isAlreadySelected) {
            onMainTabComns.launchAnalyticsEvent(ga4BaseAnalyticsEvent);
        }
        if (menuIndex == NavigationMainHomeMenuIndex.HOME.getCode()) {
            navigateToHome();
        } else if (menuIndex == NavigationMainHomeMenuIndex.OFFERS.getCode()) {
            navigateToOffers();
        } else if (menuIndex == NavigationMainHomeMenuIndex.NOTIFICATIONS.getCode()) {
            navigateToNotifications();
        } else if (menuIndex == NavigationMainHomeMenuIndex.MY_RANDSTAD.getCode()) {
            // A logged-out user is sent to start a session instead, from IMPULSE with MY_RANDSTAD
            // as the destination.
            if (RandstadApplication.logged) {
                navigateToMyRandstad();
            } else {
                navigateToLogin(NavigationMainHomeMenuIndex.IMPULSE, NavigationMainHomeMenuIndex.MY_RANDSTAD);
            }
        } else if (menuIndex == NavigationMainHomeMenuIndex.IMPULSE.getCode()) {
            // The flag is passed on, so the impulse fragment knows whether its tab was tapped
            // again.
            navigateToMagnet(isAlreadySelected);
        }
    }

    private void navigateToHome() {
        MainNewHomeFragment mainHomeFragment = new MainNewHomeFragment();
        navigateTo(mainHomeFragment, "MAIN_HOME_FRAGMENT");
    }

    private void navigateToOffers() {
        MainCandidatureFragment offersFragment = new MainCandidatureFragment();
        navigateTo(offersFragment, "MAIN_OFFERS_FRAGMENT");
    }

    private void navigateToMagnet(Boolean isAlreadySelected) {
        navigateTo(MainImpulseFragment.newInstance(isAlreadySelected), "MAIN_MAGNET_FRAGMENT");
    }

    private void navigateToNotifications() {
        MainNotificationsFragment fragment = new MainNotificationsFragment();
        navigateTo(fragment, "MAIN_NOTIFICATIONS_FRAGMENT");
    }

    private void navigateToMyRandstad() {
        navigateTo(new MainMyProfileFragment(), "MAIN_MYRANDSTAD_FRAGMENT");
    }

    /**
     * Every tab fragment is shown with isAdd set to true, and the tag is used as the back-stack
     * name.
     */
    private void navigateTo(BaseFragment fragment, String fragmentTransition) {
        onMainTabComns.mainShowFragment(fragment, true, fragmentTransition);
    }

    public void navigateToLogin(NavigationMainHomeMenuIndex loginFrom, NavigationMainHomeMenuIndex destiny) {
        onMainTabComns.navigateToStartSession(loginFrom, destiny);
    }

    /**
     * Callbacks the screen hosting the menu must supply.
     */
    public interface OnMainTabComns {
        void mainShowFragment(BaseFragment mFragment, boolean isAdd, String nameToBackStack);

        void navigateToStartSession(NavigationMainHomeMenuIndex loginFrom, NavigationMainHomeMenuIndex destiny);

        void launchAnalyticsEvent(GA4BaseAnalyticsEvent ga4BaseAnalyticsEvent);
    }
}
