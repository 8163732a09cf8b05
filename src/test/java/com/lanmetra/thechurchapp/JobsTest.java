/*
 * Robolectric tests that drive the app from its start list using the kingsarms configuration. Each
 * test taps a row, starts the activity that row asks for and checks the resulting screen. Some
 * tests first edit a handler in the current instance, which changes what gets parceled into the
 * intent.
 */
package com.lanmetra.thechurchapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.*;
import androidx.cardview.widget.CardView;
import com.google.gson.*;
import com.lanmetra.thechurchapp.dataObjects.ResourceRequestData;
import com.lanmetra.thechurchapp.handlers.appDetail.AppDetailHandler;
import com.lanmetra.thechurchapp.handlers.blockPage.*;
import com.lanmetra.thechurchapp.handlers.common.*;
import com.lanmetra.thechurchapp.kingsarms.R;
import com.lanmetra.util.ApplicationInstance;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Set;
import javax.imageio.ImageIO;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private MainActivity main;

    @Before
    public void startApp() {
        // Runs MainActivity through resume with no extra, so it loads the default app and sets the
        // current instance afresh for each test.
        main = Robolectric.setupActivity(MainActivity.class);
    }

    private AppDetailHandler detail() {
        // Row 0 of the configuration is the app-detail handler. Edits to it reach the next
        // open(0), because the click parcels this same object.
        return (AppDetailHandler) ApplicationInstance.getCurrentInstance().handlers.get(0);
    }

    /** Taps a row of the app's list, starts the activity that it asks for and turns the screen. */
    private Activity open(int row) throws Exception {
        // The click reaches onListItemClick. Robolectric only records the resulting
        // startActivityForResult, so the test builds the target activity itself.
        shadowOf(main.getListView()).performItemClick(row);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<?> target = Class.forName(intent.getComponent().getClassName());
        // recreate() destroys and rebuilds the activity with the same intent, so every screen is
        // checked after a configuration change.
        return Robolectric.buildActivity(target.asSubclass(Activity.class), intent).setup().recreate().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startListsTheConfiguredHandlers() throws Exception {
        assertEquals(4, main.getListView().getCount());
        assertEquals("Bible", main.getListView().getItemAtPosition(1));
        assertEquals(FullscreenFragmentActivity.class, open(3).getClass());
    }

    @Test
    public void appDetailShowsTheAppAndItsFields() throws Exception {
        // A local 8x8 PNG behind a file: URI lets ImageLoader's URL stream read it without a
        // network.
        File artwork = File.createTempFile("artwork", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", artwork);
        detail().app.artworkUrl = artwork.toURI().toString();
        Activity page = open(0);
        assertEquals("About the App", page.getTitle());
        assertEquals("Kings Arms Church", text(page, R.id.app_detail_title));
        assertEquals(Color.parseColor("#1B365D"), page.<TextView>findViewById(R.id.app_detail_title).getCurrentTextColor());
        assertEquals("Sundays 10:30am", text(page, R.id.app_detail_alt2));
        assertEquals(View.GONE, page.findViewById(R.id.app_detail_description).getVisibility());
        assertEquals(2, page.<ListView>findViewById(android.R.id.list).getCount());
        assertEquals(Color.parseColor("#F2EEE6"), page.<CardView>findViewById(R.id.otherfields_cardview).getCardBackgroundColor().getDefaultColor());
        ImageView artworkView = page.findViewById(R.id.app_detail_artwork);
        // Waits up to 200 rounds of 10 ms, about two seconds, idling the main looper so the posted
        // setImageBitmap can run.
        for (int i = 0; i < 200 && artworkView.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(artworkView.getDrawable());
    }

    @Test
    public void appDetailWithoutFieldsOrTitleShowsTheDescription() throws Exception {
        // Expected fallbacks: no title gives "Info", a single alternative text fills the second
        // line, and having no fields hides the list and shows the description.
        detail().title = null;
        detail().iconPreRendered = true;
        detail().app.alternativeTexts = List.of("Sundays");
        detail().app.fields = null;
        Activity page = open(0);
        assertEquals("Info", page.getTitle());
        assertEquals("", text(page, R.id.app_detail_alt1));
        assertEquals("Sundays", text(page, R.id.app_detail_alt2));
        assertEquals(View.VISIBLE, page.findViewById(R.id.app_detail_description).getVisibility());
        assertEquals(View.GONE, page.findViewById(android.R.id.list).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.app_detail_artwork_shadow).getVisibility());
    }

    @Test
    public void startOpensTheNetworkApp() throws Exception {
        // The start button is expected to reopen MainActivity for this app key.
        detail().app.appKey = "stmarys";
        Activity page = open(0);
        page.findViewById(R.id.app_detail_start).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("stmarys", intent.getStringExtra(MainActivity.EXTRA_APP_KEY));
    }

    @Test
    public void bibleGetsItsReadingPlanAndTheDefaultAuthProvider() throws Exception {
        // The react_root text is the module name, a space, and then the printed props Bundle, so
        // the props are checked as substrings.
        String shown = text(open(1), R.id.react_root);
        assertTrue(shown, shown.startsWith("bible ") && shown.contains("readingPlanId=year-one")
                && shown.contains("readingPlanStartDate=2027-01-01") && shown.contains("authProviderId=kingsarms-members"));
        // A fresh start gives a new instance. Clearing its provider list also affects the
        // AuthManager built over it, leaving no default provider.
        startApp();
        ApplicationInstance.getCurrentInstance().authProviders.clear();
        assertTrue(text(open(1), R.id.react_root).contains("authProviderId=null"));
    }

    @Test
    public void blockPagesOpenByPresentationStyle() throws Exception {
        // Rows 2 and 3 are block pages that differ in presentationStyle, which decides the
        // activity class.
        Activity modal = open(2);
        assertEquals(ModalBlockPageActivity.class, modal.getClass());
        assertTrue(text(modal, R.id.react_root).contains("presentationStyle=MODAL"));
        Activity page = open(3);
        assertEquals(FullscreenFragmentActivity.class, page.getClass());
        assertTrue(text(page, R.id.react_root).contains("presentationStyle=DEFAULT, topBarStyle=DEFAULT"));
        // A null presentationStyle in the JSON is still expected to give DEFAULT in the props.
        assertTrue(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson("{presentationStyle:null}",
                BlockPageHandler.class).getProps().toString().contains("presentationStyle=DEFAULT"));
    }

    @Test
    public void handlersSurviveAParcel() {
        for (Handler handler : ApplicationInstance.getCurrentInstance().handlers) {
            // Writes, rewinds, reads back through CREATOR and writes again. Equal bytes mean every
            // field is read in the order it was written.
            Parcel parcel = Parcel.obtain(), copy = Parcel.obtain();
            handler.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Handler.CREATOR.createFromParcel(parcel).writeToParcel(copy, 0);
            assertArrayEquals(parcel.marshall(), copy.marshall());
        }
    }

    @Test
    public void resourceRequestWritesOnlyItsExposedFields() {
        ResourceRequestData data = new ResourceRequestData();
        // Expects last_accessed_at among the keys, although the test sets only the other three.
        data.id = data.type = data.resourceId = "42";
        Set<String> keys = JsonParser.parseString(data.toJson()).getAsJsonObject().keySet();
        assertEquals(Set.of("id", "type", "resource_id", "last_accessed_at"), keys);
    }
}
