package com.BrileBex.BusinessCardMaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.BrileBex.BusinessCardMaker.ZoToActivities.MainActivity;
import com.BrileBex.BusinessCardMaker.ZoToButtonClickEvents.TextEditorButtons;
import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.BrileBex.BusinessCardMaker.ZoToGrid_View.CustomeGridView;
import com.BrileBex.BusinessCardMaker.ZoToHelping_Materials.Booleans;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the screens as a user reaches them, and reads what they show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    @Before
    public void clearFlags() {
        Booleans.edit_layoutBoolean = false;
        Booleans.edit_layoutColorBoolean = false;
        Booleans.bg_BorderBoolean = false;
        Booleans.bg_BacksBoolean = false;
        Booleans.shapesBoolean = false;
        CustomeGridView.listTepBoleen = false;
        TextEditorButtons.stickerBoolean = false;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and answers the intent of the screen that the click started. */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The editor as "create" on the home screen opens it. */
    static Editor_Activity openEditor() {
        MainActivity main = start(MainActivity.class, null);
        return start(Editor_Activity.class, click(main, R.id.create));
    }

    /** Opens the action menu and clicks its item. */
    static void menuItem(int index) {
        Editor_Activity.actionMenu.getChildAt(0).performClick();
        Editor_Activity.actionMenu.getChildAt(index).performClick();
    }

    /** Lays the list out and clicks its row. */
    static void row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int centre(View view) {
        return draw(view).getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** A finger down at one point and up at another, at the given time. */
    static void touch(View view, float x, float y, float upX, float upY, long time) {
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        if (upX != x || upY != y) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, upX, upY, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, upX, upY, 0));
    }

    static long now() {
        return SystemClock.uptimeMillis();
    }
}
