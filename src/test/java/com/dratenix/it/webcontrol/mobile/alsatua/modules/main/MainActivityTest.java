/*
 * Starts MainActivity through TestSupport against stub data. It checks what reaches the stores,
 * the data version kept in the "data" preferences, which dialogs were shown, and which bottom bar
 * and fragment appear. Some tests point TestSupport at a missing file or altered JSON, so
 * sampleData restores the sample after each test. The helpers read the stored version and the
 * fragment in the navigation host, and select a tab then call idle before the fragment is read.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.main;

import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.idle;
import static com.dratenix.it.webcontrol.mobile.alsatua.TestSupport.startMain;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dratenix.it.webcontrol.mobile.alsatua.R;
import com.dratenix.it.webcontrol.mobile.alsatua.TestSupport;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.accesibility.Accesibility;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.Group;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.group.GroupDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.link.Link;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.price.Price;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.Stop;
import com.dratenix.it.webcontrol.mobile.alsatua.data.model.stop.StopDataManager;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.custom.dialog.progress.ProgressDialog;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.fav.FavFragment;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.globalmap.MapFragment;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.info.InfoFragment;
import com.dratenix.it.webcontrol.mobile.alsatua.modules.main.list.ListFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.realm.Realm;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final GroupDataManager groups = new GroupDataManager();
    private final StopDataManager stops = new StopDataManager();

    /**
     * Runs after every test, including those that set TestSupport.DATA to "missing.json" or load
     * edited JSON.
     */
    @After
    public void sampleData() {
        TestSupport.useSampleData();
    }

    private static int version(MainActivity main) {
        // Reads 0 before any sync; after the first sync with the sample it reads 1.
        return main.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("version", 0);
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
    }

    private static Fragment select(MainActivity main, BottomNavigationView bar, int item) {
        bar.setSelectedItemId(item);
        idle();
        return shown(main);
    }

    /**
     * The sample yields groups A, C and BÚHO. C1's stops come back in code order 101, 121, 122,
     * 123. C1@101 links to A1 and BUHO1, while C2@132 has no links.
     */
    @Test
    public void firstStartSyncsTheSampleIntoRealmBehindAProgressDialog() {
        MainActivity main = startMain().get();

        List<String> names = new ArrayList<>();
        for (Group group : groups.getGroupsData()) {
            names.add(group.getName());
        }
        assertEquals(Arrays.asList("A", "C", "BÚHO"), names);
        List<Long> codes = new ArrayList<>();
        for (Stop stop : stops.getStopsByLine("C1")) {
            codes.add(stop.getCode());
        }
        assertEquals(Arrays.asList(101L, 121L, 122L, 123L), codes);
        assertEquals(4, groups.getGroupByName("C").getLines().get(1).getStops().size());
        List<String> links = new ArrayList<>();
        for (Link link : stops.getStopByCompoundId("C1@101").getLinks()) {
            links.add(link.getName());
        }
        assertEquals(Arrays.asList("A1", "BUHO1"), links);
        assertEquals(0, stops.getStopByCompoundId("C2@132").getLinks().size());

        Realm realm = Realm.getDefaultInstance();
        assertTrue(realm.where(Price.class).findFirst().getValue().contains("Billete sencillo"));
        assertTrue(realm.where(Accesibility.class).findFirst().getValue().contains("piso bajo"));
        assertEquals(1, version(main));

        // The sync shows a ProgressDialog and has closed it by the time start returns: it is in
        // the shown list but no longer showing.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue(ShadowDialog.getShownDialogs().contains(progress));
        assertFalse(progress.isShowing());
    }

    @Test
    public void reloadsOnlyWhenTheDataVersionChangesAndKeepsFavourites() throws Exception {
        startMain();
        stops.setFavourite(true, stops.getStopByCompoundId("A1@101"));
        // Counting the dialogs shown so far lets the later checks find out whether a sync ran.
        int shown = ShadowDialog.getShownDialogs().size();

        startMain();
        // A second start with the same version shows no new dialog, so no reload happened.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        String sample = new String(Files.readAllBytes(Paths.get("stubs/data/firestore.json")), UTF_8);
        // The replace needs the exact text with one space after the colon; if the stub's
        // formatting differed, the version would stay at 1.
        TestSupport.useData(sample.replace("\"minVersionDatos\": 1", "\"minVersionDatos\": 2"));
        MainActivity main = startMain().get();
        // Raising minVersionDatos from 1 to 2 triggers exactly one more progress dialog. The
        // version is then stored as 2, and the favourite set earlier survives the reload.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, version(main));
        assertTrue(stops.getStopByCompoundId("A1@101").isFavourite());
    }

    @Test
    public void failedReadShowsTheFailDialog() {
        System.setProperty(TestSupport.DATA, "missing.json");
        startMain();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        // A data file that cannot be read leads to an alert whose message begins with this text.
        assertTrue(shadowOf(alert).getMessage().toString()
                .startsWith("No se han podido cargar la información de las paradas"));
    }

    @Test
    public void groupsLoaderReportsFailureAndStopsLoaderStoresStopsUnderTheirIds() {
        List<String> calls = new ArrayList<>();
        // The proxy records only method names and returns null for every call; the ternary just
        // discards the result of add.
        MainContract.OnMainInteractorCallback callback = (MainContract.OnMainInteractorCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {MainContract.OnMainInteractorCallback.class},
                (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        System.setProperty(TestSupport.DATA, "missing.json");
        new MainInteractor(callback).loadAppData();
        idle();
        // With the missing file, loadAppData reports loadDataFail and calls nothing else.
        assertEquals(Arrays.asList("loadDataFail"), calls);

        TestSupport.useSampleData();
        // This start runs the first sync, so group C is stored before the stops loader is called.
        startMain();
        new MainInteractor(callback).loadAppStopsData();
        idle();
        List<String> ids = new ArrayList<>();
        for (Stop stop : groups.getGroupByName("C").getLines().get(0).getStops()) {
            ids.add(stop.getCompoundId());
        }
        // The stops loader keeps the loaded order (122, 101, 123, 121), unlike getStopsByLine,
        // which sorted them 101, 121, 122, 123 above.
        assertEquals(Arrays.asList("C1@122", "C1@101", "C1@123", "C1@121"), ids);
    }

    /**
     * With no favourites, the main bar shows and the list fragment opens first. Once a favourite
     * exists, a new start shows the favourites bar with FavFragment first.
     */
    @Test
    public void tabsOpenTheirScreensAndFavouritesBringTheFavouritesBar() {
        MainActivity main = startMain().get();
        BottomNavigationView bar = main.findViewById(R.id.bottom_nav_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bottom_nav_fav_view).getVisibility());
        assertTrue(shown(main) instanceof ListFragment);
        assertTrue(select(main, bar, R.id.mapa) instanceof MapFragment);
        assertTrue(select(main, bar, R.id.informacion) instanceof InfoFragment);
        assertTrue(select(main, bar, R.id.lista) instanceof ListFragment);

        stops.setFavourite(true, stops.getStopByCompoundId("A1@101"));
        MainActivity again = startMain().get();
        BottomNavigationView favBar = again.findViewById(R.id.bottom_nav_fav_view);
        assertEquals(View.VISIBLE, favBar.getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.bottom_nav_view).getVisibility());
        assertTrue(shown(again) instanceof FavFragment);
        assertTrue(select(again, favBar, R.id.lista) instanceof ListFragment);
        assertTrue(select(again, favBar, R.id.favoritos) instanceof FavFragment);
    }
}
