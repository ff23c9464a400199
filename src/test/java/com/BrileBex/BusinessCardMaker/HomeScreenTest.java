/*
 * Tests the home screen and the two ways into the editor. These are the screen's buttons and
 * storage request, the create path that opens on the background panel, and the template path that
 * opens on a chosen gradient. Each test starts MainActivity fresh under Robolectric, with
 * permissions denied unless granted first. It then follows the intent a click starts into the next
 * screen.
 */
package com.BrileBex.BusinessCardMaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.BrileBex.BusinessCardMaker.ZoToActivities.MainActivity;
import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.BrileBex.BusinessCardMaker.ZoToTemplates.MainTemplates;
import com.BrileBex.BusinessCardMaker.ZoToUtils.Utility;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeScreenTest extends AppTest {
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Test
    public void startShowsBothButtonsAndAsksForStorage() {
        MainActivity main = start(MainActivity.class, null);
        assertEquals("Create card", ((Button) main.findViewById(R.id.create)).getText().toString());
        assertEquals("Templates", ((Button) main.findViewById(R.id.BackGrounds)).getText().toString());
        // WRITE is missing, so it is asked for; READ waits for that answer.
        assertArrayEquals(new String[]{WRITE}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void grantedPermissionIsNotAskedAgain() {
        // Granting the permission on the application shadow before start makes checkSelfPermission
        // pass, so neither the screen nor Utility asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        MainActivity main = start(MainActivity.class, null);
        assertNull(shadowOf(main).getLastRequestedPermission());
        // When the permission is granted, Utility answers true at once and records no request.
        assertTrue(Utility.checkPermissionContects(main, WRITE));
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void createOpensTheBackgroundPanel() {
        openEditor();
        assertEquals(View.VISIBLE, Editor_Activity.bgEdiotrLayout.getVisibility());
        assertEquals(View.GONE, Editor_Activity.actionMenu.getVisibility());
    }

    @Test
    public void templateTapOpensTheEditorOnThatBackground() {
        MainTemplates templates = start(MainTemplates.class, click(start(MainActivity.class, null), R.id.BackGrounds));
        GridView grid = (GridView) templates.findViewById(R.id.gridView);
        // The grid has one cell per entry of Data.gradients, since CustomeGridView counts its
        // array.
        assertEquals(63, grid.getAdapter().getCount());
        for (int position : new int[]{0, 40}) {
            shadowOf(grid).performItemClick(position);
            // Each tap records a started intent. Starting the editor from it checks the extra and
            // the flags that MainTemplates set, for the first position and a later one.
            Editor_Activity editor = start(Editor_Activity.class, shadowOf(templates).getNextStartedActivity());
            int shown = ((BitmapDrawable) ContextCompat.getDrawable(editor, Data.gradients[position])).getBitmap().getPixel(0, 0);
            assertEquals(shown, centre(Editor_Activity.roundedImageView));
            // A template opens with the menu showing, because MainTemplates clears
            // edit_layoutBoolean.
            assertEquals(View.VISIBLE, Editor_Activity.actionMenu.getVisibility());
        }
        // "create" after a template opens the plain card.
        openEditor();
        // After the template taps, create shows the plain card colour, so the listTepBoleen value
        // set by a template tap does not carry over into the create path.
        assertEquals(Color.rgb(250, 248, 240), centre(Editor_Activity.roundedImageView));
    }
}
