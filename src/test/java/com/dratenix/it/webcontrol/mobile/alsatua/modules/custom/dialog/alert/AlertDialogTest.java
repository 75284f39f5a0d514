/*
 * Tests the custom alert dialog under Robolectric through the Recording subclass. Its accept and
 * cancel overrides and the test listener all append to the same clicks list, so that one list
 * records which receiver handled each click. show builds a fresh activity, creates the dialog with
 * or without a listener, and shows it before any view is read. The setter and mode tests compare
 * view visibilities by id; the click tests compare the order of the recorded entries.
 */
package com.dratenix.it.webcontrol.mobile.alsatua.modules.custom.dialog.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dratenix.it.webcontrol.mobile.alsatua.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {

    /**
     * Short aliases keep the expected visibility lists readable; each entry matches an id in the
     * order it is passed.
     */
    private static final int G = View.GONE;
    private static final int V = View.VISIBLE;

    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> clicks = new ArrayList<>();

    private final AlertDialogContract.OnAlertDialogListener listener = new AlertDialogContract.OnAlertDialogListener() {
        @Override
        public void onAlertDialogAcceptListener() {
            clicks.add("listener accept");
        }

        @Override
        public void onAlertDialogCancelListener() {
            clicks.add("listener cancel");
        }
    };

    /** Shown on an activity of the app theme; with a listener when one is given. */
    private AlertDialog show(AlertDialogContract.OnAlertDialogListener withListener) {
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A null listener selects the constructor without one, so the clicks fall to Recording's
        // own overrides.
        AlertDialog dialog = withListener == null ? new Recording(context) : new Recording(context, withListener);
        dialog.show();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Mirrors the three AlertDialog constructors. The overrides stand in for the dialog's own
     * click handling and record which hook ran.
     */
    private class Recording extends AlertDialog {
        Recording(Context context) {
            super(context, 0);
        }

        Recording(Context context, AlertDialogContract.OnAlertDialogListener listener) {
            super(context, 0, listener);
        }

        /**
         * The boolean is unused; it only separates this constructor from the one that takes a
         * listener.
         */
        Recording(Context context, boolean contextOnly) {
            super(context);
        }

        @Override
        public void onAlertAcceptClick() {
            clicks.add("dialog accept");
        }

        @Override
        public void onAlertCancelClick() {
            clicks.add("dialog cancel");
        }
    }

    /**
     * Returns one visibility per id, in the same order as the ids. It is called only after show,
     * when the layout views can be found.
     */
    private static List<Integer> visibility(AlertDialog dialog, int... ids) {
        List<Integer> out = new ArrayList<>();
        for (int id : ids) {
            out.add(dialog.findViewById(id).getVisibility());
        }
        return out;
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * This order sets the order of both expected lists in the setter test.
     */
    private static final int[] SETTER_VIEWS = {R.id.alert_generic_title, R.id.alert_generic_message,
            R.id.alert_generic_accept, R.id.alert_generic_cancel, R.id.alert_generic_edit_text_1,
            R.id.alert_generic_edit_text_2, R.id.alert_image};

    /**
     * A non-empty value shows its view. A null or empty value hides it, and for the image -1 hides
     * it.
     */
    @Test
    public void settersShowTheirTextAndHideTheirViewWhenEmpty() {
        AlertDialog dialog = show(null);
        dialog.setAlertTitle("Aviso");
        dialog.setAlertMessage("¿Borrar la parada?");
        dialog.setAlertAcceptBtnText("Sí");
        dialog.setAlertCancelBtnText("No");
        dialog.setAlertEditText1("Plaza");
        dialog.setAlertEditText2Hint("Código");
        dialog.setAlertImage(R.drawable.tua_logo);
        assertEquals(Arrays.asList(V, V, V, V, V, V, V), visibility(dialog, SETTER_VIEWS));
        assertEquals(Arrays.asList("Aviso", "¿Borrar la parada?", "Sí", "No"), Arrays.asList(
                text(dialog, R.id.alert_generic_title), text(dialog, R.id.alert_generic_message),
                text(dialog, R.id.alert_generic_accept), text(dialog, R.id.alert_generic_cancel)));
        assertEquals("Plaza", dialog.getAlertEditText1());
        // The second field gets a hint, not text, so the check reads getHint().
        assertEquals("Código", ((TextView) dialog.findViewById(R.id.alert_generic_edit_text_2)).getHint().toString());

        dialog.setAlertTitle(null);
        dialog.setAlertMessage("");
        dialog.setAlertAcceptBtnText("");
        dialog.setAlertCancelBtnText(null);
        dialog.setAlertEditText1("");
        dialog.setAlertEditText2Hint(null);
        dialog.setAlertImage(-1);
        assertEquals(Arrays.asList(G, G, G, G, G, G, G), visibility(dialog, SETTER_VIEWS));
    }

    @Test
    public void modesShowOnlyTheirButtonsAndInputFields() {
        AlertDialog dialog = show(null);
        // The divider sits between the two buttons in this list, so each expected triple reads
        // cancel, divider, accept.
        int[] buttons = {R.id.alert_generic_cancel, R.id.alert_generic_divider, R.id.alert_generic_accept};
        int[] fields = {R.id.alert_generic_edit_text_1, R.id.alert_generic_edit_text_2};

        // The divider is shown only in normal mode, when both buttons are visible.
        dialog.setCancelOptionOnly();
        assertEquals(Arrays.asList(V, G, G), visibility(dialog, buttons));
        dialog.setNormalOption();
        assertEquals(Arrays.asList(V, V, V), visibility(dialog, buttons));
        dialog.setAcceptOptionOnly();
        assertEquals(Arrays.asList(G, G, V), visibility(dialog, buttons));
        dialog.setNoButtonOption();
        assertEquals(Arrays.asList(G, G, G), visibility(dialog, buttons));

        // Two-field mode shows both fields, one-field mode shows only the first, and none hides
        // both.
        dialog.setTwoInputFieldMode();
        assertEquals(Arrays.asList(V, V), visibility(dialog, fields));
        dialog.setOneInputFieldMode();
        assertEquals(Arrays.asList(V, G), visibility(dialog, fields));
        dialog.setNoneInputFieldMode();
        assertEquals(Arrays.asList(G, G), visibility(dialog, fields));
    }

    /**
     * The expected order shows that the dialog with a listener sent both clicks only to the
     * listener and never to its own hooks, while the dialog without one used its hooks.
     */
    @Test
    public void buttonClicksGoToTheListenerOrElseToTheDialog() {
        AlertDialog withListener = show(listener);
        withListener.findViewById(R.id.alert_generic_accept).performClick();
        withListener.findViewById(R.id.alert_generic_cancel).performClick();
        AlertDialog without = show(null);
        without.findViewById(R.id.alert_generic_accept).performClick();
        without.findViewById(R.id.alert_generic_cancel).performClick();

        assertEquals(Arrays.asList("listener accept", "listener cancel", "dialog accept", "dialog cancel"), clicks);
    }

    @Test
    public void contextOnlyDialogHasItsLayoutAndClicks() {
        // The dialog is built directly rather than through show, so the title can be set before it
        // is first shown and then checked.
        AlertDialog plain = new Recording(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), true);
        plain.setAlertTitle("Aviso");
        plain.show();
        assertEquals("Aviso", text(plain, R.id.alert_generic_title));
        plain.findViewById(R.id.alert_generic_accept).performClick();
        // Only one entry is expected, because clicks starts empty in this test instance.
        assertEquals(Arrays.asList("dialog accept"), clicks);
    }
}
